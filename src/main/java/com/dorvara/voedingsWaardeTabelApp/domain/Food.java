/*
 * Holds one food's nutrient values together with the key, owner, sync-status and version
 * bookkeeping that the Entity interface asks for, and can be serialized. The category is kept
 * three ways: as a cached object, as a key, and as a separate display name. setCategory writes the
 * category through the Repository singleton only once this food has a key, and getCategory loads
 * it back lazily by key. validate reports every missing required value as a Dutch message and also
 * logs it. toString emits the whole object as pretty-printed JSON only when debug logging is on.
 */
package com.dorvara.voedingsWaardeTabelApp.domain;

import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Food implements Serializable, Entity {
	/**
	 * Kept fixed so that serialized instances stay readable after compatible field changes;
	 * changing it makes older streams fail to deserialize.
	 */
	static final long serialVersionUID = 1L;
	/**
	 * The fully qualified class name is used as the tag for the warnings that validate logs.
	 */
	private static final String LOG_TAG = Food.class.getName();

	
	/**
	 * -1 means this food has no key yet; setCategory only touches the repository when the key is
	 * above -1.
	 */
	protected long _key = -1;
	protected long ownerKey = -1;
	/**
	 * A new food starts unSynced with result code 0 and version 0; incrementVersion adds one per
	 * call and setVersion overwrites the value.
	 */
	protected SyncStatus syncStatus = SyncStatus.unSynced;
	protected long syncResultCode = 0;
	protected long version = 0;
	
	private String imageUrl = null;

	/**
	 * Cache for getCategory. Category persistence is driven by categoryKey, where -1 means none.
	 * categoryName is set on its own and is never derived from the category object.
	 */
	protected FoodCategory category = null;
	protected long categoryKey = -1;
	protected String categoryName = null;

	protected String name = null;
	protected String description = null;
	protected String scientificName = null;
	
	/**
	 * Nutrient values are boxed Doubles so that null can mean "not filled in"; validate treats
	 * null as missing and accepts any number, including zero or negative ones.
	 */
	protected Double typicalPortionInGrams = null;
	protected Double feelingScore = null;
	protected Double healthScore = null;
	
	protected Double energyInKCals = null;
	protected Double energyInKJoules = null;
	protected Double waterInGrams = null;
	
	protected Double proteinInGrams = null;
	protected Double carboHydrateInGrams = null;
	protected Double sugarInGrams = null;
	protected Double fatInGrams = null;

	protected Double saturatedFatInGrams = null;
	protected Double eovInGrams = null;
	protected Double movInGrams = null;
	
	protected Double cholestorolMilliInGrams = null;
	protected Double fiberInGrams = null;

	protected Double vitAInMilliGrams = null;
	protected Double vitB1InMilliGrams = null;
	protected Double vitB2InMilliGrams = null;
	protected Double vitB6InMilliGrams = null;
	protected Double vitB11InMicroGrams = null;
	protected Double vitB12InMicroGrams = null;
	protected Double vitCInMilliGrams = null;
	protected Double vitDInMicroGrams = null;
	
	protected Double natriumInMilliGrams = null;
	protected Double kaliumInMilliGrams = null;
	protected Double calciumInMilliGrams = null;

	protected Double fosforInMilliGrams  = null;
	protected Double ironInMilliGrams  = null;
	protected Double magnesiumInMilliGrams = null;

	protected Double cupperInMilliGrams  = null;
	protected Double zincInMilliGrams = null;

	public Food() {
	}

	
	/**
	 * Every field is assigned through its setter, but key, owner, sync state and imageUrl keep
	 * their defaults. Because _key is still -1 here, the setCategory call only caches the object:
	 * nothing is written to the repository and categoryKey stays -1.
	 */
	public Food(FoodCategory category, String categoryName, String name, String description, String scientificName,
			Double typicalPortionInGrams, Double feelingScore,
			Double healthScore, Double energyInKCals, 
			Double energyInKJoules, Double waterInGrams, Double proteinInGrams,
			Double carboHydrateInGrams, Double sugarInGrams, Double fatInGrams,
			Double saturatedFatInGrams, Double eovInGrams, Double movInGrams,
			Double cholestorolMilliInGrams, Double fiberInGrams,
			Double vitAInMilliGrams, Double vitB1InMilliGrams,
			Double vitB2InMilliGrams, Double vitB6InMilliGrams, 
			Double vitB11InMicroGrams, Double vitB12InMicroGrams,
			Double vitCInMilliGrams, Double vitDInMicroGrams, 
			Double natriumInMilliGrams, Double kaliumInMilliGrams, Double calciumInMilliGrams,
			Double fosforInMilliGrams, Double ironInMilliGrams,
			Double magnesiumInMilliGrams,
			Double cupperInMilliGrams, Double zincInMilliGrams) {
		
		
		// setCategory runs first but depends only on the key, so the order of these setter calls
		// does not change the result.
		this.setCategory(category);
		this.setCategoryName(categoryName);
		this.setName(name);
		this.setDescription(description);
		this.setScientificName(scientificName);
		this.setTypicalPortionInGrams(typicalPortionInGrams);
		this.setFeelingScore(feelingScore);
		this.setHealthScore(healthScore);
		this.setEnergyInKCals(energyInKCals);
		
		this.setEnergyInKJoules(energyInKJoules);
        this.setWaterInGrams(waterInGrams);
		this.setProteinInGrams(proteinInGrams);
		this.setCarboHydrateInGrams(carboHydrateInGrams);
		this.setSugarInGrams(sugarInGrams);
		this.setFatInGrams(fatInGrams);
		this.setSaturatedFatInGrams(saturatedFatInGrams);
		this.setEovInGrams(eovInGrams);
		this.setMovInGrams(movInGrams);
        this.setCholestorolMilliInGrams(cholestorolMilliInGrams);
        this.setFiberInGrams(fiberInGrams);
		this.setVitAInMilliGrams(vitAInMilliGrams);
		this.setVitB1InMilliGrams(vitB1InMilliGrams);
		this.setVitB2InMilliGrams(vitB2InMilliGrams);
		this.setVitB6InMilliGrams(vitB6InMilliGrams);
		this.setVitB11InMicroGrams(vitB11InMicroGrams);
		this.setVitB12InMicroGrams(vitB12InMicroGrams);
        this.setVitCInMilliGrams(vitCInMilliGrams);
		this.setVitDInMicroGrams(vitDInMicroGrams);
        this.setNatriumInMilliGrams(natriumInMilliGrams);
		this.setKaliumInMilliGrams(kaliumInMilliGrams);
		this.setCalciumInMilliGrams(calciumInMilliGrams);
		this.setFosforInMilliGrams(fosforInMilliGrams);
		this.setIronInMilliGrams(ironInMilliGrams);
		this.setMagnesiumInMilliGrams(magnesiumInMilliGrams);
		this.setCupperInMilliGrams(cupperInMilliGrams);
		this.setZincInMilliGrams(zincInMilliGrams);
	}
	
	@Override
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;		
	}

	@Override
	public String getImageUrl() {
		return imageUrl;
	}


	@Override
	public long getKey() {
		return this._key;
	}

	
	@Override
	public void setKey(long aKey) {
		this._key = aKey;
	}

	
	@Override
	public long getOwnerKey() {
		return this.ownerKey;
	}

	
	@Override
	public void setOwnerKey(long anOwnerKey) {
		this.ownerKey = anOwnerKey;
	}
	
	
	@Override
	public SyncStatus getSyncStatus() {
		return this.syncStatus;
	}
	
	
	@Override
	public void setSyncStatus(SyncStatus value) {
		this.syncStatus = value;
	}
	
	
	@Override
	public long getSyncResultCode() {
		return this.syncResultCode;
	}
	
	
	@Override
	public void setSyncResultCode(long value) {
		this.syncResultCode = value;
	}

	
	@Override
	public void incrementVersion() {
		this.version += 1;
	}


	@Override
	public void setVersion(long value) {
		this.version = value;
	}
	
	
	@Override
	public long getVersion() {
		return this.version;
	}
	
	
	/**
	 * The cached object wins if one is present. Otherwise a categoryKey other than -1 triggers a
	 * repository lookup, and with no object and no key the method returns null.
	 */
	public FoodCategory getCategory() {
		if (this.category != null) {
			return this.category;
		}
		// Lazily load the category from the repository on its key
		if (this.categoryKey != -1) {
			// The lookup result is cached. If the repository returns null, the cache stays empty
			// and the next call queries the repository again.
			this.category = Repository.getInstance().getFoodCategoryOnKey(this.categoryKey);
			return this.category;
		}
		return null;	
	}
	
	
	/**
	 * The key can disagree with the cached category, because setCategoryKey does not clear the
	 * cache and getCategory prefers the cache.
	 */
	public long getCategoryKey() {
		return this.categoryKey;
	}

	
	/**
	 * Returns the name passed in by the caller, which may differ from the cached category's own
	 * data.
	 */
	public String getCategoryName() {
		return this.categoryName;
	}
	
	public String getName() {
		return this.name;
	}

	
	public String getDescription() {
		return this.description;
	}

	
	public String getScientificName() {
		return this.scientificName;
	}
	
	
	public Double getTypicalPortionInGrams() {
		return this.typicalPortionInGrams;
	}
	
	
	public Double getFeelingScore() {
		return this.feelingScore;
	}
	
	
	public Double getHealthScore() {
		return this.healthScore;
	}
	

	public Double getEnergyInKCals() {
		return this.energyInKCals;
	}

	
	public Double getEnergyInKJoules() {
		return this.energyInKJoules;
	}

	
	public Double getWaterInGrams() {
		return this.waterInGrams;
	}

	
	public Double getProteinInGrams() {
		return this.proteinInGrams;
	}

	
	public Double getCarboHydrateInGrams() {
		return this.carboHydrateInGrams;
	}

	
	public Double getSugarInGrams() {
		return this.sugarInGrams;
	}

	
	public Double getFatInGrams() {
		return this.fatInGrams;
	}

	
	public Double getSaturatedFatInGrams() {
		return this.saturatedFatInGrams;
	}

	
	public Double getEovInGrams() {
		return this.eovInGrams;
	}

	
	public Double getMovInGrams() {
		return this.movInGrams;
	}

	
	public Double getCholestorolMilliInGrams() {
		return this.cholestorolMilliInGrams;
	}

	
	public Double getFiberInGrams() {
		return this.fiberInGrams;
	}

	
	public Double getVitAInMilliGrams() {
		return this.vitAInMilliGrams;
	}

	
	public Double getVitB1InMilliGrams() {
		return this.vitB1InMilliGrams;
	}

	
	public Double getVitB2InMilliGrams() {
		return this.vitB2InMilliGrams;
	}

	
	public Double getVitB6InMilliGrams() {
		return this.vitB6InMilliGrams;
	}

	
	public Double getVitB11InMicroGrams() {
		return this.vitB11InMicroGrams;
	}

	
	public Double getVitB12InMicroGrams() {
		return this.vitB12InMicroGrams;
	}

	
	public Double getVitCInMilliGrams() {
		return this.vitCInMilliGrams;
	}

	
	public Double getVitDInMicroGrams() {
		return this.vitDInMicroGrams;
	}

	
	public Double getNatriumInMilliGrams() {
		return this.natriumInMilliGrams;
	}

	
	public Double getKaliumInMilliGrams() {
		return this.kaliumInMilliGrams;
	}

	
	public Double getCalciumInMilliGrams() {
		return this.calciumInMilliGrams;
	}

	
	public Double getFosforInMilliGrams() {
		return this.fosforInMilliGrams;
	}

	
	public Double getIronInMilliGrams() {
		return this.ironInMilliGrams;
	}

	
	public Double getMagnesiumInMilliGrams() {
		return this.magnesiumInMilliGrams;
	}

	
	public Double getCupperInMilliGrams() {
		return this.cupperInMilliGrams;
	}

	
	public Double getZincInMilliGrams() {
		return this.zincInMilliGrams;
	}

	
	/**
	 * Caches the category and, when this food already has a key, also persists it. Example: a food
	 * with key 7 and a new category whose key is -1 sets the category's owner key to 7, inserts
	 * it, then copies the category's key into categoryKey. If the category already has key 3, it
	 * is updated instead and categoryKey becomes 3.
	 */
	public void setCategory(FoodCategory aCategory) {
		if (aCategory != null) {
			if (this.getKey() > -1) {
				// The owner link is set before the insert or update so that the stored row carries
				// this food's key.
				aCategory.setOwnerKey(this.getKey());
				// A key of -1 marks a category that has not been stored yet, so it is inserted;
				// any other key means it is updated in place.
				if (aCategory.getKey() == -1) {
					Repository.getInstance().insertFoodCategory(aCategory);
				} else {
					Repository.getInstance().updateFoodCategory(aCategory);
				}
				// The key is read after the repository call, so it picks up whatever key the
				// category holds once the insert or update returns.
				this.categoryKey = aCategory.getKey();
			}
		}
		// Runs even when nothing was persisted. Passing null clears the cache but leaves
		// categoryKey alone, so a later getCategory reloads the old category by that key.
		this.category = aCategory;
	}


	/**
	 * Only the key changes. A category cached earlier is still what getCategory returns until
	 * setCategory replaces it.
	 */
	public void setCategoryKey(long id) {
		this.categoryKey = id;
	}


	public void setCategoryName(String aCategoryName) {
		this.categoryName = aCategoryName;
	}
	
	
	public void setName(String aName) {
		this.name = aName;
	}

	
	public void setDescription(String aDescription) {
		this.description = aDescription;
	}

	
	public void setScientificName(String aScientificName) {
		this.scientificName = aScientificName;
	}

	
	public void setTypicalPortionInGrams(Double value) {
		this.typicalPortionInGrams = value;
	}

	
	public void setFeelingScore(Double value) {
		this.feelingScore = value;
	}

	
	public void setHealthScore(Double value) {
		this.healthScore = value;
	}

	
	public void setEnergyInKCals(Double value) {
		this.energyInKCals = value;
	}

	
	public void setEnergyInKJoules(Double value) {
		this.energyInKJoules = value;
	}

	
	public void setWaterInGrams(Double value) {
		this.waterInGrams = value;
	}

	
	public void setProteinInGrams(Double value) {
		this.proteinInGrams = value;
	}

	
	public void setCarboHydrateInGrams(Double value) {
		this.carboHydrateInGrams = value;
	}

	
	public void setSugarInGrams(Double value) {
		this.sugarInGrams = value;
	}

	
	public void setFatInGrams(Double value) {
		this.fatInGrams = value;
	}

	
	public void setSaturatedFatInGrams(Double value) {
		this.saturatedFatInGrams = value;
	}

	
	public void setEovInGrams(Double value) {
		this.eovInGrams = value;
	}

	
	public void setMovInGrams(Double value) {
		this.movInGrams = value;
	}

	
	public void setCholestorolMilliInGrams(Double value) {
		this.cholestorolMilliInGrams = value;
	}

	
	public void setFiberInGrams(Double value) {
		this.fiberInGrams = value;
	}

	
	public void setVitAInMilliGrams(Double value) {
		this.vitAInMilliGrams = value;
	}

	
	public void setVitB1InMilliGrams(Double value) {
		this.vitB1InMilliGrams = value;
	}

	
	public void setVitB2InMilliGrams(Double value) {
		this.vitB2InMilliGrams = value;
	}

	
	public void setVitB6InMilliGrams(Double value) {
		this.vitB6InMilliGrams = value;
	}

	
	public void setVitB11InMicroGrams(Double value) {
		this.vitB11InMicroGrams = value;
	}

	
	public void setVitB12InMicroGrams(Double value) {
		this.vitB12InMicroGrams = value;
	}

	
	public void setVitCInMilliGrams(Double value) {
		this.vitCInMilliGrams = value;
	}

	
	public void setVitDInMicroGrams(Double value) {
		this.vitDInMicroGrams = value;
	}

	
	public void setNatriumInMilliGrams(Double value) {
		this.natriumInMilliGrams = value;
	}

	
	public void setKaliumInMilliGrams(Double value) {
		this.kaliumInMilliGrams = value;
	}

	
	public void setCalciumInMilliGrams(Double value) {
		this.calciumInMilliGrams = value;
	}

	
	public void setFosforInMilliGrams(Double value) {
		this.fosforInMilliGrams = value;
	}

	
	public void setIronInMilliGrams(Double value) {
		this.ironInMilliGrams = value;
	}

	
	public void setMagnesiumInMilliGrams(Double value) {
		this.magnesiumInMilliGrams = value;
	}

	
	public void setCupperInMilliGrams(Double value) {
		this.cupperInMilliGrams = value;
	}
	
	public void setZincInMilliGrams(Double value) {
		this.zincInMilliGrams = value;
	}	
	
	
	/**
	 * Checks name and 31 nutrient or score fields for null, in declaration order. Each missing
	 * field produces one logged warning and one identical Dutch message naming the field.
	 * Description, scientific name, category, category name and image URL are not checked. An
	 * empty list means the food passed.
	 */
	public List<String> validate() {
		List<String> errors = new ArrayList<String>();
		
		// Only null counts as missing, so an empty name passes this check.
		if (this.name  == null) {
			Log.w(LOG_TAG, "Verplicht veld name ontbreekt");
			errors.add("Verplicht veld name ontbreekt");
		}
		
		// Each check below follows the same pattern, so adding a required field means adding the
		// same log-and-add pair here.
		if (this.typicalPortionInGrams == null) {
			Log.w(LOG_TAG, "Verplicht veld typicalPortionInGrams ontbreekt");
			errors.add("Verplicht veld typicalPortionInGrams ontbreekt");
		}
		
        if (this.feelingScore == null) {
            Log.w(LOG_TAG, "Verplicht veld feelingScore ontbreekt");
            errors.add("Verplicht veld feelingScore ontbreekt");
        }

        if (this.healthScore == null) {
            Log.w(LOG_TAG, "Verplicht veld healthScore ontbreekt");
            errors.add("Verplicht veld healthScore ontbreekt");
        }

        if (this.energyInKCals == null) {
            Log.w(LOG_TAG, "Verplicht veld energyInKCals ontbreekt");
            errors.add("Verplicht veld energyInKCals ontbreekt");
        }

		if (this.energyInKJoules == null) {
			Log.w(LOG_TAG, "Verplicht veld energyInKJoules ontbreekt");
			errors.add("Verplicht veld energyInKJoules ontbreekt");
		}

		if (this.waterInGrams == null) {
			Log.w(LOG_TAG, "Verplicht veld waterInGrams ontbreekt");
			errors.add("Verplicht veld waterInGrams ontbreekt");
		}
		
		if (this.proteinInGrams == null) {
			Log.w(LOG_TAG, "Verplicht veld proteinInGrams ontbreekt");
			errors.add("Verplicht veld proteinInGrams ontbreekt");
		}

		if (this.carboHydrateInGrams == null) {
			Log.w(LOG_TAG, "Verplicht veld carboHydrateInGrams ontbreekt");
			errors.add("Verplicht veld carboHydrateInGrams ontbreekt");
		}
		
		if (this.sugarInGrams == null) {
			Log.w(LOG_TAG, "Verplicht veld sugarInGrams ontbreekt");
			errors.add("Verplicht veld sugarInGrams ontbreekt");
		}
		
		if (this.fatInGrams == null) {
			Log.w(LOG_TAG, "Verplicht veld fatInGrams ontbreekt");
			errors.add("Verplicht veld fatInGrams ontbreekt");
		}
		
		if (this.saturatedFatInGrams == null) {
			Log.w(LOG_TAG, "Verplicht veld saturatedFatInGrams ontbreekt");
			errors.add("Verplicht veld saturatedFatInGrams ontbreekt");
		}

		if (this.eovInGrams == null) {
			Log.w(LOG_TAG, "Verplicht veld eovInGrams ontbreekt");
			errors.add("Verplicht veld eovInGrams ontbreekt");
		}

        if (this.movInGrams == null) {
            Log.w(LOG_TAG, "Verplicht veld movInGrams ontbreekt");
            errors.add("Verplicht veld movInGrams ontbreekt");
        }
        
        if (this.cholestorolMilliInGrams == null) {
            Log.w(LOG_TAG, "Verplicht veld cholestorolMilliInGrams ontbreekt");
            errors.add("Verplicht veld cholestorolMilliInGrams ontbreekt");
        }

		if (this.fiberInGrams == null) {
			Log.w(LOG_TAG, "Verplicht veld fiberInGrams ontbreekt");
			errors.add("Verplicht veld fiberInGrams ontbreekt");
		}

		if (this.vitAInMilliGrams == null) {
			Log.w(LOG_TAG, "Verplicht veld vitAInMilliGrams ontbreekt");
			errors.add("Verplicht veld vitAInMilliGrams ontbreekt");
		}

		if (this.vitB1InMilliGrams == null) {
			Log.w(LOG_TAG, "Verplicht veld vitB1InMilliGrams ontbreekt");
			errors.add("Verplicht veld vitB1InMilliGrams ontbreekt");
		}

		if (this.vitB2InMilliGrams == null) {
			Log.w(LOG_TAG, "Verplicht veld vitB2InMilliGrams ontbreekt");
			errors.add("Verplicht veld vitB2InMilliGrams ontbreekt");
		}

		if (this.vitB6InMilliGrams == null) {
			Log.w(LOG_TAG, "Verplicht veld vitB6InMilliGrams ontbreekt");
			errors.add("Verplicht veld vitB6InMilliGrams ontbreekt");
		}

        if (this.vitB11InMicroGrams == null) {
            Log.w(LOG_TAG, "Verplicht veld vitB11InMicroGrams ontbreekt");
            errors.add("Verplicht veld vitB11InMicroGrams ontbreekt");
        }

        if (this.vitB12InMicroGrams == null) {
            Log.w(LOG_TAG, "Verplicht veld vitB12InMicroGrams ontbreekt");
            errors.add("Verplicht veld vitB12InMicroGrams ontbreekt");
        }

		if (this.vitCInMilliGrams == null) {
			Log.w(LOG_TAG, "Verplicht veld vitCInMilliGrams ontbreekt");
			errors.add("Verplicht veld vitCInMilliGrams ontbreekt");
		}

		if (this.vitDInMicroGrams == null) {
			Log.w(LOG_TAG, "Verplicht veld vitDInMicroGrams ontbreekt");
			errors.add("Verplicht veld vitDInMicroGrams ontbreekt");
		}

		if (this.natriumInMilliGrams == null) {
			Log.w(LOG_TAG, "Verplicht veld natriumInMilliGrams ontbreekt");
			errors.add("Verplicht veld natriumInMilliGrams ontbreekt");
		}

        if (this.kaliumInMilliGrams == null) {
            Log.w(LOG_TAG, "Verplicht veld kaliumInMilliGrams ontbreekt");
            errors.add("Verplicht veld kaliumInMilliGrams ontbreekt");
        }

		if (this.calciumInMilliGrams == null) {
			Log.w(LOG_TAG, "Verplicht veld calciumInMilliGrams ontbreekt");
			errors.add("Verplicht veld calciumInMilliGrams ontbreekt");
		}

		if (this.fosforInMilliGrams == null) {
			Log.w(LOG_TAG, "Verplicht veld fosforInMilliGrams ontbreekt");
			errors.add("Verplicht veld fosforInMilliGrams ontbreekt");
		}
		
		if (this.ironInMilliGrams == null) {
			Log.w(LOG_TAG, "Verplicht veld ironInMilliGrams ontbreekt");
			errors.add("Verplicht veld ironInMilliGrams ontbreekt");
		}
		
        if (this.magnesiumInMilliGrams == null) {
            Log.w(LOG_TAG, "Verplicht veld magnesiumInMilliGrams ontbreekt");
            errors.add("Verplicht veld magnesiumInMilliGrams ontbreekt");
        }

		if (this.cupperInMilliGrams == null) {
			Log.w(LOG_TAG, "Verplicht veld cupperInMilliGrams ontbreekt");
			errors.add("Verplicht veld cupperInMilliGrams ontbreekt");
		}

        if (this.zincInMilliGrams == null) {
            Log.w(LOG_TAG, "Verplicht veld zincInMilliGrams ontbreekt");
            errors.add("Verplicht veld zincInMilliGrams ontbreekt");
        }

        // The list is never null. Its messages follow check order, so a food missing both name and
        // zinc yields the name message first.
        return errors;
	}

	
	/**
	 * Gives a short constant label in normal runs and the full field dump only when debug logging
	 * is enabled.
	 */
	@Override
	public String toString() {
		String result = "Food";
		// With debug logging off, the result is just the text Food and no JSON is built.
		if (Log.mustLogDebug()) {
			Gson gson = new GsonBuilder().setPrettyPrinting().create();
			// Gson serializes the instance fields through reflection and by default skips the
			// static ones. A cached category is therefore nested into the output with its own
			// fields, while a category that was never loaded appears only as its key.
			result = gson.toJson(this);
		}
		return result;
	} 
}
