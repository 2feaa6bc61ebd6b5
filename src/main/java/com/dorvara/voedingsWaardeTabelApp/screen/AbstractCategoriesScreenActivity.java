/*
 * Base list screen that shows food categories under a parent and passes item clicks to subclasses.
 * onCreate picks up the shared repository and user interaction and reads the parent id from the
 * starting intent. refresh asks the subclass for the category list and wraps it in a
 * FoodCategoryAdapter. onListItemClick later reads that adapter by position and then calls
 * handleClickOnListItem.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCategory;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.MyApplicationContext;

import java.util.List;

abstract public class AbstractCategoriesScreenActivity extends BaseListActivity {
	protected static final String LOG_TAG = AbstractCategoriesScreenActivity.class.getName();
	
	/* common */
	protected MyApplicationContext applicationContext = null;
	protected Repository repository = null;
	protected UserInteraction userInteraction = null;
	
	protected Long screenParentObjectId = null;
	
	protected List<FoodCategory> foundCategories = null;
	
	
	/**
	 * Opens the concrete CategoriesScreenActivity with the given parent id stored under the
	 * "parentId" extra, which onCreate reads back.
	 */
	public static void startFromIntent(Activity startedBy, Long parentId) {
		Intent intent = new Intent(startedBy, CategoriesScreenActivity.class);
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
		setContentView(R.layout.categoriesscreen);
		setTitle(R.string.CategoriesScreen_title);

		applicationContext = (MyApplicationContext) getApplicationContext();
		repository = applicationContext.getRepository();
		userInteraction = applicationContext.getUserInteraction();

		// When the intent carries no "parentId" extra, the id becomes -1 rather than null.
		screenParentObjectId = getIntent().getLongExtra("parentId", -1);
		Log.i(LOG_TAG, "Id parent of object of interest:" + screenParentObjectId);
	}
	
	/*****************************************************************************
	 * (re-)present data on views.
	 */
	@Override
	public void refresh() {
		Log.i(LOG_TAG, "refresh");
		
		foundCategories = null;
		// The list is reloaded from the intent on every refresh, and a new adapter replaces the
		// old one so the view shows the new list.
		foundCategories = loadFoundCategoriesData(getIntent());

		setListAdapter(new FoodCategoryAdapter(this, R.layout.foodcategory_list_adapter, foundCategories));
	}
	
	/*****************************************************************************
	 * Load data for the list view for the foodcategories.
	 */
	abstract List<FoodCategory> loadFoundCategoriesData(Intent intent);
	
	/*****************************************************************************
	 * Take action when user clicked on one of the list items, an food category.
	 */
	@Override 
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Log.i(LOG_TAG, "onListItemClick: position:" + position);

		// Position indexes the adapter built in refresh, so the item is the category at that place
		// in foundCategories.
		FoodCategory item = (FoodCategory)getListAdapter().getItem(position);
		handleClickOnListItem(item);
	}
	
	protected abstract void handleClickOnListItem(FoodCategory fc);

}
