/*
 * Loads the food categories for a list screen and, when one is tapped, records it as the selected
 * category and opens the food search screen with that category's key.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.content.Intent;
import android.util.Log;

import com.dorvara.voedingsWaardeTabelApp.domain.FoodCategory;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

import java.util.List;

public class CategoriesScreenActivity extends AbstractCategoriesScreenActivity {
	
	@Override
	List<FoodCategory> loadFoundCategoriesData(Intent i) {
		// Stays null if findCategories throws, so a failed lookup returns null after the error
		// dialog is shown.
		List<FoodCategory> foundCategories = null;
		try {
		   foundCategories = userInteraction.findCategories();
		}
		catch(LogicProcessingException e) {
			Log.w(LOG_TAG,"findCategories error:" + e.getMessage());
			reportErrorAsDialog("Error", null, "Fout bij ophalen lijst met categorien", null);
		}
		return foundCategories;
	}

	@Override
	protected void handleClickOnListItem(FoodCategory clickedItem) {
    	Log.i(LOG_TAG,"Clicked:" + clickedItem.toString());
        userInteraction.setSelectedCategory(clickedItem);
        // Only the category key is passed on to the search screen.
        FoodSearchScreenActivity.startFromIntent(this,clickedItem.getKey());
	}
	
}
