package com.dorvara.voedingsWaardeTabelApp.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.InformationElement;
import com.dorvara.voedingsWaardeTabelApp.domain.InformationElementReference;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

/**
 * ProcessSelectedInformationElementTask
 * Task to process selected information elements related background operation
 */
public class ProcessSelectedInformationElementTask extends AsyncTask<InformationElementReference, Void, InformationElement> {

    /** Logging label **/
    private static final String LOG_TAG = ProcessSelectedInformationElementTask.class.getName();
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
    public ProcessSelectedInformationElementTask(Context context, UserInteraction userInteraction) {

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
    protected InformationElement doInBackground(InformationElementReference... params) {

        InformationElementReference inputParam = null;
        if (params.length > 0) {

            inputParam = params[0];
        }


        InformationElement returnParam = null;

        try {

            returnParam = this.userInteraction.processSelectedInformationElement(inputParam);

        } catch (LogicProcessingException exc) {

            Log.w(LOG_TAG, "LogicProcessingException error:" + exc.getMessage());
        }

        return returnParam;
    }


    @Override
    protected void onPostExecute(InformationElement returnParam) {

        if (dlg.isShowing()) { dlg.dismiss(); }
    }
}
