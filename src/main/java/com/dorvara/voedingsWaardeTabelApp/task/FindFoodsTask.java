package com.dorvara.voedingsWaardeTabelApp.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.Food;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodSearchCriteria;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

import java.util.List;

/**
 * Searches foods by FoodSearchCriteria on a background thread while a progress dialog is shown.
 * onPreExecute opens the dialog on the UI thread, doInBackground hands the first criteria argument
 * to findFoods and returns its list, and onPostExecute closes the dialog. A failure in the search
 * is logged and turns into a null result.
 */
public class FindFoodsTask extends AsyncTask<FoodSearchCriteria, Void, List<Food>> {
	
	private static final String LOG_TAG = FindFoodsTask.class.getName();

	private Context context = null;
	private UserInteraction userInteraction = null;
	private ProgressDialog dlg = null;
	
	public FindFoodsTask(Context context, UserInteraction userInteraction) {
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
	protected List<Food> doInBackground(FoodSearchCriteria... params) {
		FoodSearchCriteria inputParam = null;
		// Without any argument the search runs with null criteria.
		if (params.length > 0) {
			inputParam = params[0];
		}
		
		// Set only if findFoods returns normally; a LogicProcessingException leaves it null.
		List<Food> returnParam = null;
		
		try {
			returnParam = this.userInteraction.findFoods(inputParam);
		}
		catch (LogicProcessingException exc) {
			Log.w(LOG_TAG, "LogicProcessingException error:" + exc.getMessage());
		}
		return returnParam;
	}
	
	@Override
	protected void onPostExecute(List<Food> returnParam) {
		if (dlg.isShowing()) {
			dlg.dismiss();
		}
	}
}
