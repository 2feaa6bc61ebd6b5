/*
 * Holds the state of one user's path through the app and declares the operations a concrete
 * subclass must supply. For every area (purchaseable features, food categories, foods with their
 * characteristics, calculator tests, physical activities and information elements) it keeps a list
 * of found items, a reference to the item the user picked and the item that reference resolved to.
 * The abstract methods search, resolve references and run calculations, and the getters and
 * setters let callers keep their inputs and results in these fields between calls. No order of
 * calls is enforced here; each field is simply whatever was last set.
 */
package com.dorvara.voedingsWaardeTabelApp.logic;

import android.content.Context;
import android.os.Handler;

import com.dorvara.voedingsWaardeTabelApp.domain.AlcoholTest;
import com.dorvara.voedingsWaardeTabelApp.domain.BMITest;
import com.dorvara.voedingsWaardeTabelApp.domain.BMRTest;
import com.dorvara.voedingsWaardeTabelApp.domain.Food;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCategory;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCategoryReference;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCharacteristic;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCharacteristicReference;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodReference;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodSearchCriteria;
import com.dorvara.voedingsWaardeTabelApp.domain.InformationElement;
import com.dorvara.voedingsWaardeTabelApp.domain.InformationElementReference;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivity;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivityReference;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivitySearchCriteria;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivityTest;
import com.dorvara.voedingsWaardeTabelApp.domain.PurchaseableFeature;
import com.dorvara.voedingsWaardeTabelApp.domain.PurchaseableFeatureReference;
import com.dorvara.voedingsWaardeTabelApp.domain.Test;
import com.dorvara.voedingsWaardeTabelApp.domain.TestReference;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Declared Serializable so the whole interaction state can be saved and restored as one object;
 * serialization only succeeds if the objects held in the fields are serializable too. Context and
 * Handler are only ever parameters, never fields.
 */
public abstract class UserInteraction implements Serializable {
	
	/**
	 * Serial version uid
	 */
	private static final long serialVersionUID = 1L;

	// Base application data
	private List<PurchaseableFeature> purchaseableFeatures = new ArrayList<PurchaseableFeature>();
	/**
	 * A reference identifies the chosen feature, and the selected feature is the full object
	 * resolved from it; the two are set independently and nothing here keeps them in step.
	 */
	private PurchaseableFeatureReference purchaseableFeatureReference = null;
	private PurchaseableFeature selectedPurchaseableFeature = null;
	
	// Food category data
	private List<FoodCategory> foundCategories = new ArrayList<FoodCategory>();
	/**
	 * Filled from the category picked in foundCategories and passed to processSelectedCategory to
	 * obtain selectedCategory.
	 */
	private FoodCategoryReference categoryReference = null;
	private FoodCategory selectedCategory = null;
	
	// Foodspecific data
	private FoodSearchCriteria foodSearchCriteria = null;
	/**
	 * Starts as an empty list rather than null, so it can be read before any search has run.
	 */
	private List<Food> foundFoods = new ArrayList<Food>();
	private FoodReference foodReference = null;
	private Food selectedFood = null;
	/**
	 * All characteristics of selectedFood, as a list such as the one dissectFoodIntoParts returns.
	 */
	private List<FoodCharacteristic> characteristicsForSelectedFood = new ArrayList<FoodCharacteristic>();
	private FoodCharacteristicReference foodCharacteriticReference = null;
	/**
	 * Despite its singular name this holds a list, kept apart from characteristicsForSelectedFood.
	 */
	private List<FoodCharacteristic> selectedFoodCharacteritic = new ArrayList<FoodCharacteristic>();
	
	// Test specific data
	private List<Test> foundTests = new ArrayList<Test>();
	/**
	 * Tests follow the same found, reference and selected pattern, plus one field per calculator
	 * kind so each calculator's inputs and result survive separately.
	 */
	private TestReference testReference = null;
	private Test selectedTest = null;
	/**
	 * Each calculator field starts as null until a test of that kind is set.
	 */
	private BMITest bmiTest = null;
	private BMRTest bmrTest = null;
	private PhysicalActivityTest activityTest = null;
	private AlcoholTest alcoholTest = null;
	
	// Activity specific data
	private PhysicalActivitySearchCriteria activitySearchCriteria = null;
	/**
	 * Filled by a search on activitySearchCriteria or from equivalents of a food; both return this
	 * type.
	 */
	private List<PhysicalActivity> foundActivities = new ArrayList<PhysicalActivity>();
	private PhysicalActivityReference activityReference = null;
	private PhysicalActivity selectedActivity = null;
	
	// Information specific data
	private List<InformationElement> foundInformationElements = new ArrayList<InformationElement>();
	/**
	 * Reference and selected element follow the same pattern as the other areas.
	 */
	private InformationElementReference informationElementReference = null;
	private InformationElement selectedInformationElement = null;

	// Abstract methods of the logic of the base application
	public abstract List<FoodCategory> findCategories() throws LogicProcessingException;
	/**
	 * Turns a reference into the full category; the caller can keep the result with
	 * setSelectedCategory.
	 */
	public abstract FoodCategory processSelectedCategory(FoodCategoryReference categoryReference) throws LogicProcessingException;
	public abstract List<PurchaseableFeature> findPurchaseableFeatures() throws LogicProcessingException;
	public abstract PurchaseableFeature processSelectedPurchaseableFeature(PurchaseableFeatureReference purchaseableFeatureReference) throws LogicProcessingException;
	/**
	 * Returns nothing, so any outcome of the purchase must reach the caller through shared state
	 * or the exception.
	 */
	public abstract void buyPurchaseableFeature(PurchaseableFeature selectedPurchaseableFeature) throws LogicProcessingException;
	/**
	 * Takes an Android Context, the only method of this group that needs one.
	 */
	public abstract void preProvisionAllData(Context context) throws LogicProcessingException;
	/**
	 * Returns a list of the same type as findPurchaseableFeatures, so either result can go into
	 * purchaseableFeatures.
	 */
	public abstract List<PurchaseableFeature> determineApplicationFeatures() throws LogicProcessingException;
	public abstract List<InformationElement> findInformationElements() throws LogicProcessingException;
	public abstract InformationElement processSelectedInformationElement(InformationElementReference informationElementReference) throws LogicProcessingException;

	// Abstract methods of the logic of the food specific parts
	public abstract List<Food> findFoods(FoodSearchCriteria foodSearchCriteria) throws LogicProcessingException;
	/**
	 * Searches by a category object, whereas findFoods takes search criteria.
	 */
	public abstract List<Food> findFoodsOnCategory(FoodCategory foodCategory) throws LogicProcessingException;
	public abstract Food processSelectedIngredent(FoodReference foodReference) throws LogicProcessingException;
	/**
	 * Splits one food into characteristics, a list that fits characteristicsForSelectedFood.
	 */
	public abstract List<FoodCharacteristic> dissectFoodIntoParts(Food food) throws LogicProcessingException;
	public abstract FoodCharacteristic processSelectedFoodCharacteristic(FoodCharacteristicReference foodCharacteriticReference) throws LogicProcessingException;
	/**
	 * Maps a food to activities, a list that fits foundActivities.
	 */
	public abstract List<PhysicalActivity> findEquivalentActivitiesOnFood(Food selectedFood) throws LogicProcessingException;

	// Abstract methods of the logic of the calculators
	public abstract List<Test> findTests() throws LogicProcessingException;
	public abstract Test processSelectedTest(TestReference testReference) throws LogicProcessingException;
	/**
	 * The calculate methods return void, so an implementation must write its score and explanation
	 * back into the test object it is given.
	 */
	public abstract void calculateBMI(BMITest selectedTest) throws LogicProcessingException;
	public abstract void calculateBMR(BMRTest selectedTest) throws LogicProcessingException;
	public abstract void calculateAlcohol(AlcoholTest selectedTest) throws LogicProcessingException;
	public abstract void calculateActivity(PhysicalActivityTest activityTest) throws LogicProcessingException;

	// Abstract methods of the logic of the activity specific parts
	public abstract List<PhysicalActivity> findEquivalentActivities(PhysicalActivitySearchCriteria activitySearchCriteria) throws LogicProcessingException;
	public abstract PhysicalActivity processSelectedActivity(PhysicalActivityReference activityReference) throws LogicProcessingException;

	// Abstract methods for the splash screen; initialActionOnStartup is 
	// called when the application is started and returns true if an action 
	// is performed on startup, otherwise false; initialActionOnStartupDone 
	// is called once that action has finished
	public abstract boolean initialActionOnStartup(Context context, Handler completionHandler);
	/**
	 * Carries no arguments, so any state it needs must already be held by the implementation.
	 */
	public abstract void initialActionOnStartupDone();

	/**
	 * Stores the given list itself, not a copy; passing null replaces the default empty list, and
	 * getPurchaseableFeatures then returns null.
	 */
	public void setPurchaseableFeatures(List<PurchaseableFeature> purchaseableFeatures) {
		this.purchaseableFeatures = purchaseableFeatures;
	}
	/**
	 * Returns the live list, so adding or removing items changes this object's state directly.
	 */
	public List<PurchaseableFeature> getPurchaseableFeatures() {
		return purchaseableFeatures;
	}
	public void setPurchaseableFeatureReference(
			PurchaseableFeatureReference purchaseableFeatureReference) {
		this.purchaseableFeatureReference = purchaseableFeatureReference;
	}
	public PurchaseableFeatureReference getPurchaseableFeatureReference() {
		return purchaseableFeatureReference;
	}
	public void setSelectedPurchaseableFeature(
			PurchaseableFeature selectedPurchaseableFeature) {
		this.selectedPurchaseableFeature = selectedPurchaseableFeature;
	}
	public PurchaseableFeature getSelectedPurchaseableFeature() {
		return selectedPurchaseableFeature;
	}
	/**
	 * As with the other list setters, a null argument makes the getter return null rather than an
	 * empty list.
	 */
	public void setFoundCategories(List<FoodCategory> foundCategories) {
		this.foundCategories = foundCategories;
	}
	public List<FoodCategory> getFoundCategories() {
		return foundCategories;
	}
	public void setCategoryReference(FoodCategoryReference categoryReference) {
		this.categoryReference = categoryReference;
	}
	public FoodCategoryReference getCategoryReference() {
		return categoryReference;
	}
	/**
	 * Does not update categoryReference; callers that change one must keep the other consistent
	 * themselves.
	 */
	public void setSelectedCategory(FoodCategory selectedCategory) {
		this.selectedCategory = selectedCategory;
	}
	public FoodCategory getSelectedCategory() {
		return selectedCategory;
	}
	public void setFoodSearchCriteria(FoodSearchCriteria foodSearchCriteria) {
		this.foodSearchCriteria = foodSearchCriteria;
	}
	public FoodSearchCriteria getFoodSearchCriteria() {
		return foodSearchCriteria;
	}
	/**
	 * Stores the list as given; later changes by the caller to that list show up here.
	 */
	public void setFoundFoods(List<Food> foundFoods) {
		this.foundFoods = foundFoods;
	}
	public List<Food> getFoundFoods() {
		return foundFoods;
	}
	public void setFoodReference(FoodReference foodReference) {
		this.foodReference = foodReference;
	}
	public FoodReference getFoodReference() {
		return foodReference;
	}
	/**
	 * Replacing the selected food does not clear characteristicsForSelectedFood, which can still
	 * describe the previous food until it is set again.
	 */
	public void setSelectedFood(Food selectedFood) {
		this.selectedFood = selectedFood;
	}
	public Food getSelectedFood() {
		return selectedFood;
	}
	public void setCharacteristicsForSelectedFood(
			List<FoodCharacteristic> characteristicsForSelectedFood) {
		this.characteristicsForSelectedFood = characteristicsForSelectedFood;
	}
	public List<FoodCharacteristic> getCharacteristicsForSelectedFood() {
		return characteristicsForSelectedFood;
	}
	public void setFoodCharacteriticReference(
			FoodCharacteristicReference foodCharacteriticReference) {
		this.foodCharacteriticReference = foodCharacteriticReference;
	}
	public FoodCharacteristicReference getFoodCharacteriticReference() {
		return foodCharacteriticReference;
	}
	/**
	 * The parameter is spelled differently from the field but is assigned to
	 * selectedFoodCharacteritic.
	 */
	public void setSelectedFoodCharacteritic(
			List<FoodCharacteristic> selectedFoodCharacteritis) {
		this.selectedFoodCharacteritic = selectedFoodCharacteritis;
	}
	public List<FoodCharacteristic> getSelectedFoodCharacteritic() {
		return selectedFoodCharacteritic;
	}
	public void setFoundTests(List<Test> foundTests) {
		this.foundTests = foundTests;
	}
	public List<Test> getFoundTests() {
		return foundTests;
	}
	public void setTestReference(TestReference testReference) {
		this.testReference = testReference;
	}
	public TestReference getTestReference() {
		return testReference;
	}
	/**
	 * Holds the generic test picked from foundTests, separate from the typed fields below.
	 */
	public void setSelectedTest(Test selectedTest) {
		this.selectedTest = selectedTest;
	}
	public Test getSelectedTest() {
		return selectedTest;
	}
	/**
	 * Setting a new BMI test discards the previous one along with any score already stored in it.
	 */
	public void setBmiTest(BMITest bmiTest) {
		this.bmiTest = bmiTest;
	}
	public BMITest getBmiTest() {
		return bmiTest;
	}
	public void setBmrTest(BMRTest bmrTest) {
		this.bmrTest = bmrTest;
	}
	public BMRTest getBmrTest() {
		return bmrTest;
	}
	/**
	 * Holds the activity calculator's test, separate from selectedActivity, which is the activity
	 * picked from search results.
	 */
	public void setActivityTest(PhysicalActivityTest activityTest) {
		this.activityTest = activityTest;
	}
	public PhysicalActivityTest getActivityTest() {
		return activityTest;
	}
	public void setAlcoholTest(AlcoholTest alcoholTest) {
		this.alcoholTest = alcoholTest;
	}
	public AlcoholTest getAlcoholTest() {
		return alcoholTest;
	}
	/**
	 * Criteria kept here are not applied by themselves; they must be passed to
	 * findEquivalentActivities.
	 */
	public void setActivitySearchCriteria(
			PhysicalActivitySearchCriteria activitySearchCriteria) {
		this.activitySearchCriteria = activitySearchCriteria;
	}
	public PhysicalActivitySearchCriteria getActivitySearchCriteria() {
		return activitySearchCriteria;
	}
	public void setFoundActivities(List<PhysicalActivity> foundActivities) {
		this.foundActivities = foundActivities;
	}
	public List<PhysicalActivity> getFoundActivities() {
		return foundActivities;
	}
	/**
	 * Replacing the reference leaves selectedActivity unchanged until the caller resolves and sets
	 * it.
	 */
	public void setActivityReference(PhysicalActivityReference activityReference) {
		this.activityReference = activityReference;
	}
	public PhysicalActivityReference getActivityReference() {
		return activityReference;
	}
	public void setSelectedActivity(PhysicalActivity selectedActivity) {
		this.selectedActivity = selectedActivity;
	}
	public PhysicalActivity getSelectedActivity() {
		return selectedActivity;
	}
	/**
	 * Like the other list setters, stores the caller's list as is.
	 */
	public void setFoundInformationElements(
			List<InformationElement> foundInformationElements) {
		this.foundInformationElements = foundInformationElements;
	}
	public List<InformationElement> getFoundInformationElements() {
		return foundInformationElements;
	}
	public void setInformationElementReference(
			InformationElementReference informationElementReference) {
		this.informationElementReference = informationElementReference;
	}
	public InformationElementReference getInformationElementReference() {
		return informationElementReference;
	}
	/**
	 * Not tied to informationElementReference; both must be set for the two to agree.
	 */
	public void setSelectedInformationElement(
			InformationElement selectedInformationElement) {
		this.selectedInformationElement = selectedInformationElement;
	}
	public InformationElement getSelectedInformationElement() {
		return selectedInformationElement;
	}
}
