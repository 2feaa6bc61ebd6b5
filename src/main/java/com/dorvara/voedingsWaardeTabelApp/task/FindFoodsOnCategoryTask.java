package com.dorvara.voedingsWaardeTabelApp.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.Food;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCategory;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

import java.util.List;

/**
 * Fetches the foods belonging to a FoodCategory on a background thread while a progress dialog is
 * shown. onPreExecute opens the dialog on the UI thread, doInBackground passes the first category
 * argument to findFoodsOnCategory and returns the list it gives, and onPostExecute closes the
 * dialog. Any category after the first is ignored.
 */
public class FindFoodsOnCategoryTask extends AsyncTask<FoodCategory, Void, List<Food>> {
	
	private static final String LOG_TAG = FindFoodsOnCategoryTask.class.getName();

	private Context context = null;
	private UserInteraction userInteraction = null;
	private ProgressDialog dlg = null;
	
	public FindFoodsOnCategoryTask(Context context, UserInteraction userInteraction) {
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
	protected List<Food> doInBackground(FoodCategory... params) {
		FoodCategory inputParam = null;
		// No category given means findFoodsOnCategory receives null.
		if (params.length > 0) {
			inputParam = params[0];
		}
		
		// Unchanged, and so null, when findFoodsOnCategory throws LogicProcessingException; the
		// exception is logged and not rethrown.
		List<Food> returnParam = null;
		
		try {
			returnParam = this.userInteraction.findFoodsOnCategory(inputParam);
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
