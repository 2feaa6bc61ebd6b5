/*
 * Shows the full nutrition details of one food. There is a general section with image, name,
 * scores and energy, and a composition section. Vitamin and mineral sections are visible only when
 * the purchasable feature loaded with key 1 is acquired. onCreate looks up the section titles,
 * fills the general and composition sections, then loads that feature and uses it to choose the
 * enabled or disabled vitamin and mineral layouts; the disabled vitamin layout shows a buy button
 * instead. refresh switches every heading between per-100-gram and per-portion wording according
 * to currentScreenMode, which the swap button toggles. refresh reads vitaminsAndMineralFeature, so
 * it depends on onCreate having set that field.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.domain.Food;
import com.dorvara.voedingsWaardeTabelApp.domain.PurchaseableFeature;

public class FoodDetailsScreenActivity extends AbstractFoodDetailsScreenActivity{
	/**
	 * Set in onCreate and read by refresh, by the section display methods and by the buy button
	 * handler. Its isAcquired flag decides whether vitamins and minerals are shown.
	 */
	private PurchaseableFeature vitaminsAndMineralFeature = null;
	private WebView imageWebview = null;
	private TableLayout FoodDetailsScreen_generalSection = null;
	private TableLayout FoodDetailsScreen_compositionSection = null;
	private TableLayout FoodDetailsScreen_vitaminsSection = null;
	private LinearLayout FoodDetailsScreen_buyVitaminsSection = null;
	private TextView FoodDetailsScreen_buyVitaminsNowText = null;
	private TextView FoodDetailsScreen_buyVitaminsNowButton = null;
	private TableLayout FoodDetailsScreen_mineralsSection = null;
	private TextView FoodDetailsScreen_energySectionTitle = null;
	private TextView FoodDetailsScreen_compositionSectionTitle = null;
	private TextView FoodDetailsScreen_vitaminSectionTitle = null;
	private TextView FoodDetailsScreen_mineralSectionTitle = null;
	private TextView FoodDetailsScreen_activitySectionTitle = null;

	@Override
	Food loadSelectedFoodData(Intent intent){
		// Reads the food key from the intent's long extra named id. A missing extra yields -1, and
		// like any negative key it returns null without a repository lookup. A null intent also
		// gives null.
		Food food = null;
		if (intent != null){
			Long id = intent.getLongExtra("id",-1L);
			if (id > -1){
				food = repository.getFoodOnKey(id);
			}
		}
		return food;
	}


	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		// The title views are kept in fields so that refresh can relabel them on each mode change
		// without looking them up again.
		FoodDetailsScreen_energySectionTitle = (TextView)findViewById(R.id.FoodDetailsScreen_energySectionTitle);
		FoodDetailsScreen_compositionSectionTitle = (TextView)findViewById(R.id.FoodDetailsScreen_compositionSectionTitle);
		FoodDetailsScreen_vitaminSectionTitle = (TextView)findViewById(R.id.FoodDetailsScreen_vitaminSectionTitle);
		FoodDetailsScreen_mineralSectionTitle = (TextView)findViewById(R.id.FoodDetailsScreen_mineralSectionTitle);
		FoodDetailsScreen_activitySectionTitle = (TextView)findViewById(R.id.FoodDetailsScreen_activitySectionTitle);

		displayGeneralSection();
		displayCompositionSection();

		// The feature is fetched by the fixed key 1. It must be loaded before
		// displayDetailsSections, which reads its isAcquired flag.
		vitaminsAndMineralFeature = Repository.getInstance().getPurchaseableFeatureOnKey(1L);
		Log.i(LOG_TAG,"vitaminAndMineralsFeature:"+vitaminsAndMineralFeature);
		displayDetailsSections(vitaminsAndMineralFeature);
	}
	
	@Override
	public void refresh() {
		// super.refresh runs first, then the labels are set to match currentScreenMode.
		// perHunderdGram gives "(per 100 gram)" headings and a "Per portie" button that offers the
		// other mode. Any other mode gives "(per portie)" headings and a "Per 100 gram" button.
		super.refresh();
		if (currentScreenMode == ScreenMode.perHunderdGram){
			FoodDetailsScreen_swapPortionButton.setText("Per portie");
			
			FoodDetailsScreen_energySectionTitle.setText("Energie (per 100 gram)");
			FoodDetailsScreen_compositionSectionTitle.setText("Samenstelling (per 100 gram)");
			// Without the feature, the vitamin heading becomes a combined label and the mineral
			// heading is hidden, matching the mineral table that setMineralsDisabled hides.
			if (vitaminsAndMineralFeature.getIsAcquired()){
				FoodDetailsScreen_vitaminSectionTitle.setText("Vitamines (per 100 gram)");
				FoodDetailsScreen_mineralSectionTitle.setVisibility(ViewGroup.VISIBLE);
				FoodDetailsScreen_mineralSectionTitle.setText("Mineralen (per 100 gram)");
			} else{
				FoodDetailsScreen_vitaminSectionTitle.setText("Vitamines en mineralen");
				FoodDetailsScreen_mineralSectionTitle.setVisibility(ViewGroup.GONE);
			}
			FoodDetailsScreen_activitySectionTitle.setText("Om te verbranden (per 100 gram)");
		} else{
			FoodDetailsScreen_swapPortionButton.setText("Per 100 gram");

			FoodDetailsScreen_energySectionTitle.setText("Energie (per portie)");
			FoodDetailsScreen_compositionSectionTitle.setText("Samenstelling (per portie)");
			if (vitaminsAndMineralFeature.getIsAcquired()){
				FoodDetailsScreen_vitaminSectionTitle.setText("Vitamines (per portie)");
				FoodDetailsScreen_mineralSectionTitle.setVisibility(ViewGroup.VISIBLE);
				FoodDetailsScreen_mineralSectionTitle.setText("Mineralen (per portie)");
			} else{
				FoodDetailsScreen_vitaminSectionTitle.setText("Vitamines en mineralen");
				FoodDetailsScreen_mineralSectionTitle.setVisibility(ViewGroup.GONE);
			}
			FoodDetailsScreen_activitySectionTitle.setText("Om te verbranden (per portie)");
		}
	}
	/**
	 * Loads the image, then makes the general table and each of its field views visible. The Food_
	 * views are inherited fields of the base class.
	 */
	private void displayGeneralSection(){
		displayImageInWebview();
		
		FoodDetailsScreen_generalSection = (TableLayout)findViewById(R.id.FoodDetailsScreen_generalSection);
		FoodDetailsScreen_generalSection.setVisibility(ViewGroup.VISIBLE);
		Food_name.setVisibility(ViewGroup.VISIBLE);
		Food_description.setVisibility(ViewGroup.VISIBLE);
		Food_scientificName.setVisibility(ViewGroup.VISIBLE);
		Food_typicalPortionInGrams.setVisibility(ViewGroup.VISIBLE);
		Food_feelingScore.setVisibility(ViewGroup.VISIBLE);
		Food_healthScore.setVisibility(ViewGroup.VISIBLE);
		Food_energyInKCals.setVisibility(ViewGroup.VISIBLE);
		Food_energyInKJoules.setVisibility(ViewGroup.VISIBLE);		
	}
	
	private void displayImageInWebview(){
		Food food = userInteraction.getSelectedFood();
		imageWebview = (WebView)findViewById(R.id.FoodDetailsScreen_image);
		// An absent or empty URL loads a bundled placeholder page from the app assets. Otherwise a
		// 150 by 150 pixel img tag with zero margin is loaded as inline HTML.
		if (food.getImageUrl() == null || food.getImageUrl().length()<= 0){
			imageWebview.loadUrl("file:///android_asset/missing.html");
		} else{
			String htmlSnippet = "<html><head/><body  style=\"margin: 0; padding: 0\"><img height=\"150px\" width=\"150px\" src=\""+ food.getImageUrl() +"\" /></body></html>";
			imageWebview.loadData(htmlSnippet, "text/html", "utf-8");
		}
	}
	
	private void displayCompositionSection(){
		FoodDetailsScreen_compositionSection = (TableLayout)findViewById(R.id.FoodDetailsScreen_compositionSection);
		setFoodCompositionEnabled();
	}

	/**
	 * Composition has no purchase check here, so every composition field is made visible
	 * unconditionally.
	 */
	private void setFoodCompositionEnabled() {
		FoodDetailsScreen_compositionSection.setVisibility(ViewGroup.VISIBLE);
		Food_waterInGrams.setVisibility(ViewGroup.VISIBLE);
		Food_proteinInGrams.setVisibility(ViewGroup.VISIBLE);
		Food_carboHydrateInGrams.setVisibility(ViewGroup.VISIBLE);
		Food_sugarInGrams.setVisibility(ViewGroup.VISIBLE);
		Food_fatInGrams.setVisibility(ViewGroup.VISIBLE);
		Food_saturatedFatInGrams.setVisibility(ViewGroup.VISIBLE);
		Food_eovInGrams.setVisibility(ViewGroup.VISIBLE);
		Food_movInGrams.setVisibility(ViewGroup.VISIBLE);
		Food_cholestorolMilliInGrams.setVisibility(ViewGroup.VISIBLE);
		Food_fiberInGrams.setVisibility(ViewGroup.VISIBLE);
	}
	
	private void displayDetailsSections(PurchaseableFeature vitaminsAndMineralsFeature) {
		displayVitaminSection(vitaminsAndMineralsFeature);
		displayMineralSection(vitaminsAndMineralsFeature);
	}

	/**
	 * Looks up the vitamin table and the buy-now views and wires the buy button to open the
	 * feature details screen. It then shows either the vitamin table or the buy offer according to
	 * isAcquired.
	 */
	private void displayVitaminSection(PurchaseableFeature vitaminsAndMineralsFeature) {
		FoodDetailsScreen_vitaminsSection = (TableLayout)findViewById(R.id.FoodDetailsScreen_vitaminsSection);
		FoodDetailsScreen_buyVitaminsSection = (LinearLayout)findViewById(R.id.FoodDetailsScreen_buyVitaminsSection);
		FoodDetailsScreen_buyVitaminsNowText = (TextView)findViewById(R.id.FoodDetailsScreen_buyVitaminsNowText);
		FoodDetailsScreen_buyVitaminsNowButton = (Button)findViewById(R.id.FoodDetailsScreen_buyVitaminsNowButton);
		FoodDetailsScreen_buyVitaminsNowButton.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				handleClickOn_FoodDetailsScreen_buyVitaminsNowButton();
				
			}
		});
		
		if (vitaminsAndMineralsFeature.getIsAcquired()){
			setVitaminsEnabled();
		} else {
			setVitaminsDisabled();
		}
	}

	/**
	 * setVitaminsEnabled and setVitaminsDisabled are exact opposites. The buy section, its text
	 * and its button switch against the vitamin table and its eight value rows, so after either
	 * call only one of the two blocks is visible.
	 */
	private void setVitaminsEnabled() {
		FoodDetailsScreen_buyVitaminsSection.setVisibility(ViewGroup.GONE);
		FoodDetailsScreen_buyVitaminsNowText.setVisibility(ViewGroup.GONE);
		FoodDetailsScreen_buyVitaminsNowButton.setVisibility(ViewGroup.GONE);
		FoodDetailsScreen_vitaminsSection.setVisibility(ViewGroup.VISIBLE);
		Food_vitAInMilliGrams.setVisibility(ViewGroup.VISIBLE);
		Food_vitB1InMilliGrams.setVisibility(ViewGroup.VISIBLE);
		Food_vitB2InMilliGrams.setVisibility(ViewGroup.VISIBLE);
		Food_vitB6InMilliGrams.setVisibility(ViewGroup.VISIBLE);
		Food_vitB11InMicroGrams.setVisibility(ViewGroup.VISIBLE);
		Food_vitB12InMicroGrams.setVisibility(ViewGroup.VISIBLE);
		Food_vitCInMilliGrams.setVisibility(ViewGroup.VISIBLE);
		Food_vitDInMicroGrams.setVisibility(ViewGroup.VISIBLE);
	}

	private void setVitaminsDisabled() {
		FoodDetailsScreen_buyVitaminsSection.setVisibility(ViewGroup.VISIBLE);
		FoodDetailsScreen_buyVitaminsNowText.setVisibility(ViewGroup.VISIBLE);
		FoodDetailsScreen_buyVitaminsNowButton.setVisibility(ViewGroup.VISIBLE);
		FoodDetailsScreen_vitaminsSection.setVisibility(ViewGroup.GONE);
		Food_vitAInMilliGrams.setVisibility(ViewGroup.GONE);
		Food_vitB1InMilliGrams.setVisibility(ViewGroup.GONE);
		Food_vitB2InMilliGrams.setVisibility(ViewGroup.GONE);
		Food_vitB6InMilliGrams.setVisibility(ViewGroup.GONE);
		Food_vitB11InMicroGrams.setVisibility(ViewGroup.GONE);
		Food_vitB12InMicroGrams.setVisibility(ViewGroup.GONE);
		Food_vitCInMilliGrams.setVisibility(ViewGroup.GONE);
		Food_vitDInMicroGrams.setVisibility(ViewGroup.GONE);
	}

	/**
	 * Minerals use the same flag as vitamins. Unlike vitamins there is no buy block; the whole
	 * mineral table is simply hidden when the feature is not acquired.
	 */
	private void displayMineralSection(PurchaseableFeature vitaminsAndMineralsFeature) {
		FoodDetailsScreen_mineralsSection = (TableLayout)findViewById(R.id.FoodDetailsScreen_mineralsSection);
		if (vitaminsAndMineralsFeature.getIsAcquired()){
			setMineralsEnabled();
		} else {
			setMineralsDisabled();
		}
	}

	private void setMineralsEnabled() {
		FoodDetailsScreen_mineralsSection.setVisibility(ViewGroup.VISIBLE);
		Food_natriumInMilliGrams.setVisibility(ViewGroup.VISIBLE);
		Food_kaliumInMilliGrams.setVisibility(ViewGroup.VISIBLE);
		Food_calciumInMilliGrams.setVisibility(ViewGroup.VISIBLE);
		Food_fosforInMilliGrams.setVisibility(ViewGroup.VISIBLE);
		Food_ironInMilliGrams.setVisibility(ViewGroup.VISIBLE);
		Food_magnesiumInMilliGrams.setVisibility(ViewGroup.VISIBLE);
		Food_cupperInMilliGrams.setVisibility(ViewGroup.VISIBLE);
		Food_zincInMilliGrams.setVisibility(ViewGroup.VISIBLE);
	}
	private void setMineralsDisabled() {
		FoodDetailsScreen_mineralsSection.setVisibility(ViewGroup.GONE);
		Food_natriumInMilliGrams.setVisibility(ViewGroup.GONE);
		Food_kaliumInMilliGrams.setVisibility(ViewGroup.GONE);
		Food_calciumInMilliGrams.setVisibility(ViewGroup.GONE);
		Food_fosforInMilliGrams.setVisibility(ViewGroup.GONE);
		Food_ironInMilliGrams.setVisibility(ViewGroup.GONE);
		Food_magnesiumInMilliGrams.setVisibility(ViewGroup.GONE);
		Food_cupperInMilliGrams.setVisibility(ViewGroup.GONE);
		Food_zincInMilliGrams.setVisibility(ViewGroup.GONE);
	}

	/**
	 * Passes the same feature object that decides the vitamin and mineral visibility on this
	 * screen.
	 */
	private void handleClickOn_FoodDetailsScreen_buyVitaminsNowButton(){
		PurchasebleFeatureDetailsScreenActivity.startFromIntent(this, vitaminsAndMineralFeature);
	}

	@Override
	protected void handleClickOnSwapPortion() {
		if (currentScreenMode == ScreenMode.perHunderdGram){
			currentScreenMode = ScreenMode.perPortion;
		} else {
			currentScreenMode = ScreenMode.perHunderdGram;
		}
		refresh();
	}
	
	@Override
	protected void handleClickOnFindEquivalentActivities() {
		// Passes the food key and a flag that is true only in perPortion mode, so the activities
		// screen uses the same basis the details are shown in.
		EquivalentActivitiesScreenActivity.startFromIntent(this, selectedFood.getKey(), (currentScreenMode == ScreenMode.perPortion));
		
	}
}
