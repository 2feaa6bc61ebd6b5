/*
 * Runs an alcohol calculation on a background thread while a progress dialog is shown. The caller
 * builds it with a Context and a UserInteraction and executes it with an AlcoholTest: onPreExecute
 * shows the dialog on the UI thread, doInBackground hands the first argument to calculateAlcohol,
 * and onPostExecute closes the dialog. The task yields no result value.
 */
package com.dorvara.voedingsWaardeTabelApp.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.AlcoholTest;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

public class CalculateAlcoholTask extends AsyncTask<AlcoholTest, Void, Void> {
	
	private static final String LOG_TAG = CalculateAlcoholTask.class.getName();

	private Context context = null;
	private UserInteraction userInteraction = null;
	/**
	 * AsyncTask calls onPreExecute before doInBackground and onPostExecute after it, so the dialog
	 * is always set by the time it is dismissed.
	 */
	private ProgressDialog dlg = null;
	
	public CalculateAlcoholTask(Context context, UserInteraction userInteraction) {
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
	protected Void doInBackground(AlcoholTest... params) {
		AlcoholTest inputParam = null;
		// Called with no argument, the task passes null on to calculateAlcohol.
		if (params.length > 0) {
			inputParam = params[0];
		}
		
		try {
			this.userInteraction.calculateAlcohol(inputParam);
		}
		catch (LogicProcessingException exc) {
			Log.w(LOG_TAG, "LogicProcessingException error:" + exc.getMessage());
		}
		return null;
	}
	
	@Override
	protected void onPostExecute(Void returnParam) {
		if (dlg.isShowing()) {
			dlg.dismiss();
		}
	}
}
