/*
 * Lists foods in a scrolling list and keeps the scroll position when the user opens an item and
 * comes back. onCreate sets the layout, gets the repository and user-interaction helpers, and
 * reads the parent id from the intent. refresh asks the subclass for the foods through
 * loadFoundFoodsData and puts them in a new FoodAdapter. A list click first saves the first
 * visible row and then passes the Food to the subclass; the next onResume scrolls back to that row
 * once.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.domain.Food;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.MyApplicationContext;

import java.util.List;

public abstract class AbstractFoodSearchScreenActivity extends BaseListActivity {
  protected static final String LOG_TAG = AbstractFoodSearchScreenActivity.class.getName();

  protected MyApplicationContext applicationContext = null;
  protected Repository repository = null;
  protected UserInteraction userInteraction = null;
  
  /**
   * Read from the "parentId" extra in onCreate; -1 when the extra is missing.
   */
  protected Long screenParentObjectId = null;
  
  protected List<Food> foundFoods = null;
  
  /**
   * Non-null only between a list click and the following onResume.
   */
  protected Integer rememberedListOffset = null;
  
  /**
   * Passed to each new FoodAdapter; this class never sets it, so it stays null unless a subclass
   * does.
   */
  protected String sortingFieldName = null;
  
  /**
   * Stores the category id under the "categoryId" extra and starts FoodSearchScreenActivity.
   */
  public static void startFromIntent(Activity startedBy, Long categoryId) {
    Intent intent = new Intent(startedBy, FoodSearchScreenActivity.class);
    intent.putExtra("categoryId", categoryId);
    startedBy.startActivity(intent);
  }

    /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.i(LOG_TAG, "onCreate");
    
    setContentView(R.layout.foodsearchscreen);
    setTitle(R.string.FoodSearchScreen_title);
    
    applicationContext = (MyApplicationContext) getApplicationContext();
    repository = applicationContext.getRepository();
    userInteraction = applicationContext.getUserInteraction();    
    
    // getLongExtra returns the -1 default when no "parentId" extra is present.
    screenParentObjectId = getIntent().getLongExtra("parentId", -1);
    Log.i(LOG_TAG, "Id parent of object of interest:" + screenParentObjectId);
  }

  @Override
  public void onResume(){
    super.onResume();
    
    if (rememberedListOffset !=null){
      // Puts the saved row at the top of the list, with offset 0 from the list's top edge.
      getListView().setSelectionFromTop(rememberedListOffset, 0);
      rememberedListOffset = null;//restore the position only once
    }
  }
  
  public void refresh(){
    Log.i(LOG_TAG, "refresh");
    
    foundFoods = null;
    foundFoods = loadFoundFoodsData(getIntent());
    // Replaces the adapter on every refresh, so the list always shows the latest
    // loadFoundFoodsData result.
    setListAdapter(new FoodAdapter(this, R.layout.food_list_adapter, foundFoods, sortingFieldName));
  }
  
  @Override
  protected void onListItemClick(ListView l, View v, int position, long id) {
    // Saved before the subclass handles the click, so the next onResume scrolls back to this row.
    rememberedListOffset = getListView().getFirstVisiblePosition();
    Log.i(LOG_TAG, "onListItemClick: position:" + position);
    Food item = (Food)getListAdapter().getItem(position);
    handleClickOnListItem(item);
  }

  protected abstract void handleClickOnListItem(Food item);
  
  abstract List<Food> loadFoundFoodsData(Intent i);
}
