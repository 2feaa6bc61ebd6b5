/*
 * Seeds the app's repository with fixed content: two purchasable features, a two-level tree of
 * information elements, three test definitions, and a run of the activity and food importers. Most
 * records use the same get-or-create step: look up a fixed key, build a new object with that key
 * only if nothing is found, then overwrite its display fields and save it. Rerunning the methods
 * therefore updates the stored records in place. The methods are static, keep no state of their
 * own, and can be called independently, though createInformationElements first clears every stored
 * information element.
 */
package com.dorvara.voedingsWaardeTabelApp.provisioning;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.domain.AlcoholTest;
import com.dorvara.voedingsWaardeTabelApp.domain.BMITest;
import com.dorvara.voedingsWaardeTabelApp.domain.InformationElement;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivityTest;
import com.dorvara.voedingsWaardeTabelApp.domain.PurchaseableFeature;

import java.util.List;

/**
 * Holder for static seeding routines. It has no fields and no instances are needed.
 */
public class Preprovisioner {
	
	/**
	 * Writes features with keys 1 and 2 at tier 1 and price 0.89. Name, description, tier and
	 * price are refreshed on every run, while the acquired flag is only set on creation.
	 */
	public static void createPurchaseableFeatures(Repository repository){
		long key = 1;
		PurchaseableFeature feature= repository.getPurchaseableFeatureOnKey(key);
		if(feature == null){
			feature = new PurchaseableFeature();
			feature.setKey(key);
			// Set only inside the creation branch, so a feature the user already acquired keeps
			// its stored flag when this method runs again.
			feature.setIsAcquired(false);
		}
		feature.setName("Vitamines en mineralen");
		feature.setDescription("Breidt de voedingswaardetabel uit met de belangrijkste vitamines en mineralen. Is een product rijk aan vitamine C of hoeveel natrium, belangrijk bij een zoutarm dieet, zit er in het product. In totaal worden de gehaltes van 8 vitamines en 8 mineralen gegeven.");
		feature.setTier(1L);
		feature.setPrice(0.89);
		repository.savePurchaseableFeature(feature);
		// The key and feature variables are reused. The second lookup replaces the first object,
		// which has already been saved.
		key = 2;
		feature= repository.getPurchaseableFeatureOnKey(key);
		if(feature == null){
			feature = new PurchaseableFeature();
			feature.setKey(key);
			feature.setIsAcquired(false);
		}
		feature.setName("Calculators");
		feature.setDescription("Deze optie geeft de mogelijkheid je persoonlijke energieverbruik, BMR en bloedalcoholgehalte uit te rekenen.");
		feature.setTier(1L);
		feature.setPrice(0.89);
		repository.savePurchaseableFeature(feature);	
	}
	/**
	 * Clears all information elements, then writes top-level entries 1, 2, 4, 5 and 6. Children
	 * 201 to 213 are owned by 2, and children 401 to 404 are owned by 4. Each write is still a
	 * get-or-create, so the outcome does not depend on whether the deletes leave anything behind.
	 */
	public static void createInformationElements(Repository repository){
		// Every element returned here is deleted one by one before any element is written again.
		List<InformationElement> all = repository.getAllInformationElements();
		for(InformationElement ie: all){
			repository.deleteInformationElement(ie);
		}
		long key = 1;
		InformationElement info= repository.getInformationElementOnKey(key);
		if(info == null){
			info = new InformationElement();
			info.setKey(key);
		}
		info.setTitle("Extra opties kopen");
		// Marks this entry with the simple class name of PurchaseableFeature, the string
		// "PurchaseableFeature". It is the only element in this method given a type.
		info.setType(PurchaseableFeature.class.getSimpleName());
		info.setSubTitle("Verrijk je app met meer opties");
		info.setImageUrl("http://www.appmaker.example/apps/foodtable/buy.jpg");
		repository.saveInformationElement(info);	
		
		// Parent of the first group of children. No web URL is set on it, while its children each
		// point to an HTML page.
		key = 2;
		info= repository.getInformationElementOnKey(key);
		if(info == null){
			info = new InformationElement();
			info.setKey(key);
		}
		info.setTitle("Wat is wat?");
		info.setSubTitle("Meer informatie over voedingsbestanddelen");
		info.setImageUrl("http://www.appmaker.example/apps/foodtable/watiswat.jpg");
		repository.saveInformationElement(info);
		
		// Child keys are the parent key times 100 plus a running index, for example 2 * 100 + 1 =
		// 201 for the first child of element 2.
		long childKey =201;
		InformationElement childInfo= repository.getInformationElementOnKey(childKey);
		if(childInfo == null){
			childInfo = new InformationElement();
			childInfo.setKey(childKey);
			// The owner is taken from key, which holds 2 at this point. It is only assigned when
			// the child is created, so an existing child keeps whatever owner it already had.
			childInfo.setOwnerKey(key);
		}
		childInfo.setTitle("Gevoels- en gezondheidswaarde");
		// Sets the subtitle to null explicitly, so a subtitle stored earlier for this key is
		// cleared on save.
		childInfo.setSubTitle(null);
		childInfo.setWebUrl("file:///android_asset/ggwaarde.html");	
		repository.saveInformationElement(childInfo);	

		childKey =202;
		childInfo= repository.getInformationElementOnKey(childKey);
		if(childInfo == null){
			childInfo = new InformationElement();
			childInfo.setKey(childKey);
			childInfo.setOwnerKey(key);
		}
		childInfo.setTitle("Voedingswaarde en energie");
		childInfo.setSubTitle(null);
		childInfo.setWebUrl("file:///android_asset/voedingswaarde.html");	
		repository.saveInformationElement(childInfo);	
		
		// Each of the remaining children in this group repeats the same step with the next key and
		// its own title and asset page. Keys 203 to 213 use the same owner key of 2.
		childKey =203;
		childInfo= repository.getInformationElementOnKey(childKey);
		if(childInfo == null){
			childInfo = new InformationElement();
			childInfo.setKey(childKey);
			childInfo.setOwnerKey(key);
		}
		childInfo.setTitle("Eiwitten");
		childInfo.setSubTitle(null);
		childInfo.setWebUrl("file:///android_asset/eiwitten.html");	
		repository.saveInformationElement(childInfo);	
		
		childKey =204;
		childInfo= repository.getInformationElementOnKey(childKey);
		if(childInfo == null){
			childInfo = new InformationElement();
			childInfo.setKey(childKey);
			childInfo.setOwnerKey(key);
		}
		childInfo.setTitle("Vetten");
		childInfo.setSubTitle(null);
		childInfo.setWebUrl("file:///android_asset/vetten.html");	
		repository.saveInformationElement(childInfo);		

		childKey =205;
		childInfo= repository.getInformationElementOnKey(childKey);
		if(childInfo == null){
			childInfo = new InformationElement();
			childInfo.setKey(childKey);
			childInfo.setOwnerKey(key);
		}	
		childInfo.setTitle("Koolhydraten");
		childInfo.setSubTitle(null);
		childInfo.setWebUrl("file:///android_asset/koolhydraten.html");	
		repository.saveInformationElement(childInfo);
		
		childKey =206;
		childInfo= repository.getInformationElementOnKey(childKey);
		if(childInfo == null){
			childInfo = new InformationElement();
			childInfo.setKey(childKey);
			childInfo.setOwnerKey(key);
		}	
		childInfo.setTitle("Voedingsvezel");
		childInfo.setSubTitle(null);
		childInfo.setWebUrl("file:///android_asset/voedingsvezels.html");	
		repository.saveInformationElement(childInfo);
		
		childKey =207;
		childInfo= repository.getInformationElementOnKey(childKey);
		if(childInfo == null){
			childInfo = new InformationElement();
			childInfo.setKey(childKey);
			childInfo.setOwnerKey(key);
		}	
		childInfo.setTitle("Vitamines");
		childInfo.setSubTitle(null);
		childInfo.setWebUrl("file:///android_asset/vitamines.html");	
		repository.saveInformationElement(childInfo);
		
		childKey =208;
		childInfo= repository.getInformationElementOnKey(childKey);
		if(childInfo == null){
			childInfo = new InformationElement();
			childInfo.setKey(childKey);
			childInfo.setOwnerKey(key);
		}	
		childInfo.setTitle("Mineralen");
		childInfo.setSubTitle(null);
		childInfo.setWebUrl("file:///android_asset/mineralen.html");	
		repository.saveInformationElement(childInfo);
		
		childKey =209;
		childInfo= repository.getInformationElementOnKey(childKey);
		if(childInfo == null){
			childInfo = new InformationElement();
			childInfo.setKey(childKey);
			childInfo.setOwnerKey(key);
		}	
		childInfo.setTitle("Transvetten");
		childInfo.setSubTitle(null);
		childInfo.setWebUrl("file:///android_asset/transvetten.html");	
		repository.saveInformationElement(childInfo);
		
		childKey =210;
		childInfo= repository.getInformationElementOnKey(childKey);
		if(childInfo == null){
			childInfo = new InformationElement();
			childInfo.setKey(childKey);
			childInfo.setOwnerKey(key);
		}	
		childInfo.setTitle("Cholesterol");
		childInfo.setSubTitle(null);
		childInfo.setWebUrl("file:///android_asset/cholesterol.html");	
		repository.saveInformationElement(childInfo);
		
		childKey =211;
		childInfo= repository.getInformationElementOnKey(childKey);
		if(childInfo == null){
			childInfo = new InformationElement();
			childInfo.setKey(childKey);
			childInfo.setOwnerKey(key);
		}	
		childInfo.setTitle("Glykemische Index");
		childInfo.setSubTitle(null);
		childInfo.setWebUrl("file:///android_asset/glykemischeindex.html");	
		repository.saveInformationElement(childInfo);
		
		childKey =212;
		childInfo= repository.getInformationElementOnKey(childKey);
		if(childInfo == null){
			childInfo = new InformationElement();
			childInfo.setKey(childKey);
			childInfo.setOwnerKey(key);
		}	
		childInfo.setTitle("Alcohol");
		childInfo.setSubTitle(null);
		childInfo.setWebUrl("file:///android_asset/alcohol.html");	
		repository.saveInformationElement(childInfo);
		
		childKey =213;
		childInfo= repository.getInformationElementOnKey(childKey);
		if(childInfo == null){
			childInfo = new InformationElement();
			childInfo.setKey(childKey);
			childInfo.setOwnerKey(key);
		}	
		childInfo.setTitle("Water");
		childInfo.setSubTitle(null);
		childInfo.setWebUrl("file:///android_asset/water.html");	
		repository.saveInformationElement(childInfo);
		
		// Key 3 is not rebuilt. Any element still stored under it is deleted, and no element with
		// key 3 is written afterwards.
		key = 3;
		info= repository.getInformationElementOnKey(key);
		if(info!=null){
			repository.deleteInformationElement(info);
		}

		// Reassigning key to 4 before the children below is what makes 401 to 404 take 4 as their
		// owner key.
		key =4;
		info= repository.getInformationElementOnKey(key);
		if(info == null){
			info = new InformationElement();
			info.setKey(key);
		}
		// Besides the remote image URL, this entry also stores a drawable resource id in its
		// version field.
		info.setTitle("Calculators");
		info.setSubTitle("Nuttige rekenhulpen");
		// drawable resource id
		info.setVersion(R.drawable.calculator);
		info.setImageUrl("http://www.appmaker.example/apps/foodtable/calculator_in_list.png");
		repository.saveInformationElement(info);
		
		// The calculator children follow the same numbering, 4 * 100 + 1 = 401 through 404, each
		// pointing to a bundled test page.
		childKey =401;
		childInfo= repository.getInformationElementOnKey(childKey);
		if(childInfo == null){
			childInfo = new InformationElement();
			childInfo.setKey(childKey);
			childInfo.setOwnerKey(key);
		}
		childInfo.setTitle("BMI test");
		childInfo.setSubTitle("Kijk of the een gezond gewicht hebt");
		childInfo.setWebUrl("file:///android_asset/bmiTest.html");	
		repository.saveInformationElement(childInfo);

		childKey =402;
		childInfo= repository.getInformationElementOnKey(childKey);
		if(childInfo == null){
			childInfo = new InformationElement();
			childInfo.setKey(childKey);
			childInfo.setOwnerKey(key);
		}	
		childInfo.setTitle("Activiteits test");
		childInfo.setSubTitle("Hoeveel energie verbruik je bij activiteit");
		childInfo.setWebUrl("file:///android_asset/activityTest.html");	
		repository.saveInformationElement(childInfo);

		childKey =403;
		childInfo= repository.getInformationElementOnKey(childKey);
		if(childInfo == null){
			childInfo = new InformationElement();
			childInfo.setKey(childKey);
			childInfo.setOwnerKey(key);
		}	
		childInfo.setTitle("Alcohol test");
		childInfo.setSubTitle("Kan je nog rijden");
		childInfo.setWebUrl("file:///android_asset/alcoholTest.html");	
		repository.saveInformationElement(childInfo);
		
		childKey =404;
		childInfo= repository.getInformationElementOnKey(childKey);
		if(childInfo == null){
			childInfo = new InformationElement();
			childInfo.setKey(childKey);
			childInfo.setOwnerKey(key);
		}	
		childInfo.setTitle("BMR test");
		childInfo.setSubTitle("De energie behoefte van een lichaam in rust");
		childInfo.setWebUrl("file:///android_asset/bmrTest.html");	
		repository.saveInformationElement(childInfo);
		
		// Top-level entries 5 and 6 set both a web URL and an image URL, with no children written
		// under them.
		key =5;
		info= repository.getInformationElementOnKey(key);
		if(info == null){
			info = new InformationElement();
			info.setKey(key);
		}
		info.setTitle("Over de app");
		info.setSubTitle("Meer over deze applicatie");
		info.setWebUrl("file:///android_asset/over.html");
		info.setImageUrl("http://www.appmaker.example/apps/foodtable/over.jpg");
		repository.saveInformationElement(info);

		key =6;
		info= repository.getInformationElementOnKey(key);
		if(info == null){
			info = new InformationElement();
			info.setKey(key);
		}
		info.setTitle("Contact");
		info.setSubTitle("Voedingswaardetabel op het web");
		// Unlike the asset pages, this web URL uses http and points to a remote address.
		info.setWebUrl("http://app.foodtable.example/app-contact");
		info.setImageUrl("http://www.appmaker.example/apps/foodtable/Icon.png");
		repository.saveInformationElement(info);
		
	}
	/**
	 * Writes one test of each kind under keys 1, 2 and 3. Each kind has its own repository getter
	 * and save method. Name and description are refreshed on every run.
	 */
	public static void createTests(Repository repository){
		long key = 1;
		BMITest bmiTest = repository.getBMITestOnKey(key);
		if(bmiTest == null){
			bmiTest = new BMITest();
			bmiTest.setKey(key);
		}
		bmiTest.setName("BMI test");
		bmiTest.setDescription("Reken uit of je een gezond gewicht hebt");
		// Sets the image URL to null on every run, clearing any image stored earlier for this
		// test.
		bmiTest.setImageUrl(null);
		repository.saveBMITest(bmiTest);

		// Each test type is read and saved through its own calls, so the distinct keys 1, 2 and 3
		// are spread across three separate test types.
		key = 2;
		PhysicalActivityTest activityTest = repository.getPhysicalActivityTestOnKey(key);
		if(activityTest == null){
			activityTest = new PhysicalActivityTest();
			activityTest.setKey(key);
		}
		activityTest.setName("Activiteits Test");
		activityTest.setDescription("Hoeveel energie verbruik je met een activiteit");
		activityTest.setImageUrl(null);
		repository.savePhysicalActivityTest(activityTest);
		
		key = 3;
		AlcoholTest alcoholTest = repository.getAlcoholTestOnKey(key);
		if(alcoholTest == null){
			alcoholTest = new AlcoholTest();
			alcoholTest.setKey(key);
		}
		alcoholTest.setName("Alcohol test");
		alcoholTest.setDescription("Hoeveel alcohol zit er nu in mijn bloed");
		alcoholTest.setImageUrl(null);
		repository.saveAlcoholTest(alcoholTest);

	}
	/**
	 * Runs four static importers in a fixed order: activity categories, activities, food
	 * categories, foods. Each kind's categories are imported before its items.
	 */
	public static void importActivitiesAndFoods(Repository repository){
		ActivityCategoryImporter.importPhysicalActivityCategories();
		ActivityImporter.importActivities();
		FoodCategoryImporter.importFoodCategories();
		FoodImporter.importFoods();
		
	}
}
