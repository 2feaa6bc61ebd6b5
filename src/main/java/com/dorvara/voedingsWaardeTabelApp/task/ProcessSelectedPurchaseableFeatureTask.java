package com.dorvara.voedingsWaardeTabelApp.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.PurchaseableFeature;
import com.dorvara.voedingsWaardeTabelApp.domain.PurchaseableFeatureReference;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

/**
 * ProcessSelectedPurchaseableFeatureTask
 * Task to process selected purchaseable feature elements related background operation
 */
public class ProcessSelectedPurchaseableFeatureTask extends AsyncTask<PurchaseableFeatureReference, Void, PurchaseableFeature> {

    /** Logging label **/
    private static final String LOG_TAG = ProcessSelectedPurchaseableFeatureTask.class.getName();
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
    public ProcessSelectedPurchaseableFeatureTask(Context context, UserInteraction userInteraction) {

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
    protected PurchaseableFeature doInBackground(PurchaseableFeatureReference... params) {

        PurchaseableFeatureReference inputParam = null;
        if (params.length > 0) {

            inputParam = params[0];
        }


        PurchaseableFeature returnParam = null;

        try {

            returnParam = this.userInteraction.processSelectedPurchaseableFeature(inputParam);

        } catch (LogicProcessingException exc) {

            Log.w(LOG_TAG, "LogicProcessingException error:" + exc.getMessage());
        }

        return returnParam;
    }


    @Override
    protected void onPostExecute(PurchaseableFeature returnParam) {

        if (dlg.isShowing()) { dlg.dismiss(); }
    }
}
