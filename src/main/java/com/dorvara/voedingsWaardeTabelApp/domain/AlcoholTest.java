/*
 * Holds one alcohol test record: the drinking inputs (glasses, body weight, hours since the first
 * glass, gender), a blood alcohol value in promille and an explanation. It also carries key,
 * owner, sync and version bookkeeping for the Entity contract. Values enter through the
 * constructor or the setters and are stored exactly as supplied; nothing here calculates the
 * promille value. validate() reports which required inputs are absent, and toString() prints
 * either full JSON or just the class name, depending on the debug log switch.
 */
package com.dorvara.voedingsWaardeTabelApp.domain;

import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlcoholTest extends Test implements Serializable , Entity {
	static final long serialVersionUID = 1L;
	private static final String LOG_TAG = AlcoholTest.class.getName();

	/**
	 * Starts at -1 until setKey assigns a key; ownerKey below uses the same -1 starting value.
	 */
	protected long _key = -1;
	protected long ownerKey = -1;
	protected SyncStatus syncStatus = SyncStatus.unSynced;
	protected long syncResultCode = 0;
	/**
	 * Changed only by setVersion and incrementVersion; incrementing past Long.MAX_VALUE wraps to a
	 * negative number.
	 */
	protected long version = 0;
	
	protected Double numberOfGlasses = null;
	protected Double weightInKg = null;
	protected Double hoursSinceFirstGlass = null;
	/**
	 * Defaults to Gender.unknown rather than null, so a freshly built instance fails the gender
	 * check in validate().
	 */
	protected Gender gender = Gender.unknown;
	protected Double alcoholInBloodInPromille = null;
	protected String explanation = null;

	public AlcoholTest() {
	}
	
	/**
	 * Routes every argument through its setter and stores it as given, nulls included; key, owner,
	 * sync state and version keep their field defaults.
	 */
	public AlcoholTest(Double numberOfGlasses
			, Double weightInKg
			, Double hoursSinceFirstGlass
			, Gender gender
			, Double alcoholInBloodInPromille
			, String explanation
			) {
		
		setNumberOfGlasses(numberOfGlasses);		
		setWeightInKg(weightInKg);		
		setHoursSinceFirstGlass(hoursSinceFirstGlass);		
		setGender(gender);		
		setAlcoholInBloodInPromille(alcoholInBloodInPromille);		
		setExplanation(explanation);		
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getImageUrl() {
		return this.imageUrl;
	}

	
	public long getKey() {
		return this._key;
	}

	public void setKey(long key) {
		this._key = key;
	}

	public long getOwnerKey() {
		return ownerKey;
	}

	public void setOwnerKey(long ownerKey) {
		this.ownerKey = ownerKey;
	}

	public SyncStatus getSyncStatus() {
		return this.syncStatus;
	}

	public void setSyncStatus(SyncStatus syncStatus) {
		this.syncStatus = syncStatus;
	}

	public long getSyncResultCode() {
		return syncResultCode;
	}

	public void setSyncResultCode(long syncResultCode) {
		this.syncResultCode = syncResultCode;
	}

	@Override
	public void incrementVersion() {
		this.version++;
		
	}

	@Override
	public void setVersion(long version) {
		this.version = version;
		
	}

	@Override
	public long getVersion() {
		return this.version;
	}
	

	public Double getNumberOfGlasses() {
		return this.numberOfGlasses;
	}	

	public Double getWeightInKg() {
		return this.weightInKg;
	}	

	public Double getHoursSinceFirstGlass() {
		return this.hoursSinceFirstGlass;
	}	

	public Gender getGender() {
		return this.gender;
	}	

	public Double getAlcoholInBloodInPromille() {
		return this.alcoholInBloodInPromille;
	}	

	public String getExplanation() {
		return this.explanation;
	}	

	public void setNumberOfGlasses(Double numberOfGlasses) {
		this.numberOfGlasses = numberOfGlasses;
	}	

	public void setWeightInKg(Double weightInKg) {
		this.weightInKg = weightInKg;
	}	

	public void setHoursSinceFirstGlass(Double hoursSinceFirstGlass) {
		this.hoursSinceFirstGlass = hoursSinceFirstGlass;
	}	

	public void setGender(Gender gender) {
		this.gender = gender;
	}	

	public void setAlcoholInBloodInPromille(Double alcoholInBloodInPromille) {
		this.alcoholInBloodInPromille = alcoholInBloodInPromille;
	}	

	public void setExplanation(String explanation) {
		this.explanation = explanation;
	}	

	/**
	 * Collects one Dutch message per absent required field, logs each as a warning in the same
	 * order, and returns the list; an empty list means every check passed. Only name, description,
	 * glasses, weight, hours and gender are checked, so a null promille value or explanation
	 * passes. For a new AlcoholTest() with only name set, the result holds five messages:
	 * description, the three numeric inputs and gender.
	 */
	public List<String> validate() {
		List<String> errors = new ArrayList<String>();

		if (this.name == null) {
			Log.w(LOG_TAG, "Verplicht veld name ontbreekt");				
			errors.add("Verplicht veld name ontbreekt");				
		}
		if (this.description == null) {
			Log.w(LOG_TAG, "Verplicht veld description ontbreekt");				
			errors.add("Verplicht veld description ontbreekt");				
		}
		if (this.numberOfGlasses == null) {
			Log.w(LOG_TAG, "Verplicht veld numberOfGlasses ontbreekt");				
			errors.add("Verplicht veld numberOfGlasses ontbreekt");				
		}
		if (this.weightInKg == null) {
			Log.w(LOG_TAG, "Verplicht veld weightInKg ontbreekt");				
			errors.add("Verplicht veld weightInKg ontbreekt");				
		}
		if (this.hoursSinceFirstGlass == null) {
			Log.w(LOG_TAG, "Verplicht veld hoursSinceFirstGlass ontbreekt");				
			errors.add("Verplicht veld hoursSinceFirstGlass ontbreekt");				
		}
		// A null gender adds no message; only the explicit unknown value counts as missing.
		if (this.gender != null) {
			if  (this.gender == Gender.unknown) {
				Log.w(LOG_TAG, "Verplicht veld gender ontbreekt");				
				errors.add("Verplicht veld gender ontbreekt");				
			}
		}
		
		
		return errors;

	}
	
	/**
	 * Returns indented JSON of every instance field, inherited ones included, when debug logging
	 * is enabled; otherwise it returns only the fixed class name, so field values do not appear in
	 * that output.
	 */
	public String toString() {
		String result = "";
		
		if (Log.mustLogDebug()) {
			Gson gson = new GsonBuilder().setPrettyPrinting().create();
	        result = gson.toJson(this);
		} else {
			result = "AlcoholTest";
		}
		
		return result;
	}
}
