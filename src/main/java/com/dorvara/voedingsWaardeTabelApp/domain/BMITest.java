/*
 * Holds one BMI test record: body weight in kilograms, length in centimetres, a score and an
 * explanation. It also carries key, owner, sync and version bookkeeping for the Entity contract.
 * The score is stored as supplied rather than computed from weight and length. validate() lists
 * the missing required inputs, and toString() switches between JSON and the class name depending
 * on the debug log setting.
 */
package com.dorvara.voedingsWaardeTabelApp.domain;

import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BMITest extends Test implements Serializable , Entity {
	static final long serialVersionUID = 1L;
	private static final String LOG_TAG = BMITest.class.getName();

	/**
	 * Key and owner key start at -1 until their setters assign values; version starts at 0 and
	 * changes only through setVersion or incrementVersion.
	 */
	protected long _key = -1;
	protected long ownerKey = -1;
	protected SyncStatus syncStatus = SyncStatus.unSynced;
	protected long syncResultCode = 0;
	protected long version = 0;
	
	protected Double weightInKg = null;
	protected Double lengthInCm = null;
	protected Double score = null;
	protected String explanation = null;

	public BMITest() {
	}
	
	/**
	 * Stores each argument through its setter, nulls included, leaving the key, owner, sync and
	 * version fields at their defaults.
	 */
	public BMITest(Double weightInKg
			, Double lengthInCm
			, Double score
			, String explanation
			) {
		
		setWeightInKg(weightInKg);		
		setLengthInCm(lengthInCm);		
		setScore(score);		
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
	

	public Double getWeightInKg() {
		return this.weightInKg;
	}	

	public Double getLengthInCm() {
		return this.lengthInCm;
	}	

	public Double getScore() {
		return this.score;
	}	

	public String getExplanation() {
		return this.explanation;
	}	

	public void setWeightInKg(Double weightInKg) {
		this.weightInKg = weightInKg;
	}	

	public void setLengthInCm(Double lengthInCm) {
		this.lengthInCm = lengthInCm;
	}	

	public void setScore(Double score) {
		this.score = score;
	}	

	public void setExplanation(String explanation) {
		this.explanation = explanation;
	}	

	/**
	 * Returns one message per missing required field, each also logged as a warning in the same
	 * order; an empty list means the record is valid. Only name, description, weight and length
	 * are checked, so a null score or explanation passes. A default BMITest() yields four
	 * messages: name, description, weight and length.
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
		if (this.weightInKg == null) {
			Log.w(LOG_TAG, "Verplicht veld weightInKg ontbreekt");				
			errors.add("Verplicht veld weightInKg ontbreekt");				
		}
		if (this.lengthInCm == null) {
			Log.w(LOG_TAG, "Verplicht veld lengthInCm ontbreekt");				
			errors.add("Verplicht veld lengthInCm ontbreekt");				
		}
		
		
		return errors;

	}
	
	public String toString() {
		String result = "";
		
		// Produces pretty-printed JSON of every instance field, inherited ones included, only when
		// debug logging is on; otherwise it returns the plain class name.
		if (Log.mustLogDebug()) {
			Gson gson = new GsonBuilder().setPrettyPrinting().create();
	        result = gson.toJson(this);
		} else {
			result = "BMITest";
		}
		
		return result;
	}
}
