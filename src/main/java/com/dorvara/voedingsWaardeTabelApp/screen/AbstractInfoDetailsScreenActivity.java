/*
 * Shows one information element on a details screen with left and right navigation buttons and an
 * ad banner. startFromIntent launches the concrete InfoDetailsScreenActivity and passes only the
 * element's key, under the "id" extra. onCreate loads the layout, takes the shared repository and
 * user interaction from the application context, binds the views and sends button clicks to
 * abstract handlers. refresh asks the subclass to turn the launching Intent back into an element
 * and copies each non-null field into its view.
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
import com.dorvara.voedingsWaardeTabelApp.domain.InformationElement;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.MyApplicationContext;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * Subclasses must supply the element lookup and both navigation handlers; everything shown on
 * screen comes from refresh.
 */
public abstract class AbstractInfoDetailsScreenActivity extends BaseActivity
{
  protected static final String        LOG_TAG                       = AbstractInfoDetailsScreenActivity.class.getName();
  // applicationContext, used to obtain the unique Repository
  // of the application
  protected MyApplicationContext       applicationContext            = null;
  // repository: global
  protected Repository                 repository                    = null;
  // userInteraction: global
  protected UserInteraction            userInteraction               = null;
  // InformationElement which is considered/selected: global
  protected InformationElement         selectedInformationElement    = null;
  // GUI controls: title; type; subTitle; summary; contentText; webUrl; photoUrl; filmUrl; GoRight; GoLeft; 
  protected TextView                   InformationElement_title  = null;
  protected TextView                   InformationElement_type  = null;
  protected TextView                   InformationElement_subTitle  = null;
  protected TextView                   InformationElement_summary  = null;
  protected TextView                   InformationElement_contentText  = null;
  protected TextView                   InformationElement_webUrl  = null;
  protected TextView                   InformationElement_photoUrl  = null;
  protected TextView                   InformationElement_filmUrl  = null;
  protected Button                     GoRight               = null;
  protected Button                     GoLeft               = null;
  
  /**
   * Creates an Intent to start InfoDetailsScreenActivity
   * */
  public static void startFromIntent(Activity startedBy, InformationElement selectedInformationElement)
  {
    // Set up an intent carrying the key of the selected element
    Intent intent = new Intent(startedBy, InfoDetailsScreenActivity.class);
    // The extra name "id" is the contract with the receiving screen, which has to read the key
    // back under the same name and type to find the element again.
    intent.putExtra("id", selectedInformationElement.getKey());
    // Start the InfoDetailsScreenActivity activity to display this element.
    startedBy.startActivity(intent);
  }
  
  @Override
  public void onCreate(Bundle icicle)
  {
    // The superclass runs first so the activity is initialised before the layout and views are set
    // up.
    super.onCreate(icicle);
    // Configure the user interface
    this.setContentView(R.layout.infodetailsscreen);
    // Set the screentitle
    this.setTitle(R.string.InfoDetailsScreen_title);
    // Obtain information object structure (the Repository)
    // If the application is created/shut down, this object also exists
    applicationContext = (MyApplicationContext) getApplicationContext();
    // Repository and user interaction come from the application object, so every screen shares the
    // same instances; subclasses use them when loading the selected element.
    repository = applicationContext.getRepository();
    userInteraction = applicationContext.getUserInteraction();
    // Get defined GUI controls
    InformationElement_title = (TextView) this.findViewById(R.id.InfoDetailsScreen_title);
    InformationElement_type = (TextView) this.findViewById(R.id.InfoDetailsScreen_type);
    InformationElement_subTitle = (TextView) this.findViewById(R.id.InfoDetailsScreen_subTitle);
    InformationElement_summary = (TextView) this.findViewById(R.id.InfoDetailsScreen_summary);
    InformationElement_contentText = (TextView) this.findViewById(R.id.InfoDetailsScreen_contentText);
    InformationElement_webUrl = (TextView) this.findViewById(R.id.InfoDetailsScreen_webUrl);
    InformationElement_photoUrl = (TextView) this.findViewById(R.id.InfoDetailsScreen_photoUrl);
    InformationElement_filmUrl = (TextView) this.findViewById(R.id.InfoDetailsScreen_filmUrl);
    GoRight = (Button) this.findViewById(R.id.InfoDetailsScreen_GoRight);
    // The click only forwards to the subclass, so what "right" means (next element, other list) is
    // decided there.
    GoRight.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        handleClickOnGoRight();
      }
    });
    GoLeft = (Button) this.findViewById(R.id.InfoDetailsScreen_GoLeft);
    GoLeft.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        handleClickOnGoLeft();
      }
    });
    
    // Get the adView
    AdView adView = (AdView) this.findViewById(R.id.InfoDetailsScreen_AddView);
    // Initiate a generic request to load it with an ad
    AdRequest adRequest = new AdRequest();
    // A default AdRequest with no targeting is loaded once, each time the activity is created.
    adView.loadAd(adRequest);
    
  }
  
  /**
   * Subclass decides what moving left does, typically choosing another element and refreshing.
   */
  protected abstract void handleClickOnGoLeft();
  
  protected abstract void handleClickOnGoRight();
  
  @Override
  protected void onResume()
  {
    // Nothing extra happens on resume; the view content is filled only by refresh.
    super.onResume();
  }
  
  @Override
  public void refresh()
  {
    // InformationElement selected
    selectedInformationElement = loadSelectedInformationElementData(getIntent());
    // When the subclass finds no element (for example no usable id), no view is touched and the
    // layout's default text stays.
    if (selectedInformationElement != null)
    {
      // title
      if (selectedInformationElement.getTitle() != null)
      {
        // Each field is guarded separately: a null field leaves its view as it was, so text from
        // an earlier refresh is not cleared. toString is used so any field type can be shown.
        InformationElement_title.setText(selectedInformationElement.getTitle().toString());
      }
      // type
      if (selectedInformationElement.getType() != null)
      {
        InformationElement_type.setText(selectedInformationElement.getType().toString());
      }
      // subTitle
      if (selectedInformationElement.getSubTitle() != null)
      {
        InformationElement_subTitle.setText(selectedInformationElement.getSubTitle().toString());
      }
      // summary
      if (selectedInformationElement.getSummary() != null)
      {
        InformationElement_summary.setText(selectedInformationElement.getSummary().toString());
      }
      // contentText
      if (selectedInformationElement.getContentText() != null)
      {
        InformationElement_contentText.setText(selectedInformationElement.getContentText().toString());
      }
      //webUrl
      if (selectedInformationElement.getWebUrl() != null)
      {
        InformationElement_webUrl.setText(selectedInformationElement.getWebUrl().toString());
      }
      //photoUrl
      if (selectedInformationElement.getPhotoUrl() != null)
      {
        InformationElement_photoUrl.setText(selectedInformationElement.getPhotoUrl().toString());
      }
      //filmUrl
      if (selectedInformationElement.getFilmUrl() != null)
      {
        InformationElement_filmUrl.setText(selectedInformationElement.getFilmUrl().toString());
      }
    }
  }
  
  /**
   * Derived screens (Android-specific): load the selected InformationElement
   * */
  abstract InformationElement loadSelectedInformationElementData(Intent intent);
  
}
