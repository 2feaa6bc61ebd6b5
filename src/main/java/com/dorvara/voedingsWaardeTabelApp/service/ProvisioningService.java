/*
 * Pre-provisions the app's data off the UI thread and then announces that start-up is complete.
 * startFromIntent queues the service; onHandleIntent builds a fresh UserInteractionImpl, asks it
 * to pre-provision all data with this service as its Context, and then broadcasts the
 * startupComplete action. A LogicProcessingException is logged as a warning and does not stop the
 * broadcast, so listeners are told start-up finished whether or not provisioning succeeded.
 */
package com.dorvara.voedingsWaardeTabelApp.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteractionImpl;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

public class ProvisioningService extends IntentService {

    private static final String LOG_TAG = ProvisioningService.class.getName();

    public ProvisioningService () {
        super("ProvisioningService");
    }


    public static void startFromIntent(Context context) {
        Intent intent = new Intent(context, ProvisioningService.class);
        Log.i(LOG_TAG, "Starting provisioning service");
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {
        Log.i(LOG_TAG, "Start");
        UserInteraction ui = new UserInteractionImpl();
        try {
            ui.preProvisionAllData(this);
        } catch (LogicProcessingException exc) {
            Log.w(LOG_TAG, "Error pre-provisioning:" + exc.getMessage());
        }

        // Reached after success or after a caught LogicProcessingException; any other exception
        // thrown by preProvisionAllData leaves this method before the broadcast.
        Intent intent = new Intent();
        intent.setAction("com.dorvara.voedingsWaardeTabelApp.startupComplete");
        sendBroadcast(intent);

        Log.i(LOG_TAG, "Done");
    }
}
