/*
 * Shows one purchasable feature with a Buy button. startFromIntent launches the concrete
 * PurchasebleFeatureDetailsScreenActivity and passes only the feature's key as the "id" extra.
 * onCreate loads the layout, takes the shared repository and user interaction from the application
 * context, binds the seven text views and routes Buy clicks to an abstract handler. refresh asks
 * the subclass to rebuild the feature from the launching Intent and writes each non-null property
 * into its view.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.domain.PurchaseableFeature;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.MyApplicationContext;

public abstract class AbstractPurchasebleFeatureDetailsScreenActivity extends BaseActivity
{
  protected static final String        LOG_TAG                               = AbstractPurchasebleFeatureDetailsScreenActivity.class.getName();
  // applicationContext, used to obtain the unique Repository
  // of the application
  protected MyApplicationContext       applicationContext                   = null;
  // repository: global
  protected Repository                 repository                            = null;
  // userInteraction: global
  protected UserInteraction            userInteraction                       = null;
  // PurchaseableFeature which is considered/selected: global
  protected PurchaseableFeature        selectedPurchaseableFeature               = null;
  // GUI controls: uid; type; name; description; tier; price; isAcquired; Buy; 
  protected TextView                   PurchaseableFeature_uid   = null;
  protected TextView                   PurchaseableFeature_type   = null;
  protected TextView                   PurchaseableFeature_name   = null;
  protected TextView                   PurchaseableFeature_description   = null;
  protected TextView                   PurchaseableFeature_tier   = null;
  protected TextView                   PurchaseableFeature_price   = null;
  protected TextView                   PurchaseableFeature_isAcquired   = null;
  protected Button                     Buy                    = null;
  
  /**
   * Creates an Intent to start PurchasebleFeatureDetailsScreenActivity
   * */
  public static void startFromIntent(Activity startedBy, PurchaseableFeature selectedPurchaseableFeature)
  {
    // Set up an intent carrying the key of the selected feature
    Intent intent = new Intent(startedBy, PurchasebleFeatureDetailsScreenActivity.class);
    // Only the key travels in the Intent; the receiving screen must read "id" back with the
    // matching type and look the feature up itself.
    intent.putExtra("id", selectedPurchaseableFeature.getKey());
    // Start the PurchasebleFeatureDetailsScreenActivity activity to display this feature.
    startedBy.startActivity(intent);
  }
  
  @Override
  public void onCreate(Bundle icicle)
  {
    // The superclass call comes first, before the layout and controls are set up.
    super.onCreate(icicle);
    // Configure the user interface
    this.setContentView(R.layout.purchaseblefeaturedetailsscreen);
    // Set the screentitle
    this.setTitle(R.string.PurchasebleFeatureDetailsScreen_title);
    // Obtain information object structure (the Repository)
    // If the application is created/shut down, this object also exists
    applicationContext = (MyApplicationContext) getApplicationContext();
    // Both objects belong to the application, so this screen sees the same repository and
    // interaction state as the other screens.
    repository = applicationContext.getRepository();
    userInteraction = applicationContext.getUserInteraction();
    // Get defined GUI controls
    PurchaseableFeature_uid = (TextView) this.findViewById(R.id.PurchasebleFeatureDetailsScreen_uid);
    PurchaseableFeature_type = (TextView) this.findViewById(R.id.PurchasebleFeatureDetailsScreen_type);
    PurchaseableFeature_name = (TextView) this.findViewById(R.id.PurchasebleFeatureDetailsScreen_name);
    PurchaseableFeature_description = (TextView) this.findViewById(R.id.PurchasebleFeatureDetailsScreen_description);
    PurchaseableFeature_tier = (TextView) this.findViewById(R.id.PurchasebleFeatureDetailsScreen_tier);
    PurchaseableFeature_price = (TextView) this.findViewById(R.id.PurchasebleFeatureDetailsScreen_price);
    PurchaseableFeature_isAcquired = (TextView) this.findViewById(R.id.PurchasebleFeatureDetailsScreen_isAcquired);
    Buy = (Button) this.findViewById(R.id.PurchasebleFeatureDetailsScreen_Buy);
    // The listener only delegates, so the purchase flow lives entirely in the subclass.
    Buy.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        handleClickOnBuy();
      }
    });
    
  }
  
  /**
   * Called on each Buy click; the subclass decides how to act on selectedPurchaseableFeature.
   */
  protected abstract void handleClickOnBuy();
  
  @Override
  protected void onResume()
  {
    // Resume adds nothing; the text shown comes from refresh.
    super.onResume();
  }
  
  @Override
  public void refresh()
  {
    // PurchaseableFeature selected
    selectedPurchaseableFeature = loadSelectedPurchaseableFeatureData(getIntent());
    // If the subclass returns null, nothing is written and the views keep their previous or layout
    // text.
    if (selectedPurchaseableFeature != null)
    {
      // uid
      if (selectedPurchaseableFeature.getUid() != null)
      {
        // Each property is checked on its own: a null value leaves that view unchanged, so stale
        // text from an earlier feature can stay visible.
        PurchaseableFeature_uid.setText(selectedPurchaseableFeature.getUid().toString());
      }
      // type
      if (selectedPurchaseableFeature.getType() != null)
      {
        PurchaseableFeature_type.setText(selectedPurchaseableFeature.getType().toString());
      }
      // name
      if (selectedPurchaseableFeature.getName() != null)
      {
        // Name and description go to setText as they are, while the other properties are converted
        // with toString first.
        PurchaseableFeature_name.setText(selectedPurchaseableFeature.getName());
      }
      // description
      if (selectedPurchaseableFeature.getDescription() != null)
      {
        PurchaseableFeature_description.setText(selectedPurchaseableFeature.getDescription());
      }
      // tier
      if (selectedPurchaseableFeature.getTier() != null)
      {
        PurchaseableFeature_tier.setText(selectedPurchaseableFeature.getTier().toString());
      }
      // price
      if (selectedPurchaseableFeature.getPrice() != null)
      {
        PurchaseableFeature_price.setText(selectedPurchaseableFeature.getPrice().toString());
      }
      // isAcquired
      if (selectedPurchaseableFeature.getIsAcquired() != null)
      {
        // The acquired flag is shown through its toString text, not as a checkbox state.
        PurchaseableFeature_isAcquired.setText(selectedPurchaseableFeature.getIsAcquired().toString());
      }
    }
  }
  
  /**
   * Derived screens (Android-specific): load the selected PurchaseableFeature
   * */
  abstract PurchaseableFeature loadSelectedPurchaseableFeatureData(Intent intent);
  
}
