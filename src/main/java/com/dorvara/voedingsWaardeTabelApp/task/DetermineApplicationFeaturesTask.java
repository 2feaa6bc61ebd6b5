/*
 * Asks the UserInteraction for the purchaseable application features on a background thread while
 * a progress dialog is shown. onPreExecute opens the dialog on the UI thread, doInBackground calls
 * determineApplicationFeatures and returns its list, and onPostExecute closes the dialog. The task
 * takes no arguments.
 */
package com.dorvara.voedingsWaardeTabelApp.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.PurchaseableFeature;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

import java.util.List;

public class DetermineApplicationFeaturesTask extends AsyncTask<Void, Void, List<PurchaseableFeature>> {
	
	private static final String LOG_TAG = DetermineApplicationFeaturesTask.class.getName();

	private Context context = null;
	private UserInteraction userInteraction = null;
	private ProgressDialog dlg = null;
	
	public DetermineApplicationFeaturesTask(Context context, UserInteraction userInteraction) {
		this.context = context;
		this.userInteraction = userInteraction;
	}
	
	@Override
	protected void onPreExecute() {
		dlg = new ProgressDialog(this.context);
		dlg.setMessage(context.getString(R.string.synchronizing));
		dlg.show();
	}
	
	@Override
	protected List<PurchaseableFeature> doInBackground(Void... params) {
		// Stays null when determineApplicationFeatures throws LogicProcessingException, so a
		// failed call yields a null result rather than an exception.
		List<PurchaseableFeature> returnParam = null;
		
		try {
			returnParam = this.userInteraction.determineApplicationFeatures();
		}
		catch (LogicProcessingException exc) {
			Log.w(LOG_TAG, "LogicProcessingException error:" + exc.getMessage());
		}
		return returnParam;
	}
	
	@Override
	protected void onPostExecute(List<PurchaseableFeature> returnParam) {
		// The isShowing check skips dismissing a dialog that is no longer on screen.
		if (dlg.isShowing()) {
			dlg.dismiss();
		}
	}
}
