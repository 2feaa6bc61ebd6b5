/*
 * Fills the data, runs FindCategoriesTask and checks that it returns 27 categories, Aardappels en
 * aardappelproducten first, matching what the user interaction then holds.
 */
package com.dorvara.voedingsWaardeTabelApp.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.dorvara.voedingsWaardeTabelApp.AppTestCase;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCategory;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.MyApplicationContext;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class FindCategoriesTaskTest extends AppTestCase {

	@Test
	public void returnsWhatTheUserInteractionFinds() throws Exception {
		MyApplicationContext app = (MyApplicationContext) RuntimeEnvironment.getApplication();
		UserInteraction userInteraction = app.getUserInteraction();
		// Fills the repository first; the counts asserted below depend on it.
		userInteraction.preProvisionAllData(app);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

		FindCategoriesTask task = new FindCategoriesTask(activity, userInteraction);
		task.execute();
		// get blocks until the background work ends and returns its result. The main looper is
		// idled afterwards so the task's completion step on the main thread runs.
		List<FoodCategory> found = task.get();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(27, found.size());
		// The result must equal what getFoundCategories returns once that completion step has run.
		assertEquals(userInteraction.getFoundCategories(), found);
		assertEquals("Aardappels en aardappelproducten", found.get(0).getName());
	}
}
