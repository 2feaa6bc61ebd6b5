package com.dorvara.voedingsWaardeTabelApp.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.Food;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivity;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

import java.util.List;

/**
 * Looks up physical activities equivalent to a given Food on a background thread while a progress
 * dialog is shown. onPreExecute opens the dialog on the UI thread, doInBackground passes the first
 * Food argument to findEquivalentActivitiesOnFood and returns its list, and onPostExecute closes
 * the dialog. Extra arguments beyond the first are ignored.
 */
public class FindEquivalentActivitiesOnFoodTask extends AsyncTask<Food, Void, List<PhysicalActivity>> {
	
	private static final String LOG_TAG = FindEquivalentActivitiesOnFoodTask.class.getName();

	private Context context = null;
	private UserInteraction userInteraction = null;
	private ProgressDialog dlg = null;
	
	public FindEquivalentActivitiesOnFoodTask(Context context, UserInteraction userInteraction) {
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
	protected List<PhysicalActivity> doInBackground(Food... params) {
		Food inputParam = null;
		// Executed with no Food, the lookup still runs, with null as its input.
		if (params.length > 0) {
			inputParam = params[0];
		}
		
		// Remains null when the lookup throws LogicProcessingException, which is then only logged.
		List<PhysicalActivity> returnParam = null;
		
		try {
			returnParam = this.userInteraction.findEquivalentActivitiesOnFood(inputParam);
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
