package com.dorvara.voedingsWaardeTabelApp.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivity;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivityReference;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

/**
 * ProcessSelectedActivityTask
 * Task to process selected physical activity elements related background operation
 */
public class ProcessSelectedActivityTask extends AsyncTask<PhysicalActivityReference, Void, PhysicalActivity> {

    /** Logging label **/
    private static final String LOG_TAG = ProcessSelectedActivityTask.class.getName();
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
    public ProcessSelectedActivityTask(Context context, UserInteraction userInteraction) {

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
    protected PhysicalActivity doInBackground(PhysicalActivityReference... params) {

        PhysicalActivityReference inputParam = null;
        if (params.length > 0) {

            inputParam = params[0];
        }


        PhysicalActivity returnParam = null;

        try {

            returnParam = this.userInteraction.processSelectedActivity(inputParam);

        } catch (LogicProcessingException exc) {

            Log.w(LOG_TAG, "LogicProcessingException error:" + exc.getMessage());
        }

        return returnParam;
    }


    @Override
    protected void onPostExecute(PhysicalActivity returnParam) {

        if (dlg.isShowing()) { dlg.dismiss(); }
    }
}
