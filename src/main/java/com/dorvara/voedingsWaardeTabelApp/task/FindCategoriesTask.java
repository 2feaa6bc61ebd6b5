/*
 * Loads all food categories from the UserInteraction on a background thread while a progress
 * dialog is shown. onPreExecute opens the dialog on the UI thread, doInBackground calls
 * findCategories and returns its list, and onPostExecute closes the dialog. No input is needed, so
 * the task runs with no arguments.
 */
package com.dorvara.voedingsWaardeTabelApp.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCategory;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

import java.util.List;

public class FindCategoriesTask extends AsyncTask<Void, Void, List<FoodCategory>> {
	
	private static final String LOG_TAG = FindCategoriesTask.class.getName();

	private Context context = null;
	private UserInteraction userInteraction = null;
	private ProgressDialog dlg = null;
	
	public FindCategoriesTask(Context context, UserInteraction userInteraction) {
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
	protected List<FoodCategory> doInBackground(Void... params) {
		// Left null if findCategories throws LogicProcessingException; the error is logged and
		// null becomes the task's result.
		List<FoodCategory> returnParam = null;
		
		try {
			returnParam = this.userInteraction.findCategories();
		}
		catch (LogicProcessingException exc) {
			Log.w(LOG_TAG, "LogicProcessingException error:" + exc.getMessage());
		}
		return returnParam;
	}
	
	@Override
	protected void onPostExecute(List<FoodCategory> returnParam) {
		if (dlg.isShowing()) {
			dlg.dismiss();
		}
	}
}
