package com.dorvara.voedingsWaardeTabelApp.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.domain.PurchaseableFeature;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.MyApplicationContext;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.List;

public abstract class AbstractPurchasebleFeaturesScreenActivity extends BaseListActivity
{
  protected static final String   LOG_TAG                        = AbstractPurchasebleFeaturesScreenActivity.class.getName();
  // global: applicationContext, used to obtain the unique Repository of the application
  protected MyApplicationContext  applicationContext             = null;
  // global: repository to resolve the data-structure
  protected Repository            repository                     = null;
  // global: userInteraction to resolve necessary function
  protected UserInteraction       userInteraction                = null;
  // global: parentObjectId
  protected Long                  screenParentObjectId           = null;
  // global: purchaseable features shown in the list
  protected List<PurchaseableFeature> purchaseableFeatures                   = null;
  
  /**
   * Creates an Intent to start PurchasebleFeaturesScreenActivity
   * */
  public static void startFromIntent(Activity startedBy, Long parentId)
  {
    // Set up an intent so that we can handle the Long
    Intent intent = new Intent(startedBy, PurchasebleFeaturesScreenActivity.class);
    intent.putExtra("parentId", parentId);
    // Start the PurchasebleFeaturesScreenActivity activity to display this Long.
    startedBy.startActivity(intent);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    Log.i(LOG_TAG, "onCreate");
    setContentView(R.layout.purchaseblefeaturesscreen);
    setTitle(R.string.PurchasebleFeaturesScreen_title);
    // Obtain information object structure (the Repository)
    // If the application is created/shut down, this object also exists
    applicationContext = (MyApplicationContext) getApplicationContext();
    repository = applicationContext.getRepository();
    userInteraction = applicationContext.getUserInteraction();
    // Obtain parentObjectIdinformation info of the intent object
    screenParentObjectId = getIntent().getLongExtra("parentId", -1);
    Log.i(LOG_TAG, "Id parent of object of interest:" + screenParentObjectId);
    // Get the adView
    AdView adView = (AdView) this.findViewById(R.id.PurchasebleFeaturesScreen_AddView);
    // Initiate a generic request to load it with an ad
    AdRequest adRequest = new AdRequest();
    adView.loadAd(adRequest);
  }
  
  @Override
  public void refresh()
  {
    Log.i(LOG_TAG, "refresh");
    purchaseableFeatures = null;
    purchaseableFeatures = loadPurchaseableFeaturesData(getIntent());
    // When the data is returned, setup the list adapter
    setListAdapter(new PurchaseableFeatureAdapter(this, R.layout.purchaseablefeature_list_adapter, purchaseableFeatures));
  }
  
  /**
   * Derived screens (Android-specific): load the PurchaseableFeatures to show
   * */
  abstract List<PurchaseableFeature> loadPurchaseableFeaturesData(Intent intent);
  
  /* (non-Javadoc)
   * @see android.app.ListActivity#onListItemClick(android.widget.ListView, android.view.View, int, long)
   */
  @Override
  protected void onListItemClick(ListView l, View v, int position, long id)
  {
    Log.i(LOG_TAG, "onListItemClick: position:" + position);
    // PurchaseableFeature of interest
    PurchaseableFeature item = (PurchaseableFeature) getListAdapter().getItem(position);
    // handle the event of clicking on that item
    handleClickOnListItem(item);
  }
  
  /**
   * Derived screens (Android-specific): handle clicking on a PurchaseableFeature
   * */
  protected abstract void handleClickOnListItem(PurchaseableFeature purchaseableFeature);
  
}
