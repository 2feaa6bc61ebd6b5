/*
 * Launches the app twice. The first launch must end on MainActivity with four tabs, no dialog left
 * showing, and the repository filled with 27 food categories and 2 features. The second launch
 * must add no broadcasts, meaning startup work is not repeated.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dorvara.voedingsWaardeTabelApp.AndroidHost;
import com.dorvara.voedingsWaardeTabelApp.AppTestCase;
import com.dorvara.voedingsWaardeTabelApp.content.Repository;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTestCase {

	@Test
	public void firstStartProvisionsAndOpensTheTabsLaterStartsGoStraightThere() throws Exception {
		Activity main = AndroidHost.launch();

		assertEquals(MainActivity.class, main.getClass());
		assertEquals("Voedingswaardetabel\n  [Voeding] .screen.FoodSearchScreenActivity\n  [Categorieen] .screen.CategoriesScreenActivity\n"
				+ "  [Calculators] .screen.TestsScreenActivity\n  [Meer] .screen.InfosScreenActivity\n", AndroidHost.describe((MainActivity) main));
		// getLatestDialog must not be null here, so startup has to show a dialog and close it
		// again.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(27, Repository.getInstance().getAllFoodCategorys().size());
		assertEquals(2, Repository.getInstance().getAllPurchaseableFeatures().size());

		// Counts the broadcasts so far; an unchanged count after the relaunch shows the second
		// start sent none.
		int broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size();
		assertEquals(MainActivity.class, AndroidHost.launch().getClass());
		assertEquals(broadcasts, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
	}
}
