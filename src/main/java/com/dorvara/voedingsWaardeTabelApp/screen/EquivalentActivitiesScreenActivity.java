/*
 * Builds the list for a screen that pairs one food with physical activities, each carrying how
 * long it takes to match that food's energy. It reads the food id and a per-portion flag from the
 * intent, looks the food up, asks the user interaction logic for matching activities, sets a
 * duration on each and sorts the result.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.content.Intent;

import com.dorvara.voedingsWaardeTabelApp.domain.Food;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivity;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EquivalentActivitiesScreenActivity extends AbstractEquivalentActivitiesScreenActivity {
	
	private static final int AVERAGE_WEIGHT_OF_PERSON_IN_KG = 75;
	private static final float KJOULE_TO_CALORY_CONVERSION_FACTOR = 4.18f;
	
	@Override
	List<PhysicalActivity> loadFoundActivitiesData(Intent i) {
		List<PhysicalActivity> foundActivities = new ArrayList<PhysicalActivity>();
		// A null intent or a LogicProcessingException returns the empty list created above, so the
		// screen shows nothing instead of failing.
		if (null != i) {
		   boolean perPortion = i.getBooleanExtra("perPortion", false);	
		   long foodId = i.getLongExtra("parentId",-1);		   
		   Food aFood = repository.getFoodOnKey(foodId);
		   try {
				foundActivities = userInteraction.findEquivalentActivitiesOnFood(aFood);
				for(PhysicalActivity anActivity:foundActivities) {					
					// Energy divided by the activity's hourly rate times the 75 kg weight, then
					// times 60; for example 150 kcal and a rate of 4 give 150 / 300 * 60 = 30.
					double durationToCorrespondWithAmountOfCalIn100Grams = aFood.getEnergyInKCals()/(anActivity.getEnergyKCalHour()*AVERAGE_WEIGHT_OF_PERSON_IN_KG)*(60);
					// The duration is scaled only when the flag is set and the portion weight is
					// known, by multiplying it with that weight in grams.
					if (perPortion == true && null != aFood.getTypicalPortionInGrams()) {
						durationToCorrespondWithAmountOfCalIn100Grams = durationToCorrespondWithAmountOfCalIn100Grams * aFood.getTypicalPortionInGrams();						
					}
					anActivity.setDurationOfActivity(durationToCorrespondWithAmountOfCalIn100Grams);
					Log.i(LOG_TAG,"name:" + anActivity.getName() + " cal:" + anActivity.getEnergyKCalHour() + " dur:" + anActivity.getDurationOfActivity());
				}
				// Order comes from PhysicalActivity's own compareTo.
				Collections.sort(foundActivities);
			}
			catch(LogicProcessingException e) {
				Log.w(LOG_TAG,"findEquivalentActivitiesOnFood error:" + e.getMessage());
			}
		}
		return foundActivities;		
	}

	@Override
	protected void handleClickOnListItem(PhysicalActivity clickedItem) {
		ActivityDetailsScreenActivity.startFromIntent(this, clickedItem);
	}

	
	
}
