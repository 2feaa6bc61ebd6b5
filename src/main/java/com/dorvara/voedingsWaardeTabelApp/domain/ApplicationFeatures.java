/*
 * Holds the feature switches of the application, six nullable Boolean flags such as ad removal and
 * availability of tests and food information, alongside the Entity bookkeeping of key, owner key,
 * image URL, sync status, result code and version. Flags start as false and can be set through the
 * six-argument constructor or individual setters. validate checks only the flags, and toString
 * emits JSON only when debug logging is on.
 */
package com.dorvara.voedingsWaardeTabelApp.domain;

import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApplicationFeatures implements Serializable , Entity {
	/**
	 * Fixed serialization id; Java serialization rejects stored forms whose id differs, so keep it
	 * while older serialized data must still load.
	 */
	static final long serialVersionUID = 1L;
	private static final String LOG_TAG = ApplicationFeatures.class.getName();

	/**
	 * Key and owner key start at -1 and sync state at unSynced with result code 0 until set.
	 */
	protected long _key = -1;
	protected long ownerKey = -1;
	protected SyncStatus syncStatus = SyncStatus.unSynced;
	protected long syncResultCode = 0;
	protected long version = 0;
	private String imageUrl = null;
	
	/**
	 * Flags are Boolean objects rather than primitives, so a setter can store null, which validate
	 * then reports.
	 */
	protected Boolean noAdvertisements = false;
	protected Boolean bmiTestAvailable = false;
	protected Boolean activityTestAvailable = false;
	protected Boolean foodCompositionInfoAvailable = false;
	protected Boolean foodVitaminesInfoAvailable = false;
	protected Boolean foodMineralsInfoAvailable = false;

	public ApplicationFeatures() {
	}
	
	public ApplicationFeatures(Boolean noAdvertisements
			, Boolean bmiTestAvailable
			, Boolean activityTestAvailable
			, Boolean foodCompositionInfoAvailable
			, Boolean foodVitaminesInfoAvailable
			, Boolean foodMineralsInfoAvailable
			) {
		
		// Goes through the public setters, so a subclass that overrides them runs its own version
		// during construction, before its own fields are initialised.
		setNoAdvertisements(noAdvertisements);		
		setBmiTestAvailable(bmiTestAvailable);		
		setActivityTestAvailable(activityTestAvailable);		
		setFoodCompositionInfoAvailable(foodCompositionInfoAvailable);		
		setFoodVitaminesInfoAvailable(foodVitaminesInfoAvailable);		
		setFoodMineralsInfoAvailable(foodMineralsInfoAvailable);		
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
		// Plain increment with no bound or check; a fresh object starts at version 0, so the first
		// call gives 1.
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
	

	public Boolean getNoAdvertisements() {
		return this.noAdvertisements;
	}	

	public Boolean getBmiTestAvailable() {
		return this.bmiTestAvailable;
	}	

	public Boolean getActivityTestAvailable() {
		return this.activityTestAvailable;
	}	

	public Boolean getFoodCompositionInfoAvailable() {
		return this.foodCompositionInfoAvailable;
	}	

	public Boolean getFoodVitaminesInfoAvailable() {
		return this.foodVitaminesInfoAvailable;
	}	

	public Boolean getFoodMineralsInfoAvailable() {
		return this.foodMineralsInfoAvailable;
	}	

	public void setNoAdvertisements(Boolean noAdvertisements) {
		this.noAdvertisements = noAdvertisements;
	}	

	public void setBmiTestAvailable(Boolean bmiTestAvailable) {
		this.bmiTestAvailable = bmiTestAvailable;
	}	

	public void setActivityTestAvailable(Boolean activityTestAvailable) {
		this.activityTestAvailable = activityTestAvailable;
	}	

	public void setFoodCompositionInfoAvailable(Boolean foodCompositionInfoAvailable) {
		this.foodCompositionInfoAvailable = foodCompositionInfoAvailable;
	}	

	public void setFoodVitaminesInfoAvailable(Boolean foodVitaminesInfoAvailable) {
		this.foodVitaminesInfoAvailable = foodVitaminesInfoAvailable;
	}	

	public void setFoodMineralsInfoAvailable(Boolean foodMineralsInfoAvailable) {
		this.foodMineralsInfoAvailable = foodMineralsInfoAvailable;
	}	

	/**
	 * Collects one message per null flag, in the order below, and logs each as a warning too; an
	 * empty list means all six flags are set. Example: with only bmiTestAvailable null the list
	 * holds a single entry. Image URL, keys, sync fields and version are not checked.
	 */
	public List<String> validate() {
		List<String> errors = new ArrayList<String>();

		if (this.noAdvertisements == null) {
			Log.w(LOG_TAG, "Verplicht veld noAdvertisements ontbreekt");				
			errors.add("Verplicht veld noAdvertisements ontbreekt");				
		}
		if (this.bmiTestAvailable == null) {
			Log.w(LOG_TAG, "Verplicht veld bmiTestAvailable ontbreekt");				
			errors.add("Verplicht veld bmiTestAvailable ontbreekt");				
		}
		if (this.activityTestAvailable == null) {
			Log.w(LOG_TAG, "Verplicht veld activityTestAvailable ontbreekt");				
			errors.add("Verplicht veld activityTestAvailable ontbreekt");				
		}
		if (this.foodCompositionInfoAvailable == null) {
			Log.w(LOG_TAG, "Verplicht veld foodCompositionInfoAvailable ontbreekt");				
			errors.add("Verplicht veld foodCompositionInfoAvailable ontbreekt");				
		}
		if (this.foodVitaminesInfoAvailable == null) {
			Log.w(LOG_TAG, "Verplicht veld foodVitaminesInfoAvailable ontbreekt");				
			errors.add("Verplicht veld foodVitaminesInfoAvailable ontbreekt");				
		}
		if (this.foodMineralsInfoAvailable == null) {
			Log.w(LOG_TAG, "Verplicht veld foodMineralsInfoAvailable ontbreekt");				
			errors.add("Verplicht veld foodMineralsInfoAvailable ontbreekt");				
		}
		
		
		return errors;

	}
	
	public String toString() {
		String result = "";
		
		// Gson pretty-prints the instance fields through reflection only when debug logging is
		// enabled; otherwise the fixed class name is returned, so log output stays short.
		if (Log.mustLogDebug()) {
			Gson gson = new GsonBuilder().setPrettyPrinting().create();
	        result = gson.toJson(this);
		} else {
			result = "ApplicationFeatures";
		}
		
		return result;
	}
}
