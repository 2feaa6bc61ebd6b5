/*
 * Runs the app's startup work from the shared UserInteraction while a splash layout is shown, then
 * closes. onCreate passes the activity and a handler to initialActionOnStartup. If that reports
 * the work already done, a STOPSPLASH message is posted after one second. Otherwise a progress
 * dialog appears and the handler waits for any other message, which it treats as startup finished,
 * reports to UserInteraction, then dismisses the dialog. Both paths end by calling the subclass's
 * onInitialisationComplete and finishing the activity.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.MyApplicationContext;

public abstract class AbstractSplashScreenActivity extends Activity
{
  /**
   * How long the splash stays up when no startup work is pending, in milliseconds.
   */
  private static final int       SPLASHDURATION_MSEC    = 1000;
  public static final int        STOPSPLASH             = 0;
  /**
   * Only STOPSPLASH is tested by value; this code, or any other what, falls into the default
   * branch and counts as startup complete.
   */
  public static final int        STARTUP_COMPLETE       = 1;
  private static final String    LOG_TAG                = AbstractSplashScreenActivity.class.getName();
  /**
   * Created only when startup work is pending; handleStartupComplete relies on it existing when a
   * completion message arrives.
   */
  private ProgressDialog         dlg                    = null;
  protected MyApplicationContext applicationContext     = null;
  protected UserInteraction      userInteraction        = null;
  private ImageView              splashImage            = null;
  
  /**
   * A Handler built without a Looper attaches to the thread that creates the activity, so messages
   * from UserInteraction are handled on that thread, where views and dialogs may be touched.
   */
  private Handler                    handler                = new Handler()
                                                            {
                                                              
                                                              @Override
                                                              public void handleMessage(Message msg)
                                                              {
                                                                // STOPSPLASH just leaves; every other value first
                                                                // goes through handleStartupComplete.
                                                                switch (msg.what)
                                                                {
                                                                case STOPSPLASH:
                                                                  leaveSplashScreen();
                                                                  break;
                                                                default:
                                                                  // Any other message: startup has been completed
                                                                  handleStartupComplete();
                                                                  break;
                                                                }
                                                                super.handleMessage(msg);
                                                              }
                                                              
                                                              /**
                                                               * This closes the splash screen activity and a callback to indicate that initialisation (UserInteraction) is complete
                                                               */
                                                              private void leaveSplashScreen()
                                                              {
                                                                Log.i(LOG_TAG, "leaveSplashScreen");
                                                                // Initialisation complete
                                                                onInitialisationComplete();
                                                                // Close the splash screen
                                                                finish();
                                                              }
                                                              
                                                              /**
                                                               * This handles the completion of the startup actions
                                                               */
                                                              private void handleStartupComplete()
                                                              {
                                                                // UserInteraction is told startup is done before the
                                                                // dialog closes and before onInitialisationComplete
                                                                // runs, so that callback already sees the finished
                                                                // state.
                                                                Log.i(LOG_TAG, "handleDownloadComplete");
                                                                // indicate to the userInteraction that STARTUP has been done completely
                                                                userInteraction.initialActionOnStartupDone();
                                                                // Dismiss the Dialog
                                                                if (dlg.isShowing())
                                                                  dlg.dismiss();
                                                                // The dialog is dismissed before leaving, so it is
                                                                // not left attached to an activity that is
                                                                // finishing.
                                                                leaveSplashScreen();
                                                              }
                                                            };
  
  @Override
  public void onCreate(Bundle icicle)
  {
    super.onCreate(icicle);
    Log.i(LOG_TAG, "onCreate");
    // Configure the user interface and override the screentitle
    this.setContentView(R.layout.splashscreen);
    // A fixed literal title is set here instead of a string resource.
    this.setTitle("Voedingswaardetabel");
    // Obtain information object structure (the Repository)
    // If the application is created/shut down, this object also exists
    applicationContext = (MyApplicationContext) getApplicationContext();
    // userInteraction must be set before initialActionOnStartup is called and before the handler
    // can receive messages.
    userInteraction = applicationContext.getUserInteraction();
    splashImage = (ImageView) findViewById(R.id.splash_view);
    // perform startup-initialisation (copy assets to other directory or start dataDownload)
    boolean initialisationDone = userInteraction.initialActionOnStartup(this, handler);
    // IF initial actions are not done yet, the userInteraction module signals completion through the handler
    if (initialisationDone)
    {
      // Startup already done: a fresh Message with what STOPSPLASH is queued.
      Message msg = new Message();
      msg.what = STOPSPLASH;
      // With the 1000 ms delay, the splash shows for about a second before leaveSplashScreen runs.
      handler.sendMessageDelayed(msg, SPLASHDURATION_MSEC);
    }
    else
    {
      // Startup still running: the dialog stays until the completion message reaches the handler.
      dlg = new ProgressDialog(AbstractSplashScreenActivity.this);
      dlg.setMessage(getString(R.string.synchronizing));
      dlg.show();
    }
  }
  
  /**
   * Abstract function to call when initialisation is complete.
   */
  public abstract void onInitialisationComplete();
}
