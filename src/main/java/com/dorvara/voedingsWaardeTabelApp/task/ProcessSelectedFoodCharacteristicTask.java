package com.dorvara.voedingsWaardeTabelApp.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCharacteristic;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCharacteristicReference;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

/**
 * ProcessSelectedFoodCharacteristicTask
 * Task to process selected food characteristic elements related background operation
 */
public class ProcessSelectedFoodCharacteristicTask extends AsyncTask<FoodCharacteristicReference, Void, FoodCharacteristic> {

    /** Logging label **/
    private static final String LOG_TAG = ProcessSelectedFoodCharacteristicTask.class.getName();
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
    public ProcessSelectedFoodCharacteristicTask(Context context, UserInteraction userInteraction) {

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
    protected FoodCharacteristic doInBackground(FoodCharacteristicReference... params) {

        FoodCharacteristicReference inputParam = null;
        if (params.length > 0) {

            inputParam = params[0];
        }


        FoodCharacteristic returnParam = null;

        try {

            returnParam = this.userInteraction.processSelectedFoodCharacteristic(inputParam);

        } catch (LogicProcessingException exc) {

            Log.w(LOG_TAG, "LogicProcessingException error:" + exc.getMessage());
        }

        return returnParam;
    }


    @Override
    protected void onPostExecute(FoodCharacteristic returnParam) {

        if (dlg.isShowing()) { dlg.dismiss(); }
    }
}
