package com.dorvara.voedingsWaardeTabelApp.screen;

import android.content.Intent;

import com.dorvara.voedingsWaardeTabelApp.domain.PurchaseableFeature;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

import java.util.List;

/**
 * Activity for displaying list of purchaseable-features.
 * <p/>
 * This is the default implementation for this feature: The retrieved data originates from a
 * database.
 * <p/>
 * The displayed data may be changed (albeit at development time only) by modifying the layout-files
 * used by this activity.
 */
public class PurchasebleFeaturesScreenActivity extends AbstractPurchasebleFeaturesScreenActivity {

    @Override
    List<PurchaseableFeature> loadPurchaseableFeaturesData(Intent intent) {
        List<PurchaseableFeature> items = null;
        try {
            items = userInteraction.findPurchaseableFeatures();
            // Store in the class, so that another activity can show the data
            // without having to fetch it again
            userInteraction.setPurchaseableFeatures(items);
        } catch (LogicProcessingException lpe) {
            Log.w(LOG_TAG, "Error fetching purchaseable features");

            reportErrorAsDialog("Error", null, "Fout bij ophalen te kopen elementen", null);
        }
        return items;
    }

    @Override
    protected void handleClickOnListItem(PurchaseableFeature item) {
        // We don't want to let the user buy purchaseable features that he already bought
        // (obviously ;)
        if (!item.getIsAcquired()) {
            userInteraction.setSelectedPurchaseableFeature(item);
            PurchasebleFeatureDetailsScreenActivity.startFromIntent(this, item);
        }
    }

}
