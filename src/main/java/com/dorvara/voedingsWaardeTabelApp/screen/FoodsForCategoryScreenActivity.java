/*
 * Loads the foods whose parent key arrives in the starting intent, sorted by the repository, and
 * on a click stores the chosen food in the user interaction state before opening its details
 * screen.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.content.Intent;

import com.dorvara.voedingsWaardeTabelApp.domain.Food;

import java.util.List;

public class FoodsForCategoryScreenActivity extends AbstractFoodsForCategoryScreenActivity {

	/******************************************************************
	 * Process data
	 */
	
	@Override
	List<Food> loadFoundFoodsData(Intent intent) {
		// With no intent, or no "parentId" extra, the lookup uses -1.
		Long parentId = -1L;
		if (intent != null) {
			parentId = intent.getLongExtra("parentId", -1);
		}
		List<Food> foods = repository.getFoodsOnParentKeySorted(parentId);
		return foods;
	}	

	/** Send the user to the actual data. */
	@Override
	protected void handleClickOnListItem(Food item) {
		this.userInteraction.setSelectedFood(item);
		FoodDetailsScreenActivity.startFromIntent(this, item);
	}
	
}
