package com.dorvara.voedingsWaardeTabelApp.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

/**
 * PreProvisionAllDataTask
 * Task to manage pre-provision all data related background operation
 */
public class PreProvisionAllDataTask extends AsyncTask<Void, Void, Void> {

    /** Logging label **/
    private static final String LOG_TAG = PreProvisionAllDataTask.class.getName();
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
    public PreProvisionAllDataTask(Context context, UserInteraction userInteraction) {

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
    protected Void doInBackground(Void... params) {

        try {

            this.userInteraction.preProvisionAllData(this.context);

        } catch (LogicProcessingException exc) {

            Log.w(LOG_TAG, "LogicProcessingException error:" + exc.getMessage());
        }

        return null;
    }


    @Override
    protected void onPostExecute(Void returnParam) {

        if (dlg.isShowing()) { dlg.dismiss(); }
    }
}
