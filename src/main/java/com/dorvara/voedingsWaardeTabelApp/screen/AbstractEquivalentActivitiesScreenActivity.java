/*
 * Base list screen that shows physical activities above a banner ad. onCreate sets the layout,
 * fetches the application-wide handles, reads the parent id from the launching intent and requests
 * an ad. refresh() asks the subclass's loadFoundActivitiesData for the list and shows it through a
 * PhysicalActivityAdapter. A tap on a row hands the matching PhysicalActivity to the subclass's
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
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivity;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.MyApplicationContext;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.List;

abstract public class AbstractEquivalentActivitiesScreenActivity extends BaseListActivity {
	protected static final String LOG_TAG = AbstractEquivalentActivitiesScreenActivity.class.getName();
	
	/* common */
	protected MyApplicationContext applicationContext = null;
	protected Repository repository = null;
	protected UserInteraction userInteraction = null;
	
	/**
	 * Id read from the intent's "parentId" extra; -1 when the extra is absent.
	 */
	protected Long screenParentObjectId = null;
	
	protected List<PhysicalActivity> foundActivities = null;
	
	
	/**
	 * Launches the concrete EquivalentActivitiesScreenActivity; the perPortion flag travels in the
	 * intent, which refresh() passes to loadFoundActivitiesData.
	 */
	public static void startFromIntent(Activity startedBy, Long parentId, boolean perPortion) {
		Intent intent = new Intent(startedBy, EquivalentActivitiesScreenActivity.class);
		intent.putExtra("parentId", parentId);
		intent.putExtra("perPortion", perPortion);
		startedBy.startActivity(intent);
	}
	
	/*****************************************************************************
	 * Make sure the business logic gets instantiated and the views are set up.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(LOG_TAG, "onCreate");

        setContentView(R.layout.equivalentactivitiesscreen);
        setTitle(R.string.EquivalentActivitiesScreen_title);

		applicationContext = (MyApplicationContext) getApplicationContext();
		repository = applicationContext.getRepository();
		userInteraction = applicationContext.getUserInteraction();

		screenParentObjectId = getIntent().getLongExtra("parentId", -1);
		Log.i(LOG_TAG, "Id parent of object of interest:" + screenParentObjectId);
	
		AdView adView = (AdView)findViewById(R.id.EquivalentActivitiesScreen_AddView);
		AdRequest adRequest = new AdRequest();
		// A new ad request is made each time the screen is created.
		adView.loadAd(adRequest);
	}
	
	/*****************************************************************************
	 * (re-)present data on views.
	 */
	@Override
	public void refresh() {
		Log.i(LOG_TAG, "refresh");
		
		foundActivities = null;
		foundActivities = loadFoundActivitiesData(getIntent());

		// A new adapter is built on each refresh, so the list shows the freshly loaded data
		// instead of updating the old adapter.
		setListAdapter(new PhysicalActivityAdapter(this, R.layout.physicalactivity_list_adapter, foundActivities));
	}
	
	/*****************************************************************************
	 * Load data for the list view for the physical activities.
	 */
	abstract List<PhysicalActivity> loadFoundActivitiesData(Intent intent);
	
	/*****************************************************************************
	 * Take action when user clicked on one of the list items, a physical activity.
	 */
	@Override 
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Log.i(LOG_TAG, "onListItemClick: position:" + position);

		// The position indexes the adapter built in refresh(), so the item is the activity at that
		// place in foundActivities.
		PhysicalActivity item = (PhysicalActivity)getListAdapter().getItem(position);
		handleClickOnListItem(item);
	}
	
	protected abstract void handleClickOnListItem(PhysicalActivity pa);

}
