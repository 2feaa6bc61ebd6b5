/*
 * Shows the characteristics of the food selected in userInteraction as a list, headed by the
 * food's name and a small image. onCreate fills this header after the base class has set up the
 * screen. loadCharacteristicsForSelectedFoodData splits the food into FoodCharacteristic rows and
 * stores them back on userInteraction. Tapping a row that has a subtitle maps its type to a
 * purchasable feature and starts in-app billing, and the list refreshes when that call reports
 * success.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.domain.Food;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCharacteristic;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCharacteristicType;
import com.dorvara.voedingsWaardeTabelApp.domain.PurchaseableFeature;
import com.dorvara.voedingsWaardeTabelApp.domain.PurchaseableFeatureType;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;
import com.google.ads.Ad;
import com.google.ads.AdRequest;

import java.util.List;

public class FoodCharacteristicsScreenActivity extends AbstractFoodCharacteristicsScreenActivity{
    private WebView imageWebview = null;
    private TextView nameTextView = null;


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Runs after super.onCreate, so the layout's views already exist to be looked up.
        nameTextView = (TextView)findViewById(R.id.FoodCharacteristicsScreen_name);
        nameTextView.setText(userInteraction.getSelectedFood().getName());
        displayImageInWebview();
    }
	
	private void displayImageInWebview(){
		Food food = userInteraction.getSelectedFood();
		imageWebview = (WebView)findViewById(R.id.FoodCharacteristicsScreen_image);
		// A missing food, a null URL or an empty URL all hide the WebView completely rather than
		// leaving an empty box.
		if (food == null || food.getImageUrl() == null || food.getImageUrl().length()<= 0){
			imageWebview.setVisibility(WebView.GONE);
		} else{
			// The image is wrapped in a minimal HTML page at 50 by 50 pixels and loaded as inline
			// data rather than by URL.
			String htmlSnippet = "<html><head/><body><img height=\"50px\" width=\"50px\" src=\""+ food.getImageUrl() +"\" /></body></html>";
			imageWebview.loadData(htmlSnippet, "text/html", "utf-8");
		}
	}

    @Override
    List<FoodCharacteristic > loadCharacteristicsForSelectedFoodData(Intent intent) {
        List<FoodCharacteristic> fields = null;
        Food selectedFood = userInteraction.getSelectedFood();
        // On a LogicProcessingException the error is logged and shown in a dialog, and null is
        // returned to the base class.
        try {
            fields = userInteraction.dissectFoodIntoParts(selectedFood);
            userInteraction.setCharacteristicsForSelectedFood(fields);
        } catch (LogicProcessingException exc) {
            Log.w(LOG_TAG, "findFoods error:" + exc.getMessage());
            reportErrorAsDialog("Error", null, "Fout bij ophalen lijst met details", null);
        }
        return fields;
    }

    @Override
    protected void handleClickOnListItem(FoodCharacteristic field){
        // Only rows with a subtitle react. Composition, vitamins and minerals each map to their
        // own feature type, and any other type leaves feature null so that nothing starts.
        if (field.getSubTitle() != null){
            PurchaseableFeature feature = null;
            if (field.getType() == FoodCharacteristicType.composition){
                feature = Repository.getInstance().getPurcaseableFeatureOnType(PurchaseableFeatureType.foodCompositionInfoAvailable);
            } else if (field.getType() == FoodCharacteristicType.vitamins){
                feature = Repository.getInstance().getPurcaseableFeatureOnType(PurchaseableFeatureType.foodVitaminesInfoAvailable);
            } else if (field.getType() == FoodCharacteristicType.minerals){
                feature = Repository.getInstance().getPurcaseableFeatureOnType(PurchaseableFeatureType.foodMineralsInfoAvailable);
            }
            // The short-circuit keeps startInAppBillingFromListActivity from being called with a
            // null feature. refresh runs only when that call returns true.
            boolean done = feature != null && ScreenUtil.startInAppBillingFromListActivity(this, feature);
            if (done){
                refresh();
            }
        }
    }

    @Override
    protected void onActivityResult(	int requestCode, int resultCode, Intent data) {
        // On RESULT_OK, a matching feature is marked acquired, saved through the Repository
        // singleton and announced in a dialog, and the list is refreshed. Any other result code is
        // ignored.
        if (resultCode == RESULT_OK){
            PurchaseableFeature feature = Repository.getInstance().getPurchaseableFeatureOnUid(new Long(resultCode));
            if (feature != null){
                feature.setIsAcquired(true);
                Repository.getInstance().savePurchaseableFeature(feature);
                reportErrorAsDialog("Info", null, "Feature bought", null);
                refresh();
            }
        }
    }
    @Override
    public void onDismissScreen(Ad ad) {
        // do nothing
    }

    @Override
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
        // do nothing
    }

    @Override
    public void onLeaveApplication(Ad ad) {
        // do nothing
    }

    @Override
    public void onPresentScreen(Ad ad) {
        // do nothing
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // do nothing
    }

}
