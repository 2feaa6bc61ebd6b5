package com.dorvara.voedingsWaardeTabelApp.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.InformationElement;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

import java.util.List;

/**
 * FindInformationElementsTask
 * Task to manage find information elements related background operation
 */
public class FindInformationElementsTask extends AsyncTask<Void, Void, List<InformationElement>> {

    /** Logging label **/
    private static final String LOG_TAG = FindInformationElementsTask.class.getName();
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
    public FindInformationElementsTask(Context context, UserInteraction userInteraction) {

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
    protected List<InformationElement> doInBackground(Void... params) {

        List<InformationElement> returnParam = null;

        // receive available information elements
        try {

            returnParam = this.userInteraction.findInformationElements();

        } catch (LogicProcessingException exc) {

            Log.w(LOG_TAG, "LogicProcessingException error:" + exc.getMessage());
        }

        return returnParam;
    }


    @Override
    protected void onPostExecute(List<InformationElement> returnParam) {

        if (dlg.isShowing()) { dlg.dismiss(); }
    }
}
