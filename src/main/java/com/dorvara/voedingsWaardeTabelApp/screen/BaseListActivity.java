/*
 * Base for list screens that reload their contents through one abstract refresh method, called
 * each time the screen resumes and again whenever a refresh broadcast arrives. A receiver and its
 * filter are built once in onCreate, registered in onResume and unregistered in onPause, so
 * broadcasts reach a screen only while it is in the foreground. Any code can call
 * refreshUsingBroadcast to make every currently registered screen reload. The repository, user
 * interaction and application context fields start null here and are handed out unchanged by the
 * getters. Errors reach the user as a short toast or as a dismissable dialog.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.MyApplicationContext;

public abstract class BaseListActivity extends ListActivity implements ErrorReportingInterface {
		
	protected static final String LOG_TAG = BaseListActivity.class.getName();
	
	protected MyApplicationContext applicationContext = null;
	protected Repository repository = null;
	protected UserInteraction userInteraction = null;
			
	private BroadcastReceiver refreshBroadcastReceiver = null;
	private IntentFilter filter = null;
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		Log.i(this.toString(),"onCreate");
		refreshBroadcastReceiver = new RefreshBroadcastReceiver();
		// BaseActivity is in this same package, so the action is this package name plus
		// ".refresh"; it must match the action built in refreshUsingBroadcast or broadcasts will
		// not arrive.
		filter = new IntentFilter (BaseActivity.class.getPackage().getName() + ".refresh");
		
	}
	    
    protected void onResume() {
		super.onResume();
		Log.i(this.toString(),"onResume");
		// Registering here and also calling refresh directly means a screen that missed broadcasts
		// while paused still shows current data.
		registerReceiver(refreshBroadcastReceiver, filter);
		refresh();
	}
    
    @Override
    protected void onPause() {
    	super.onPause();
    	Log.i(this.toString(),"onPause");
    	// Pairs with the registration in onResume; unregistering a receiver that is not registered
    	// throws an IllegalArgumentException, so the two calls must stay balanced across the
    	// lifecycle.
    	unregisterReceiver(refreshBroadcastReceiver);
    }
	    
    @Override
    protected void onDestroy() {
    	Log.i(this.toString(),"onDestroy");
    	super.onDestroy();
    }

    public abstract void refresh();
    
    /**
     * Non-static inner class so it can call the enclosing screen's triggerRefresh.
     */
    public class RefreshBroadcastReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			triggerRefresh();
		}		
	}
	    
	private void triggerRefresh() {
		Toast.makeText(this,"Refresh",Toast.LENGTH_SHORT).show();
		refresh();
	}
	
	/**
	 * Sends the refresh action as an implicit broadcast; each screen registered at that moment
	 * shows a toast and reloads.
	 */
	public static void refreshUsingBroadcast(Context ctx) {
		Intent i = new Intent();
		i.setAction(BaseActivity.class.getPackage().getName() + ".refresh");
		ctx.sendBroadcast(i);		
	}
	
	public MyApplicationContext getMyApplicationContext() {
		return applicationContext;
	}
	
	public Repository getRepository() {
		return repository;
	}
	
	public UserInteraction getUserInteraction() {
		return userInteraction;		
	}

	@Override
	public void reportErrorAsToast(String fieldName, String errorMsg, Exception e) {
		Log.w(this.toString(),"reportErrorAsToast:" + errorMsg);
		// Shown as "field:message", for example "weight:must be a number".
		Toast.makeText(this,fieldName + ":" + errorMsg,Toast.LENGTH_SHORT).show();
		
	}

	@Override
	public void reportErrorAsDialog(String dialogTitle, String fieldName, String errorMsg, Exception e) {
		Log.w(this.toString(),"reportErrorAsDialog:" + errorMsg);

		// Only the title and message are displayed; the dialog is cancelable, and both the OK
		// button and cancelling just dismiss it.
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(dialogTitle);
        alert.setMessage(errorMsg);
        alert.setCancelable(true);
        alert.setNeutralButton("OK",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			   dialog.dismiss();					
			}
        });
        alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
			  dialog.dismiss();					
			}
        });
        alert.show();

		
	}
		
}
