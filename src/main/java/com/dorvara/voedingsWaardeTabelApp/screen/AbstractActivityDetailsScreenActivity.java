/*
 * Shows one physical activity read-only. onCreate inflates the details layout, takes the
 * repository and user-interaction helpers from the application object, binds the five text views
 * and loads a banner ad. refresh then asks the subclass's loadSelectedActivityData to turn the
 * launching intent into a PhysicalActivity and copies each non-null property into its view. The
 * views must be bound in onCreate before refresh runs, because refresh writes into them without
 * checking. startFromIntent is how other screens open this one, passing only the activity's key.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivity;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.MyApplicationContext;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

public abstract class AbstractActivityDetailsScreenActivity extends BaseActivity {

    protected static final String LOG_TAG = AbstractActivityDetailsScreenActivity.class.getName();

    protected MyApplicationContext applicationContext = null;
    protected Repository repository = null;
    protected UserInteraction userInteraction = null;

    protected PhysicalActivity selectedActivity = null;

    protected TextView PhysicalActivity_name = null;
    protected TextView PhysicalActivity_description = null;
    protected TextView PhysicalActivity_categoryType = null;
    protected TextView PhysicalActivity_type = null;
    protected TextView PhysicalActivity_energyKCalHour = null;

    /**
     * Opens ActivityDetailsScreenActivity with only the key under the "id" extra, so the receiving
     * screen must look the activity up again from that key. selectedActivity must be non-null, or
     * getKey throws a NullPointerException.
     */
    public static void startFromIntent(Activity startedBy, PhysicalActivity selectedActivity) {
        Intent intent = new Intent(startedBy, ActivityDetailsScreenActivity.class);
        intent.putExtra("id", selectedActivity.getKey());
        startedBy.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activitydetailsscreen);
        setTitle(R.string.ActivityDetailsScreen_title);

        // The cast throws ClassCastException unless the running Application object is a
        // MyApplicationContext.
        applicationContext = (MyApplicationContext) getApplicationContext();
        repository = applicationContext.getRepository();
        userInteraction = applicationContext.getUserInteraction();

        // find our field views
        PhysicalActivity_name = (TextView) findViewById(R.id.ActivityDetailsScreen_name);
        PhysicalActivity_description = (TextView) findViewById(R.id.ActivityDetailsScreen_description);
        PhysicalActivity_categoryType = (TextView) findViewById(R.id.ActivityDetailsScreen_categoryType);
        PhysicalActivity_type = (TextView) findViewById(R.id.ActivityDetailsScreen_type);
        PhysicalActivity_energyKCalHour = (TextView) findViewById(R.id.ActivityDetailsScreen_energyKCalHour);

        // show the add
        AdView adView = (AdView) findViewById(R.id.ActivityDetailsScreen_AddView);
        // A default request with no extra settings, shown in the banner that the layout declares.
        AdRequest adRequest = new AdRequest();
        adView.loadAd(adRequest);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void refresh() {
        // Reloaded from the intent on every refresh rather than kept from an earlier call. A null
        // result leaves all five views with the text they already had.
        selectedActivity = loadSelectedActivityData(getIntent());

        // Each property is checked on its own, so a missing value leaves only that view unchanged
        // instead of failing on toString.
        if (selectedActivity != null) {
            if (selectedActivity.getName() != null) {
                PhysicalActivity_name.setText(selectedActivity.getName().toString());
            }
            if (selectedActivity.getDescription() != null) {
                PhysicalActivity_description.setText(selectedActivity.getDescription().toString());
            }
            if (selectedActivity.getCategoryType() != null) {
                PhysicalActivity_categoryType.setText(selectedActivity.getCategoryType().toString());
            }
            if (selectedActivity.getType() != null) {
                PhysicalActivity_type.setText(selectedActivity.getType().toString());
            }
            if (selectedActivity.getEnergyKCalHour() != null) {
                PhysicalActivity_energyKCalHour.setText(selectedActivity.getEnergyKCalHour().toString());
            }
        }

    }

    /**
     * Package-private hook in which subclasses map the intent, carrying the key in "id", to the
     * activity to show. It may return null, which refresh tolerates.
     */
    abstract PhysicalActivity loadSelectedActivityData(Intent intent);

}
