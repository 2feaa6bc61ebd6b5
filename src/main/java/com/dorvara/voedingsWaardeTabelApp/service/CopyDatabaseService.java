/*
 * Runs as an IntentService: startFromIntent queues a start intent, and onHandleIntent, on the
 * service's worker thread, logs and then broadcasts the startupComplete action so that receivers
 * registered for it are notified.
 */
package com.dorvara.voedingsWaardeTabelApp.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.dorvara.voedingsWaardeTabelApp.util.Log;

public class CopyDatabaseService extends IntentService {

    private static final String LOG_TAG = ProvisioningService.class.getName();

    public CopyDatabaseService () {
        super("CopyDatabaseService");
    }


    public static void startFromIntent(Context context) {
        Intent intent = new Intent(context, CopyDatabaseService.class);
        Log.i(LOG_TAG, "Starting provisioning service");
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {
        Log.i(LOG_TAG, "Start");
        

        Intent intent = new Intent();
        intent.setAction("com.dorvara.voedingsWaardeTabelApp.startupComplete");
        // The intent names no component and carries no extras, so receivers are matched on the
        // action string alone.
        sendBroadcast(intent);

        Log.i(LOG_TAG, "Done");
    }
}
