/*
 * Builds the list of tests for this screen and routes list clicks to each test's own screen. A BMI
 * test is always loaded. Physical-activity, alcohol and BMR tests are added only when the
 * purchaseable feature stored under key 2 is marked acquired. loadFoundTestsData sets the shared
 * feature and testFeatureBought fields. onResume reads testFeatureBought to show or hide the buy
 * button, and the buy button opens the details screen for that feature.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.domain.AlcoholTest;
import com.dorvara.voedingsWaardeTabelApp.domain.BMITest;
import com.dorvara.voedingsWaardeTabelApp.domain.BMRTest;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivityTest;
import com.dorvara.voedingsWaardeTabelApp.domain.PurchaseableFeature;
import com.dorvara.voedingsWaardeTabelApp.domain.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity for displaying list of tests.
 * <p/>
 * This is the default implementation for this feature: The retrieved data originates from a
 * database.
 * <p/>
 * The displayed data may be changed (albeit at development time only) by modifying the layout-files
 * used by this activity.
 */
public class TestsScreenActivity extends AbstractTestsScreenActivity {

	private Button Buy = null;
    /**
     * Starts false, so until an acquired feature is found the extra tests are left out and the buy
     * button is shown.
     */
    private boolean testFeatureBought = false;
    private PurchaseableFeature feature= null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Buy = (Button) findViewById(R.id.TestsScreen_buyTestsNowButton);
        Buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClickOnBuy();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the buy button once the feature is owned, since there is nothing left to buy.
        if (testFeatureBought) {
            Buy.setVisibility(View.GONE);
        } else {
            Buy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    List<Test> loadFoundTestsData(Intent intent) {
        List<Test> tests = new ArrayList<Test>();

        BMITest bmiTest = repository.getBMITestOnKey(1L);
        tests.add(bmiTest);

        feature = Repository.getInstance().getPurchaseableFeatureOnKey(2L);
        if(feature!=null) {
            Log.i(LOG_TAG, "Feature:" + feature);
            // When no feature exists under key 2, the flag keeps its previous value.
            testFeatureBought = feature.getIsAcquired();
        }
        if (testFeatureBought) {
            PhysicalActivityTest test = repository.getPhysicalActivityTestOnKey(2L);
            tests.add(test);
            AlcoholTest alcoholTest = repository.getAlcoholTestOnKey(3L);
            tests.add(alcoholTest);
            // The BMR test is built here rather than read from the repository. Its key 4 is what
            // handleClickOnListItem uses to route it to the BMR screen.
            BMRTest bmrTest = new BMRTest();
            bmrTest.setKey(4L);
            bmrTest.setName("BMR Test");
            bmrTest.setDescription("De energiebehoefte van het lichaam in rust");
            bmrTest.setImageUrl(null);
            tests.add(bmrTest);
            Log.i(LOG_TAG,"Adding bmr-test to list");
        }

        return tests;
    }

    @Override
    protected void handleClickOnListItem(Test item) {
        userInteraction.setSelectedTest(item);
        // The keys 1 to 4 match those used in loadFoundTestsData, and each cast assumes the key
        // belongs to that test type. Any other key only records the selection.
        long key = item.getKey();
        if (key == 1) {
            userInteraction.setBmiTest((BMITest) item);
            BMITestScreenActivity.startFromIntent(this, (BMITest) item);
        } else if (key == 2) {
            userInteraction.setActivityTest((PhysicalActivityTest) item);
            ActivityTestScreenActivity.startFromIntent(this, (PhysicalActivityTest) item);
        } else if (key == 3) {
            userInteraction.setAlcoholTest((AlcoholTest) item);
            AlcoholTestScreenActivity.startFromIntent(this, (AlcoholTest) item);
        } else if (key == 4) {
            userInteraction.setBmrTest((BMRTest) item);
            BMRTestScreenActivity.startFromIntent(this, (BMRTest) item);
        }
    }

    private void handleClickOnBuy() {
        // Opens the details screen for the feature last loaded by loadFoundTestsData.
        PurchasebleFeatureDetailsScreenActivity.startFromIntent(TestsScreenActivity.this, feature);
    }



}
