package com.dorvara.voedingsWaardeTabelApp.screen;

import android.app.Activity;
import android.app.AlertDialog;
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

abstract public class BaseActivity extends Activity implements
		ErrorReportingInterface {

	protected static final String LOG_TAG = BaseActivity.class.getName();

	// References to singletons
	protected MyApplicationContext applicationContext = null;
	protected Repository repository = null;
	protected UserInteraction userInteraction = null;

	// Broadcast objects
	private BroadcastReceiver refreshBroadcastReceiver = null;
	private IntentFilter filter = null;

	// ------------------------------------------------------------------------

	/**
	 * Called when the activity is first created. Always followed by onStart().
	 */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		Log.i(this.toString(), "onCreate");

		// Prepare the system to receive a broadcast as notification of new
		// results
		this.refreshBroadcastReceiver = new RefreshBroadcastReceiver();
		this.filter = new IntentFilter(BaseActivity.class.getPackage().getName()
				+ ".refresh");
	}

	// ---------------------------------------------------------------------------

	/**
	 * Called when the activity will start interacting with the user. At this
	 * point your activity is at the top of the activity stack, with user input
	 * going to it.
	 * <p/>
	 * Also starts listening to the receiver in case a refresh occurs
	 */
	@Override
	protected void onResume() {
		super.onResume();

		Log.i(this.toString(), "onResume");

		registerReceiver(refreshBroadcastReceiver, filter);

		// do an in-activity refresh
		refresh();
	}

	// ---------------------------------------------------------------------------

	/**
	 * Called when the system is about to resume a previous activity.
	 * 
	 * <p/>
	 * Also stops listening to the receiver in case a refresh occurs
	 */
	@Override
	protected void onPause() {

		Log.i(this.toString(), "onPause");

		unregisterReceiver(refreshBroadcastReceiver);

		super.onPause();

	}

	// ---------------------------------------------------------------------------

	/**
	 * Called when the activity is finished
	 */
	@Override
	protected void onDestroy() {
		Log.i(this.toString(), "onDestroy");
		super.onDestroy();
	}

	// ---------------------------------------------------------------------------

	/**
	 * Called when the refresh broadcast is received: 1) show an indicator to
	 * the user, and then 2) call refresh()
	 */
	private void triggerRefresh() {
		Toast.makeText(this, "Refreshed", Toast.LENGTH_SHORT).show();

		refresh();
	}

	// ------------------------------------------------------------------------

	/**
	 * A broadcast receiver that allows refreshing the UI contents in case of an
	 * active change in the State.
	 */
	public class RefreshBroadcastReceiver extends BroadcastReceiver {

		/**
		 * Called when receiving a new broadcast (that was allowed to pass
		 * through the Filter)
		 * 
		 * @see android.content.BroadcastReceiver#onReceive(android.content.Context,
		 *      android.content.Intent)
		 */
		@Override
		public void onReceive(final Context context, final Intent intent) {
			// Call the dynamic elements
			triggerRefresh();
		}
	}

	// ------------------------------------------------------------------------
	/**
	 * Static method for sending the refresh broadcast message.
	 * 
	 * @param context
	 *            Context from which to broadcast
	 */
	public static void refreshUsingBroadcast(Context context) {
		// The action is based on this package
		Intent intent = new Intent();
		intent.setAction(BaseActivity.class.getPackage().getName()
				+ ".refresh");

		context.sendBroadcast(intent);
	}

	// ---------------------------------------------------------------------------

	/** Refresh contents of the UI: overridden in subclasses */
	public abstract void refresh();

	// ------------------------------------------------------------------------
	public MyApplicationContext getMyApplicationContext() {
		return applicationContext;
	}

	// ---------------------------------------------------------------------------

	public Repository getRepository() {
		return repository;
	}

	// ---------------------------------------------------------------------------

	public UserInteraction getUserInteraction() {
		return userInteraction;
	}

	// ------------------------------------------------------------------------

	/**
	 * Render the error in the simplest way: as a toast pop-up
	 * 
	 * @param message
	 */
	@Override
	public void reportErrorAsToast(final String fieldName,
			final String message, final Exception exc) {
		Log.w(this.toString(), "reportErrorAsToast:" + message);
		Toast.makeText(this, fieldName + ":" + message, Toast.LENGTH_SHORT)
				.show();
	}

	// ---------------------------------------------------------------------------

	/**
	 * Render the error as an alert dialog with an OK button
	 * 
	 * @param message
	 */
	@Override
	public void reportErrorAsDialog(final String title, final String fieldName, final String message,
			final Exception exc) {
		
		// Log the message
		Log.w(this.toString(), "reportErrorAsDialog:" + message);

		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setTitle(title);
		adb.setMessage(message);
		adb.setCancelable(true);
		adb.setNeutralButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();
			}
		});
		adb.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				dialog.dismiss();
			}
		});
		adb.show();

	}
}
