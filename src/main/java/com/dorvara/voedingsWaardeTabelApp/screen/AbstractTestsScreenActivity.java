package com.dorvara.voedingsWaardeTabelApp.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.domain.Test;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.MyApplicationContext;

import java.util.List;

public abstract class AbstractTestsScreenActivity extends BaseListActivity
{
  protected static final String   LOG_TAG                        = AbstractTestsScreenActivity.class.getName();
  // global: applicationContext, used to obtain the unique Repository of the application
  protected MyApplicationContext  applicationContext             = null;
  // global: repository to resolve the data-structure
  protected Repository            repository                     = null;
  // global: userInteraction to resolve necessary function
  protected UserInteraction       userInteraction                = null;
  // global: parentObjectId
  protected Long                  screenParentObjectId           = null;
  
  /**
   * Creates an Intent to start TestsScreenActivity
   * */
  public static void startFromIntent(Activity startedBy, Long parentId)
  {
    // Set up an intent so that we can handle the Long
    Intent intent = new Intent(startedBy, TestsScreenActivity.class);
    intent.putExtra("parentId", parentId);
    // Start the TestsScreenActivity activity to display this Long.
    startedBy.startActivity(intent);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    Log.i(LOG_TAG, "onCreate");
    setContentView(R.layout.testsscreen);
    setTitle(R.string.TestsScreen_title);
    // Obtain information object structure (the Repository)
    // If the application is created/shut down, this object also exists
    applicationContext = (MyApplicationContext) getApplicationContext();
    repository = applicationContext.getRepository();
    userInteraction = applicationContext.getUserInteraction();
    // Obtain parentObjectIdinformation info of the intent object
    screenParentObjectId = getIntent().getLongExtra("parentId", -1);
    Log.i(LOG_TAG, "Id parent of object of interest:" + screenParentObjectId);
  }
  
  @Override
  public void refresh()
  {
    Log.i(LOG_TAG, "refresh");
    List<Test> foundTests = loadFoundTestsData(getIntent());
    // When the data is returned, setup the list adapter
    setListAdapter(new TestAdapter(this, R.layout.test_list_adapter, foundTests));
  }
  
  /* (non-Javadoc)
   * @see android.app.ListActivity#onListItemClick(android.widget.ListView, android.view.View, int, long)
   */
  @Override
  protected void onListItemClick(ListView l, View v, int position, long id)
  {
    Log.i(LOG_TAG, "onListItemClick: position:" + position);
    // Test of interest
    Test item = (Test) getListAdapter().getItem(position);
    // handle the event of clicking on that item
    handleClickOnListItem(item);
  }
  
  /**
   * Derived screens (Android-specific): handle clicking on a test
   * */
  protected abstract void handleClickOnListItem(Test item);
  
  /**
   * Derived screens (Android-specific): load the tests to show
   * */
  abstract List<Test> loadFoundTestsData(Intent intent);
  
}
