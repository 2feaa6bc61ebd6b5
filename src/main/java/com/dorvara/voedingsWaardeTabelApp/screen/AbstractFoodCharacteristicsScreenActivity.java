/*
 * Base list screen that shows the characteristics of a selected food, with the same flow as the
 * category list. onCreate fetches the shared repository and user interaction and reads the parent
 * id from the intent. refresh rebuilds a FoodCharacteristicAdapter from the list the subclass
 * loads, and a tap passes the item at that position to handleClickOnListItem. It declares
 * AdListener without defining its callbacks, so concrete subclasses must supply them.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCharacteristic;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.MyApplicationContext;
import com.google.ads.AdListener;

import java.util.List;

public abstract class AbstractFoodCharacteristicsScreenActivity extends BaseListActivity implements AdListener {
	protected static final String LOG_TAG = AbstractFoodCharacteristicsScreenActivity.class.getName();
	
	/* common */
	protected MyApplicationContext applicationContext = null;
	protected Repository repository = null;
	protected UserInteraction userInteraction = null;
	
	protected Long screenParentObjectId = null;
	
	protected List<FoodCharacteristic> characteristicsForSelectedFood = null;
	
	
	/**
	 * Starts the concrete FoodCharacteristicsScreenActivity, storing the given parent id under the
	 * "parentId" extra that onCreate reads back.
	 */
	public static void startFromIntent(Activity startedBy, Long parentId) {
		Intent intent = new Intent(startedBy, FoodCharacteristicsScreenActivity.class);
		intent.putExtra("parentId", parentId);
		startedBy.startActivity(intent);
	}
	
	/*****************************************************************************
	 * Make sure the business logic gets instantiated and the views are set up.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(LOG_TAG, "onCreate");
		setContentView(R.layout.foodcharacteristicsscreen);
		setTitle(R.string.FoodCharacteristicsScreen_title);

		applicationContext = (MyApplicationContext) getApplicationContext();
		repository = applicationContext.getRepository();
		userInteraction = applicationContext.getUserInteraction();

		// A missing "parentId" extra gives -1, and that is the value subclasses then see in
		// screenParentObjectId.
		screenParentObjectId = getIntent().getLongExtra("parentId", -1);
		Log.i(LOG_TAG, "Id parent of object of interest:" + screenParentObjectId);
	}
	
	/*****************************************************************************
	 * (re-)present data on views.
	 */
	@Override
	public void refresh() {
		Log.i(LOG_TAG, "refresh");
		
		characteristicsForSelectedFood = null;
		// Each refresh reloads the list from the current intent and replaces the adapter, so
		// changed data appears whenever the screen is refreshed.
		characteristicsForSelectedFood = loadCharacteristicsForSelectedFoodData(getIntent());

		setListAdapter(new FoodCharacteristicAdapter(this, R.layout.foodcharacteristic_list_adapter, characteristicsForSelectedFood));
	}
	
	/*****************************************************************************
	 * Load data for the list view for the foodcharacteristics of the selected food.
	 */
	abstract List<FoodCharacteristic> loadCharacteristicsForSelectedFoodData(Intent intent);
	
	/*****************************************************************************
	 * Take action when user clicked on one of the list items, an food characteristic.
	 */
	@Override 
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Log.i(LOG_TAG, "onListItemClick: position:" + position);

		// The cast holds because the adapter set in refresh is built from FoodCharacteristic
		// items; position selects the entry in characteristicsForSelectedFood.
		FoodCharacteristic item = (FoodCharacteristic)getListAdapter().getItem(position);
		handleClickOnListItem(item);
	}
	
	protected abstract void handleClickOnListItem(FoodCharacteristic fc);

}
