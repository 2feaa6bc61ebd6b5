/*
 * Checks the food details screen and the screens it leads to, each reached as a user would: launch
 * the app, search by name in the food tab, tap the first hit, then follow buttons or list rows
 * through the intents each screen starts. Vitamin and mineral details stay hidden until a purchase
 * is registered with the billing controller and the buy screen is started again. Screens are
 * compared by joining the texts of chosen views with "|".
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import static com.dorvara.voedingsWaardeTabelApp.screen.FoodListsTest.next;
import static com.dorvara.voedingsWaardeTabelApp.AndroidHost.start;
import static com.dorvara.voedingsWaardeTabelApp.screen.FoodListsTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvara.voedingsWaardeTabelApp.AndroidHost;
import com.dorvara.voedingsWaardeTabelApp.AppTestCase;
import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.domain.Food;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCharacteristic;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivity;
import com.dorvara.voedingsWaardeTabelApp.util.MyApplicationContext;

import net.robotmedia.billing.BillingController;
import net.robotmedia.billing.model.Transaction;

import org.junit.Test;

/** A food's details, its equivalent activities and characteristics, and an activity's details. */
public class FoodDetailsTest extends AppTestCase {

	/** Types the name in the search tab and taps the first food found. */
	private static FoodDetailsScreenActivity details(Activity main, String name) throws Exception {
		// Only the first match is opened, so the name must be specific enough to put the wanted
		// food first.
		FoodSearchScreenActivity search = (FoodSearchScreenActivity) tab(main, "Voeding");
		((EditText) search.findViewById(R.id.FoodSearchScreen_foodName)).setText(name);
		shadowOf(search.getListView()).performItemClick(0);
		return (FoodDetailsScreenActivity) next(search);
	}

	private static String texts(Activity screen, int... ids) {
		String texts = "";
		for (int id : ids) {
			// Each text is followed by "|", so two views give "a|b|".
			texts += ((TextView) screen.findViewById(id)).getText() + "|";
		}
		return texts;
	}

	/**
	 * These are the name, portion, energy and protein values, two section titles and the swap
	 * button, whose label names the view it switches to.
	 */
	private static final int[] SHOWN = { R.id.FoodDetailsScreen_name, R.id.FoodDetailsScreen_typicalPortionInGrams,
			R.id.FoodDetailsScreen_energyInKCals, R.id.FoodDetailsScreen_proteinInGrams, R.id.FoodDetailsScreen_energySectionTitle,
			R.id.FoodDetailsScreen_vitaminSectionTitle, R.id.FoodDetailsScreen_swapPortion };

	@Test
	public void detailsSwapToPortionAndUnlockVitaminsOnlyWhenBought() throws Exception {
		Activity main = AndroidHost.launch();
		FoodDetailsScreenActivity details = details(main, "Broccoli");
		String per100 = "Broccoli, gekookt|200 g|30 kcal|3 g|Energie (per 100 gram)|Vitamines en mineralen|Per portie|";
		// Broccoli per 100 g has 30 kcal and 3 g protein, and its 200 g portion doubles both to 60
		// kcal and 6 g, with the section title and swap label changing too.
		assertEquals(per100, texts(details, SHOWN));
		details.findViewById(R.id.FoodDetailsScreen_swapPortion).performClick();
		assertEquals("Broccoli, gekookt|200 g|60 kcal|6 g|Energie (per portie)|Vitamines en mineralen|Per 100 gram|", texts(details, SHOWN));
		details.findViewById(R.id.FoodDetailsScreen_swapPortion).performClick();
		// A second swap returns to the per-100-gram values.
		assertEquals(per100, texts(details, SHOWN));
		assertEquals(View.GONE, details.findViewById(R.id.FoodDetailsScreen_vitaminsSection).getVisibility());
		assertEquals(View.GONE, details.findViewById(R.id.FoodDetailsScreen_mineralsSection).getVisibility());

		details.findViewById(R.id.FoodDetailsScreen_buyVitaminsNowButton).performClick();
		Intent buy = shadowOf(details).getNextStartedActivity();
		// The buy button opens the purchase screen for feature key 1.
		assertEquals(1L, buy.getLongExtra("id", -1));
		start(buy);
		// Starting the purchase screen with nothing bought leaves a newly opened details screen
		// locked.
		assertEquals(View.GONE, details(main, "Broccoli").findViewById(R.id.FoodDetailsScreen_vitaminsSection).getVisibility());

		BillingController.addTransaction(new Transaction("com.dorvara.voedingswaardetabelapp.vitaminmineraldetails", Transaction.PurchaseState.PURCHASED));
		// With the purchase present, starting the same purchase screen again unlocks the sections
		// on the next details screen opened, and the one already open is not checked.
		start(buy);
		details = details(main, "Broccoli");
		assertEquals(View.VISIBLE, details.findViewById(R.id.FoodDetailsScreen_vitaminsSection).getVisibility());
		assertEquals(View.VISIBLE, details.findViewById(R.id.FoodDetailsScreen_mineralsSection).getVisibility());
		assertEquals(View.GONE, details.findViewById(R.id.FoodDetailsScreen_buyVitaminsSection).getVisibility());
		assertEquals("Vitamines (per 100 gram)|60 mg|", texts(details, R.id.FoodDetailsScreen_vitaminSectionTitle, R.id.FoodDetailsScreen_vitCInMilliGrams));
	}

	@Test
	public void equivalentActivitiesGiveTheMinutesToBurnTheFoodShortestFirst() throws Exception {
		FoodDetailsScreenActivity details = details(AndroidHost.launch(), "Pizza"); // 252 kcal per 100 g, portion 300 g
		details.findViewById(R.id.FoodDetailsScreen_FindEquivalentActivities).performClick();
		// One activity list is taken per 100 g, and after the swap a second one is taken per
		// portion.
		ListView per100 = ((ListActivity) next(details)).getListView();
		details.findViewById(R.id.FoodDetailsScreen_swapPortion).performClick();
		details.findViewById(R.id.FoodDetailsScreen_FindEquivalentActivities).performClick();
		ListView perPortion = ((ListActivity) next(details)).getListView();

		assertEquals(31, per100.getAdapter().getCount());
		for (int i = 0; i < per100.getAdapter().getCount(); i++) {
			PhysicalActivity activity = (PhysicalActivity) per100.getAdapter().getItem(i);
			// Minutes per 100 g are 252 / (energyKCalHour × 75) × 60, the 300 g portion takes
			// three times as long, and each row lasts at least as long as the one before it.
			assertEquals(252.0 / (activity.getEnergyKCalHour() * 75) * 60, activity.getDurationOfActivity(), 0.001);
			assertEquals(3 * activity.getDurationOfActivity(), ((PhysicalActivity) perPortion.getAdapter().getItem(i)).getDurationOfActivity(), 0.001);
			assertTrue(i == 0 || activity.getDurationOfActivity() >= ((PhysicalActivity) per100.getAdapter().getItem(i - 1)).getDurationOfActivity());
		}
		View first = per100.getAdapter().getView(0, null, per100);
		assertEquals("Racefietsen (25 km/uur)", ((TextView) first.findViewById(R.id.PhysicalActivity_adapter_name)).getText().toString());
		assertEquals("20  minuten", ((TextView) first.findViewById(R.id.PhysicalActivity_adapter_durationToBurn)).getText().toString());
	}

	@Test
	public void foodCharacteristicsShowTheSelectedFoodAndLockedRowsStayLocked() throws Exception {
		Activity main = AndroidHost.launch();
		Food cheese = Repository.getInstance().getFoodOnName("Goudse kaas");
		((MyApplicationContext) main.getApplication()).getUserInteraction().setSelectedFood(cheese);
		// The food is also set as selected on the shared user interaction, and since
		// startFromIntent starts the screen from main, the screen is built from the intent that
		// main recorded.
		FoodCharacteristicsScreenActivity.startFromIntent(main, cheese.getKey());
		FoodCharacteristicsScreenActivity screen = (FoodCharacteristicsScreenActivity) next(main);
		assertEquals("Goudse kaas", ((TextView) screen.findViewById(R.id.FoodCharacteristicsScreen_name)).getText().toString());

		for (int row = 5; row < 8; row++) { // composition, vitamins, minerals: "Buy now"
			shadowOf(screen.getListView()).performItemClick(row);
		}
		ListAdapter rows = screen.getListView().getAdapter();
		// There are eight rows, and row 3 holds the value 357.
		assertEquals(8, rows.getCount());
		assertEquals(357.0, ((FoodCharacteristic) rows.getItem(3)).getValue(), 0);
		for (int row = 5; row < 8; row++) {
			// Tapped locked rows keep their "Buy now" subtitle.
			assertEquals("Buy now", ((FoodCharacteristic) rows.getItem(row)).getSubTitle());
		}
		// Tapping the locked rows starts no screen at all, not even a purchase screen.
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void activityDetailsShowTheActivity() throws Exception {
		FoodDetailsScreenActivity details = details(AndroidHost.launch(), "Pizza");
		details.findViewById(R.id.FoodDetailsScreen_FindEquivalentActivities).performClick();
		ListActivity activities = (ListActivity) next(details);
		// Position 2 in the per-100-gram list is handball, and the expected texts join its name,
		// description, category type, type and energy per hour.
		shadowOf(activities.getListView()).performItemClick(2);
		assertEquals("Handbal|Handballen in een team|sport|handbal|8.0|", texts(next(activities), R.id.ActivityDetailsScreen_name, R.id.ActivityDetailsScreen_description,
				R.id.ActivityDetailsScreen_categoryType, R.id.ActivityDetailsScreen_type, R.id.ActivityDetailsScreen_energyKCalHour));
	}
}
