/*
 * Implements the app's user-interaction logic on top of a shared Repository. Each find or process
 * method reads from that repository and records the result in state kept by the UserInteraction
 * base class, so screens can read the latest found lists and selections afterwards. Startup runs
 * in two phases: initialActionOnStartup applies data corrections and, when no food categories
 * exist yet, registers a receiver, starts ProvisioningService and returns false. When the
 * startup-complete broadcast arrives, the receiver posts STARTUP_COMPLETE to the caller's handler,
 * and the caller is then expected to call initialActionOnStartupDone. dissectFoodIntoParts
 * decides, per purchasable feature, whether a food's detailed values are listed or replaced by a
 * "Buy now" entry.
 */
package com.dorvara.voedingsWaardeTabelApp.logic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Log;

import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.domain.AlcoholTest;
import com.dorvara.voedingsWaardeTabelApp.domain.BMITest;
import com.dorvara.voedingsWaardeTabelApp.domain.BMRTest;
import com.dorvara.voedingsWaardeTabelApp.domain.Food;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCategory;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCategoryReference;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCharacteristic;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCharacteristicReference;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCharacteristicType;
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
import com.dorvara.voedingsWaardeTabelApp.domain.PurchaseableFeatureType;
import com.dorvara.voedingsWaardeTabelApp.domain.Test;
import com.dorvara.voedingsWaardeTabelApp.domain.TestReference;
import com.dorvara.voedingsWaardeTabelApp.provisioning.Preprovisioner;
import com.dorvara.voedingsWaardeTabelApp.screen.AbstractSplashScreenActivity;
import com.dorvara.voedingsWaardeTabelApp.service.ProvisioningService;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

import java.util.ArrayList;
import java.util.List;

public class UserInteractionImpl extends UserInteraction {

	private static final long serialVersionUID = -7230513656957552803L;
	
	/**
	 * Tag used by every Log call in this class; it is the fully qualified class name.
	 */
	protected static final String LOG_TAG = UserInteractionImpl.class.getName();

	/**
	 * Context given to initialActionOnStartup; it is used there to register the receiver and start
	 * the provisioning service.
	 */
	private Context caller = null;
	/**
	 * Handler that the receiver notifies with STARTUP_COMPLETE; it must already be set when the
	 * broadcast arrives, which initialActionOnStartup guarantees by assigning it before starting
	 * the service.
	 */
	private Handler completionHandler = null;

	/**
	 * Set only when provisioning has to be started; otherwise it stays null.
	 */
	private BroadcastReceiver refreshBroadcastReceiver = null;
	
	public Handler getCompletionHandler() {
		return completionHandler;
	}

	@Override
	public boolean initialActionOnStartup(Context theCaller, Handler theCompletionHandler) {
		// Stays true when the database already holds food categories, which tells the caller it
		// can continue at once.
		boolean isReady = true;
		caller = theCaller;
		completionHandler = theCompletionHandler;
		// First possible actions...
		fixThePrice(Repository.getInstance());
		// These corrections run on every startup, before the emptiness check, so they touch only
		// rows that already exist; on a fresh database their lookups return null and they do
		// nothing.
		fixActivitySkien(Repository.getInstance());
		provisionToFix(Repository.getInstance());
		
		// Trigger populating if needed
		List<FoodCategory> allFoodCategoryList = Repository.getInstance().getAllFoodCategorys();
		// A null or empty category list is taken to mean the database was never populated.
		if( allFoodCategoryList == null || allFoodCategoryList.size() == 0) {
			Log.i(LOG_TAG, "Populate database from source");
			// After it is started --> we will get a signal from the provisioner service.
			// We then are allowed to continue.
			refreshBroadcastReceiver = new RefreshBroadcastReceiver();
			IntentFilter intentFilter = new IntentFilter("com.dorvara.voedingsWaardeTabelApp.startupComplete");
			caller.registerReceiver(refreshBroadcastReceiver, intentFilter);
			ProvisioningService.startFromIntent(caller);
			// Returning false tells the caller to wait for the STARTUP_COMPLETE message on its
			// handler instead of proceeding.
			isReady = false;
		}
		return isReady;
	}
	
	@Override
	public void initialActionOnStartupDone() {
		// A failure to load the features is only logged, so the search criteria below are still
		// reset and startup completes either way.
		try {
			determineApplicationFeatures();
		} catch (LogicProcessingException exc) {
			Log.w(LOG_TAG, "initialActionOnStartupDone error" + exc.getMessage());
		}
		// Starts every session with empty search criteria rather than any left over from earlier.
		setFoodSearchCriteria(new FoodSearchCriteria());
	}

	/**
	 * Sets the price of the purchasable features stored under keys 1 and 2 to 0.89 and writes each
	 * one back; a key that is not found is skipped.
	 */
	private void fixThePrice(Repository theRepository) {
		PurchaseableFeature pf = Repository.getInstance().getPurchaseableFeatureOnKey(1L);
		if( pf != null ) {
			pf.setPrice(0.89);
			Repository.getInstance().updatePurchaseableFeature(pf);
		}
		pf = Repository.getInstance().getPurchaseableFeatureOnKey(2L);
		if( pf != null ) {
			pf.setPrice(0.89);
			Repository.getInstance().updatePurchaseableFeature(pf);			
		}
	}
	
	/**
	 * Renames the physical activity stored under key 23 and saves it; if no such activity exists
	 * nothing is written.
	 */
	private void fixActivitySkien(Repository theRepository) {
		PhysicalActivity pa = theRepository.getPhysicalActivityOnKey(23L);
		if(pa != null ) {
			pa.setName("Skie\u00ebn");
			theRepository.updatePhysicalActivity(pa);
		}
	}

	/**
	 * Runs only the information-element and test parts of the preprovisioning, which
	 * preProvisionAllData also runs as part of the full load.
	 */
	private void provisionToFix(Repository theRepository) {
		Preprovisioner.createInformationElements(theRepository);
		Preprovisioner.createTests(theRepository);
	}

	@Override
	public void preProvisionAllData(Context theContext)	throws LogicProcessingException {
		Log.i(LOG_TAG, "preProvisionAllData start");
		Repository theRepository = Repository.getInstance();
		Preprovisioner.createPurchaseableFeatures(theRepository);
		Preprovisioner.createInformationElements(theRepository);
		Preprovisioner.createTests(theRepository);
		Preprovisioner.importActivitiesAndFoods(theRepository);
		Log.i(LOG_TAG, "preProvisionAllData done");		
	}

	/**
	 * Non-static inner class, so it reads the enclosing instance's completionHandler and
	 * refreshBroadcastReceiver fields.
	 */
	public class RefreshBroadcastReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			Log.i(LOG_TAG, "Received completion signal from startup service");
			// Wakes the splash screen through its handler; the message carries only the
			// STARTUP_COMPLETE code.
			completionHandler.sendEmptyMessage(AbstractSplashScreenActivity.STARTUP_COMPLETE);
			// Unregisters itself after the first signal, using the context delivered with the
			// broadcast, so later broadcasts do not post the message again.
			context.unregisterReceiver(refreshBroadcastReceiver);
		}
		
	}

	@Override
	public List<PurchaseableFeature> determineApplicationFeatures() throws LogicProcessingException {
		// The application features - enabling/disabling selling/buying features...
		List<PurchaseableFeature> allPurchaseableFeatureList = Repository.getInstance().getAllPurchaseableFeatures();
		setPurchaseableFeatures(allPurchaseableFeatureList);
		return allPurchaseableFeatureList;
	}

	@Override
	public List<Food> findFoods(FoodSearchCriteria theFoodSearchCriteria)
			throws LogicProcessingException {
		List<Food> foundFoodList = Repository.getInstance().getFoodsOnCriteria(theFoodSearchCriteria);
		setFoundFoods(foundFoodList);
		return foundFoodList;
	}

	@Override
	public List<Food> findFoodsOnCategory(FoodCategory theFoodCategory) throws LogicProcessingException {
		List<Food> foundFoodList = Repository.getInstance().getFoodsOnCategory(theFoodCategory);
		setFoundFoods(foundFoodList);
		return foundFoodList;
	}

	@Override
	public List<PhysicalActivity> findEquivalentActivitiesOnFood(
			Food theFood) throws LogicProcessingException {
		List<PhysicalActivity> foundActivities = Repository.getInstance().getAllPhysicalActivitys();
		setFoundActivities(foundActivities);
		return foundActivities;
	}

	@Override
	public Food processSelectedIngredent(
			FoodReference theFoodReference) throws LogicProcessingException {
		Food food = Repository.getInstance().getFoodOnKey(theFoodReference.getId());
		setSelectedFood(food);
		return food;
	}

	@Override
	public PhysicalActivity processSelectedActivity(
			PhysicalActivityReference thePhysicalActivityReference) throws LogicProcessingException {
		PhysicalActivity physicalActivity = Repository.getInstance().getPhysicalActivityOnKey(thePhysicalActivityReference.getId());
		setSelectedActivity(physicalActivity);
		return physicalActivity;
	}
	
	@Override
	public List<FoodCategory> findCategories()
			throws LogicProcessingException {
		List<FoodCategory> foundCategories = Repository.getInstance().getAllFoodCategorys();
		setFoundCategories(foundCategories);
		return foundCategories;
	}

	@Override
	public FoodCategory processSelectedCategory(FoodCategoryReference theReference) throws LogicProcessingException {
		FoodCategory category = Repository.getInstance().getFoodCategoryOnKey(theReference.getId());
		setSelectedCategory(category);
		return category;
	}	
	
	@Override
	public void calculateBMI(BMITest bmiTest) throws LogicProcessingException {
		if( bmiTest != null ) {
			CalculatorLogic.calculateBMI(bmiTest);
		}
	}

	@Override
	public void calculateActivity(PhysicalActivityTest physicalActivityTest) throws LogicProcessingException {
		if( physicalActivityTest != null ) {
			CalculatorLogic.calculatePhysicalActivity(physicalActivityTest);
		}
	}	
	
	@Override
	public void calculateAlcohol(AlcoholTest alcoholTest) throws LogicProcessingException {
		if( alcoholTest != null ) {
			CalculatorLogic.calculateAlcohol(alcoholTest);
		}
	}

	@Override
	public void calculateBMR(BMRTest bmrTest) throws LogicProcessingException {
		if( bmrTest != null ) {
			CalculatorLogic.calculateBMR(bmrTest);
		}
	}

	@Override
	public List<PhysicalActivity> findEquivalentActivities(PhysicalActivitySearchCriteria physicalActivitySearchCriteria) throws LogicProcessingException {
		List<PhysicalActivity> foundActivities = Repository.getInstance().getAllPhysicalActivitys();
		setFoundActivities(foundActivities);
		return foundActivities;		
	}

	@Override
	public List<InformationElement> findInformationElements() throws LogicProcessingException {
		List<InformationElement> foundInformationElements = Repository.getInstance().getAllInformationElements();
		setFoundInformationElements(foundInformationElements);
		return foundInformationElements;		
	}

	@Override
	public InformationElement processSelectedInformationElement(InformationElementReference theReference) throws LogicProcessingException {
		InformationElement selectedInformationElement = Repository.getInstance().getInformationElementOnKey(theReference.getId());
		setSelectedInformationElement(selectedInformationElement);
		return selectedInformationElement;
	}

	@Override
	public List<PurchaseableFeature> findPurchaseableFeatures() throws LogicProcessingException {
		List<PurchaseableFeature> features = Repository.getInstance().getAllNonBoughtPurchaseableFeatures();
		setPurchaseableFeatures(features);
		return features;
	}

	@Override
	public PurchaseableFeature processSelectedPurchaseableFeature(PurchaseableFeatureReference theReference) throws LogicProcessingException {
		PurchaseableFeature feature = Repository.getInstance().getPurchaseableFeatureOnKey(theReference.getId());
		setSelectedPurchaseableFeature(feature);
		return feature;
	}

	@Override
	public void buyPurchaseableFeature(PurchaseableFeature thePurchaseableFeature) throws LogicProcessingException {
		thePurchaseableFeature.setIsAcquired(true);
		Repository.getInstance().savePurchaseableFeature(thePurchaseableFeature);
	}

	@Override
	public List<FoodCharacteristic> dissectFoodIntoParts(Food theFood) throws LogicProcessingException {
		// Display the fields of some parts (expandable parts)
		List<FoodCharacteristic> foodCharacteristics = new ArrayList<FoodCharacteristic>();
		// The general section is always included, whatever has been bought.
		foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.general,"General",null,null,null));
		foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.general,null,null,"feelingScore",theFood.getFeelingScore()));
		foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.general,null,null,"healthScore",theFood.getHealthScore()));
		foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.general,null,null,"energyInKCals",theFood.getEnergyInKCals()));
		foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.general,null,null,"energyInKJoules",theFood.getEnergyInKJoules()));
		// A feature that is missing from the repository is treated the same as one that has not
		// been bought.
		PurchaseableFeature foodCompositionInfo = Repository.getInstance().getPurcaseableFeatureOnType(PurchaseableFeatureType.foodCompositionInfoAvailable);
		if( foodCompositionInfo != null && foodCompositionInfo.getIsAcquired() ) {
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.composition,"Composition",null,null,null));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.composition,null,null,"waterInGrams",theFood.getWaterInGrams()));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.composition,null,null,"proteinInGrams",theFood.getProteinInGrams()));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.composition,null,null,"carboHydrateInGrams",theFood.getCarboHydrateInGrams()));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.composition,null,null,"sugarInGrams",theFood.getSugarInGrams()));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.composition,null,null,"fatInGrams",theFood.getFatInGrams()));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.composition,null,null,"saturatedFatInGrams",theFood.getSaturatedFatInGrams()));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.composition,null,null,"eovInGrams",theFood.getEovInGrams()));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.composition,null,null,"movInGrams",theFood.getMovInGrams()));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.composition,null,null,"cholestorolMilliInGrams",theFood.getCholestorolMilliInGrams()));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.composition,null,null,"fiberInGrams",theFood.getFiberInGrams()));
		} else {
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.composition,"Composition","Buy now",null,null));
		}
		// The vitamin section is decided the same way, by its own feature type.
		PurchaseableFeature foodVitaminesInfo = Repository.getInstance().getPurcaseableFeatureOnType(PurchaseableFeatureType.foodVitaminesInfoAvailable);
		if( foodVitaminesInfo != null && foodVitaminesInfo.getIsAcquired() ) {
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.vitamins,"Vitamines",null,null,null));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.vitamins,null,null,"vitAInMilliGrams",theFood.getVitAInMilliGrams()));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.vitamins,null,null,"vitB1InMilliGrams",theFood.getVitB1InMilliGrams()));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.vitamins,null,null,"vitB2InMilliGrams",theFood.getVitB2InMilliGrams()));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.vitamins,null,null,"vitB6InMilliGrams",theFood.getVitB6InMilliGrams()));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.vitamins,null,null,"vitB11InMicroGrams",theFood.getVitB11InMicroGrams()));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.vitamins,null,null,"vitB12InMicroGrams",theFood.getVitB12InMicroGrams()));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.vitamins,null,null,"vitCInMilliGrams",theFood.getVitCInMilliGrams()));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.vitamins,null,null,"vitDInMicroGrams",theFood.getVitDInMicroGrams()));
		} else {
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.vitamins,"Vitamines","Buy now",null,null));
		}
		// The mineral section follows the same pattern as the two paid sections above.
		PurchaseableFeature foodMineralsInfo = Repository.getInstance().getPurcaseableFeatureOnType(PurchaseableFeatureType.foodMineralsInfoAvailable);
		if( foodMineralsInfo != null && foodMineralsInfo.getIsAcquired() ) {
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.minerals,"Minerals",null,null,null));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.minerals,null,null,"natriumInMilliGrams",theFood.getNatriumInMilliGrams()));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.minerals,null,null,"kaliumInMilliGrams",theFood.getKaliumInMilliGrams()));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.minerals,null,null,"calciumInMilliGrams",theFood.getCalciumInMilliGrams()));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.minerals,null,null,"fosforInMilliGrams",theFood.getFosforInMilliGrams()));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.minerals,null,null,"ironInMilliGrams",theFood.getIronInMilliGrams()));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.minerals,null,null,"magnesiumInMilliGrams",theFood.getMagnesiumInMilliGrams()));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.minerals,null,null,"cupperInMilliGrams",theFood.getCupperInMilliGrams()));
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.minerals,null,null,"zincInMilliGrams",theFood.getZincInMilliGrams()));
		} else {
			foodCharacteristics.add(new FoodCharacteristic(FoodCharacteristicType.minerals,"Minerals","Buy now",null,null));
		}
		return foodCharacteristics;
	}

	@Override
	public FoodCharacteristic processSelectedFoodCharacteristic(FoodCharacteristicReference theReference) throws LogicProcessingException {
		return null;
	}

	@Override
	public List<Test> findTests() throws LogicProcessingException {
		List<Test> alltests = new ArrayList<Test>();
		List<BMITest> allBMITestList = Repository.getInstance().getAllBMITests();
		alltests.addAll(allBMITestList);
		
		List<PhysicalActivityTest> allPhysicalActivityTestList = Repository.getInstance().getAllPhysicalActivityTests();
		alltests.addAll(allPhysicalActivityTestList);
		
		List<AlcoholTest> allAlcoholTestList = Repository.getInstance().getAllAlcoholTests();
		alltests.addAll(allAlcoholTestList);
		
		
		return alltests;
	}


	@Override
	public Test processSelectedTest(TestReference testReference)	throws LogicProcessingException {
		// Look the key up as BMI test first, then as activity test, then as alcohol test
		Test selectedTest = Repository.getInstance().getBMITestOnKey(testReference.getId());
		// The BMI slot is always assigned, even with null, so a previous BMI selection is cleared
		// when the key is not a BMI test. The activity and alcohol slots are only assigned when
		// the earlier lookups fail, so a BMI hit leaves those slots as they were. For example, a
		// key found only among alcohol tests sets the BMI and activity slots to null and the
		// alcohol slot to that test. If the same key exists in more than one table, the BMI test
		// wins.
		setBmiTest((BMITest)selectedTest);
		
		if( selectedTest == null ) {
			selectedTest = Repository.getInstance().getPhysicalActivityTestOnKey(testReference.getId());
			setActivityTest((PhysicalActivityTest)selectedTest);						
		}
		
		if( selectedTest == null ) {
			selectedTest = Repository.getInstance().getAlcoholTestOnKey(testReference.getId());
			setAlcoholTest((AlcoholTest)selectedTest);						
		}
		// If none of the three lookups finds the key, the selected test is set to null and null is
		// returned.
		setSelectedTest(selectedTest);
		return selectedTest;
	}

}
