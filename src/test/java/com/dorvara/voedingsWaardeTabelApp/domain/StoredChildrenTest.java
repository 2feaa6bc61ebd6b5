package com.dorvara.voedingsWaardeTabelApp.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvara.voedingsWaardeTabelApp.AppTestCase;
import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.util.MyApplicationContext;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** A child given to a parent is stored under the parent's own key, once the parent itself is stored. */
public class StoredChildrenTest extends AppTestCase {

	@Test
	public void foodsGivenToAStoredCategoryAreStoredAndListedWithTheOthers() throws Exception {
		// Provisioned data holds a food category on key 1.
		Repository repository = provisioned();
		FoodCategory granen = repository.getFoodCategoryOnKey(1);
		int stored = repository.getFoodsOnParentKey(1).size();
		Food spelt = food("Spelt");
		granen.addSingleFoods(spelt);
		// A key above -1 marks a stored entity, and -1 an unstored one.
		assertTrue(spelt.getKey() > -1);
		assertEquals(stored + 1, granen.getFoods().size());
		// The food must appear both in the category's own list and in storage.
		assertEquals(stored + 1, repository.getFoodsOnParentKey(1).size());

		// a food with an owner but not stored itself leaves its stored category as it is
		Food rogge = food("Rogge");
		rogge.setOwnerKey(1);
		rogge.setCategory(granen);
		// Giving an unstored food a category must not change that category's key.
		assertEquals(1, granen.getKey());

		// a meal with an owner but not stored itself stores no foods under key -1
		Meal meal = new Meal();
		meal.setOwnerKey(1);
		Food muesli = food("Muesli");
		meal.setFoods(Arrays.asList(muesli));
		assertEquals(-1, muesli.getKey());
	}

	@Test
	public void categoryGivenToAnOwnedTestIsInsertedOrUpdatedOnItsOwnKey() throws Exception {
		Repository repository = provisioned();
		PhysicalActivityTest test = new PhysicalActivityTest();
		// Stored on key 2, so a category it gets is stored with owner key 2.
		test.setKey(2);
		test.setOwnerKey(1);
		test.setCategoryKey(1);
		PhysicalActivityCategory dans = new PhysicalActivityCategory();
		dans.setName("Dans");
		test.setCategory(dans);
		assertTrue(dans.getKey() > -1);
		assertEquals(dans.getKey(), test.getCategoryKey());
		assertEquals(2, repository.getPhysicalActivityCategoryOnKey(dans.getKey()).getOwnerKey());

		// Clearing the key first shows that setting a stored category puts that category's key
		// back (2) without inserting it again.
		test.setCategoryKey(-1);
		PhysicalActivityCategory sport = repository.getPhysicalActivityCategoryOnKey(2);
		test.setCategory(sport);
		assertEquals(2, test.getCategoryKey());
		// Seven includes Dans, so the stored category was not inserted a second time.
		assertEquals(7, repository.getAllPhysicalActivityCategorys().size());

		// an activity with an owner but not stored itself stores no category under key -1
		PhysicalActivity activity = new PhysicalActivity();
		activity.setOwnerKey(2);
		activity.setPhysicalActivityCategory(new PhysicalActivityCategory());
		assertEquals(7, repository.getAllPhysicalActivityCategorys().size());
	}

	private static Repository provisioned() throws Exception {
		MyApplicationContext app = (MyApplicationContext) RuntimeEnvironment.getApplication();
		// Fills the fresh install's repository with the shipped data.
		app.getUserInteraction().preProvisionAllData(app);
		return app.getRepository();
	}

	private static Food food(String name) {
		Food food = new Food();
		food.setName(name);
		return food;
	}
}
