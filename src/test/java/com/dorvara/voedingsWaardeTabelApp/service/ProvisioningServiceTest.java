/*
 * Runs ProvisioningService's work directly on the test thread by calling onHandleIntent. It then
 * checks the counts and sample entries the repository and user interaction hold, and that the last
 * broadcast announces startup completion.
 */
package com.dorvara.voedingsWaardeTabelApp.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.dorvara.voedingsWaardeTabelApp.AppTestCase;
import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivityCategory;
import com.dorvara.voedingsWaardeTabelApp.util.MyApplicationContext;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class ProvisioningServiceTest extends AppTestCase {

	@Test
	public void fillsTheDatabaseAndSignalsStartupComplete() throws Exception {
		MyApplicationContext app = (MyApplicationContext) RuntimeEnvironment.getApplication();
		Repository repository = app.getRepository();
		ProvisioningService service = Robolectric.buildService(ProvisioningService.class).create().get();
		// Calling onHandleIntent directly bypasses the service's worker thread, so all data is in
		// place when the asserts below run.
		service.onHandleIntent(new Intent(app, ProvisioningService.class));

		assertEquals(2, repository.getAllPurchaseableFeatures().size());
		assertEquals("Extra opties kopen", repository.getInformationElementOnKey(1L).getTitle());
		// Information elements are looked up by key; key 404 must point at a page bundled in the
		// assets.
		assertEquals("file:///android_asset/bmrTest.html", repository.getInformationElementOnKey(404L).getWebUrl());
		assertEquals(3, app.getUserInteraction().findTests().size());
		List<PhysicalActivityCategory> categories = repository.getAllPhysicalActivityCategorys();
		assertEquals(6, categories.size());
		// Each of the 6 categories must have at least one activity; the category name is the
		// failure message, so it names the empty one.
		for (PhysicalActivityCategory category : categories) {
			assertFalse(category.getName(), repository.getPhysicalActivitysOnParentKeySorted(category.getKey()).isEmpty());
		}
		assertEquals(27, repository.getAllFoodCategorys().size());
		assertEquals(61, repository.getAllFoods().size());

		List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
		assertEquals("com.dorvara.voedingsWaardeTabelApp.startupComplete", broadcasts.get(broadcasts.size() - 1).getAction());
	}
}
