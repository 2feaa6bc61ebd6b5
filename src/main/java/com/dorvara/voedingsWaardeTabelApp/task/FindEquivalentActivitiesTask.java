package com.dorvara.voedingsWaardeTabelApp.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivity;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivitySearchCriteria;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

import java.util.List;

/**
 * Searches for equivalent physical activities matching a PhysicalActivitySearchCriteria on a
 * background thread while a progress dialog is shown. onPreExecute opens the dialog on the UI
 * thread, doInBackground hands the first criteria argument to findEquivalentActivities and returns
 * the resulting list, and onPostExecute closes the dialog. Only the first argument is used.
 */
public class FindEquivalentActivitiesTask extends AsyncTask<PhysicalActivitySearchCriteria, Void, List<PhysicalActivity>> {
	
	private static final String LOG_TAG = FindEquivalentActivitiesTask.class.getName();

	private Context context = null;
	private UserInteraction userInteraction = null;
	private ProgressDialog dlg = null;
	
	public FindEquivalentActivitiesTask(Context context, UserInteraction userInteraction) {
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
	protected List<PhysicalActivity> doInBackground(PhysicalActivitySearchCriteria... params) {
		PhysicalActivitySearchCriteria inputParam = null;
		// Empty varargs leave inputParam null, and findEquivalentActivities is called with null
		// criteria.
		if (params.length > 0) {
			inputParam = params[0];
		}
		
		// Null is the result both when the search throws LogicProcessingException and when
		// findEquivalentActivities itself returns null.
		List<PhysicalActivity> returnParam = null;
		
		try {
			returnParam = this.userInteraction.findEquivalentActivities(inputParam);
		}
		catch (LogicProcessingException exc) {
			Log.w(LOG_TAG, "LogicProcessingException error:" + exc.getMessage());
		}
		return returnParam;
	}
	
	@Override
	protected void onPostExecute(List<PhysicalActivity> returnParam) {
		if (dlg.isShowing()) {
			dlg.dismiss();
		}
	}
}
