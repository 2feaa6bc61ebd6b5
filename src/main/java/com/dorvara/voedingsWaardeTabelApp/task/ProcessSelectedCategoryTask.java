package com.dorvara.voedingsWaardeTabelApp.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCategory;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCategoryReference;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

/**
 * ProcessSelectedCategoryTask
 * Task to process selected food category elements related background operation
 */
public class ProcessSelectedCategoryTask extends AsyncTask<FoodCategoryReference, Void, FoodCategory> {

    /** Logging label **/
    private static final String LOG_TAG = ProcessSelectedCategoryTask.class.getName();
    /** The application and/or activity context **/
    private Context context = null;
    /** Access to the userInteraction layer **/
    private UserInteraction userInteraction = null;
    /** A progress dialog to show progress during background processing **/
    private ProgressDialog dlg = null;


    /**
     * Constructor
     *
     * @param context The application and/or activity context
     * @param userInteraction Access to the userInteraction layer
     */
    public ProcessSelectedCategoryTask(Context context, UserInteraction userInteraction) {

        this.context = context;
        this.userInteraction = userInteraction;
    }

    @Override
    protected void onPreExecute() {

        dlg = new ProgressDialog(this.context);
        dlg.setMessage(this.context.getString(R.string.synchronizing));
        dlg.show();
    }


    @Override
    protected FoodCategory doInBackground(FoodCategoryReference... params) {

        FoodCategoryReference inputParam = null;
        if (params.length > 0) {

            inputParam = params[0];
        }


        FoodCategory returnParam = null;

        try {

            returnParam = this.userInteraction.processSelectedCategory(inputParam);

        } catch (LogicProcessingException exc) {

            Log.w(LOG_TAG, "LogicProcessingException error:" + exc.getMessage());
        }

        return returnParam;
    }


    @Override
    protected void onPostExecute(FoodCategory returnParam) {

        if (dlg.isShowing()) { dlg.dismiss(); }
    }
}
