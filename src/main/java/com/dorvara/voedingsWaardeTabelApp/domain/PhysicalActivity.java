/*
 * Holds one physical activity: its name, description, category, category type, activity type,
 * energy use per hour and duration, plus the same persistence bookkeeping fields as the other
 * domain entities. The category can be held as an object or only as a key.
 * getPhysicalActivityCategory loads the object from the Repository by that key on demand.
 * setPhysicalActivityCategory saves the category and records its key, but only once this activity
 * has a key above -1. Activities sort by duration through compareTo, and validate reports missing
 * required fields before saving.
 */
package com.dorvara.voedingsWaardeTabelApp.domain;

import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** PhysicalActivity entity binnen domein
 *
 */
public class PhysicalActivity implements Serializable, Entity, Comparable<PhysicalActivity>{

    // -------------------------------------------------------------------------------------------
    // Constants
    // -------------------------------------------------------------------------------------------
    private static final String LOG_TAG = PhysicalActivity.class.getName();
    static final long serialVersionUID = 1L;

    // -------------------------------------------------------------------------------------------
    // Properties
    // -------------------------------------------------------------------------------------------
    protected long _key = -1; 					// == SQLite Row identifier
    protected long ownerKey = -1;
    protected SyncStatus syncStatus = SyncStatus.unSynced;		// Zet op unsynced bij CREATE
    protected long syncResultCode = 0;
    protected long version = 0;									// verhoogd via incrementVersion
    private String imageUrl = null;
    protected String name = null;
	protected String description = null;
	protected PhysicalActivityCategory physicalActivityCategory = null;
	/**
	 * Stays -1 until a category is saved through setPhysicalActivityCategory or the key is set
	 * directly. While it is -1, getPhysicalActivityCategory does not query the Repository.
	 */
	protected long physicalActivityCategoryKey = -1; // key voor lazy loading van physicalActivityCategory
	/**
	 * The default is unknown rather than null, and validate treats unknown as missing.
	 */
	protected ActivityCategoryType categoryType = ActivityCategoryType.unknown;
	protected ActivityType type = ActivityType.unknown;
	protected Double energyKCalHour = null;
	/**
	 * Not set by either constructor and not checked by validate; only compareTo uses it.
	 */
	protected Double durationOfActivity = null;

    // -------------------------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------------------------
    public PhysicalActivity(){
    	super(); 
    }
    public PhysicalActivity(String name, String description, PhysicalActivityCategory physicalActivityCategory, ActivityCategoryType categoryType,
    		ActivityType type, Double energyKCalHour){
    	super();
        setName(name);
        setDescription(description);
        // Runs while _key is still -1, so the category is only held in memory: it is not saved and
        // physicalActivityCategoryKey stays -1.
        setPhysicalActivityCategory(physicalActivityCategory);
        setCategoryType(categoryType);
        setType(type);
        setEnergyKCalHour(energyKCalHour);
    }
    /**
     * setter for imageUrl.
     */
    public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	/**
     * getter for imageUrl.
     */
    public String getImageUrl() {
		return imageUrl;
	}
    /** Alles voor Interface Entity */
    public long getKey() { return this._key; }
    public void setKey(long _key) { this._key = _key; }
    public long getOwnerKey() { return ownerKey; }
    public void setOwnerKey(long ownerKey) { this.ownerKey=ownerKey; }
    public SyncStatus getSyncStatus() { return this.syncStatus; }
    public void setSyncStatus(SyncStatus syncStatus) { this.syncStatus = syncStatus; }
    public long getSyncResultCode() { return this.syncResultCode; }
    public void setSyncResultCode(long syncResultCode) { this.syncResultCode = syncResultCode; }
    public void incrementVersion() { this.version=this.version+1L; }
    public void setVersion(long version) { this.version=version; }
    public long getVersion(){ return this.version; }

	/** getter for name.
     */
    public String getName() {
		return name;
	}
    /** getter for description.
     */
    public String getDescription() {
		return description;
	}
    /**
     * Getter for physicalActivityCategory.
     */
    public PhysicalActivityCategory getPhysicalActivityCategory() {
    	// A cached object takes precedence over the key. If neither is set, null is returned
    	// without a Repository call.
    	if (this.physicalActivityCategory != null) {
    		return this.physicalActivityCategory;
    	} else {
    		if (this.physicalActivityCategoryKey != -1) {
    			// The loaded category is cached, so later calls return the same object even if the
    			// key is changed through setPhysicalActivityCategoryKey.
    			this.physicalActivityCategory = Repository.getInstance().getPhysicalActivityCategoryOnKey(this.physicalActivityCategoryKey);
        		return this.physicalActivityCategory;
    		} else
    			return null;
    	}
    }

    /** getter for physicalActivityCategoryKey.
     */
    public long getPhysicalActivityCategoryKey() {
		return physicalActivityCategoryKey;
	}

    /** getter for categoryType.
     */
    public ActivityCategoryType getCategoryType() {
		return categoryType;
	}

    /** getter for type.
     */
    public ActivityType getType() {
		return type;
	}

    /** getter for energyKCalHour.
     */
    public Double getEnergyKCalHour() {
		return energyKCalHour;
	}

	/** setter for name.
     */
    public void setName(String name) {
		this.name = name;
	}
    /** setter for description.
     */
    public void setDescription(String description) {
		this.description = description;
	}
    /**
     * Setter for physicalActivityCategory
     * 1 {@link PhysicalActivityCategory} voor {@link PhysicalActivity}
     */
    public void setPhysicalActivityCategory(PhysicalActivityCategory physicalActivityCategory) {
        // Saving needs a non-null category and an activity key above -1; otherwise the category is
        // only stored in the field below. A null argument clears the object but leaves
        // physicalActivityCategoryKey as it was, so the next getPhysicalActivityCategory reloads
        // from that key.
        if (physicalActivityCategory != null)
        	if (this.getKey() > -1) {
        		// The category's ownerKey is set to this activity's key before the category is
        		// inserted (key -1) or updated.
        		physicalActivityCategory.setOwnerKey(this.getKey());
    	        if (physicalActivityCategory.getKey() == -1) {
    	        	Repository.getInstance().insertPhysicalActivityCategory(physicalActivityCategory);
    	        } else {
    	        	Repository.getInstance().updatePhysicalActivityCategory(physicalActivityCategory);
    	        }
    	        // Read after the insert or update, so whatever key the category holds after saving
    	        // is the one recorded here.
    	        this.physicalActivityCategoryKey = physicalActivityCategory.getKey();
        	}
		this.physicalActivityCategory =  physicalActivityCategory;
    }
    /**
     * Setter for property physicalActivityCategoryKey.
     */
    public void setPhysicalActivityCategoryKey(long physicalActivityCategoryKey) {
    	// Does not touch the cached category object, so a different key only takes effect when
    	// that object is null.
    	this.physicalActivityCategoryKey=physicalActivityCategoryKey;
	}
    /** setter for categoryType.
     */
    public void setCategoryType(ActivityCategoryType categoryType) {
		this.categoryType = categoryType;
	}
    /** setter for type.
     */
    public void setType(ActivityType type) {
		this.type = type;
	}
    /** setter for energyKCalHour.
     */
    public void setEnergyKCalHour(Double energyKCalHour) {
		this.energyKCalHour = energyKCalHour;
	}
    /** getter for durationOfActivity.
     */
    public Double getDurationOfActivity() {
		return this.durationOfActivity;
	}
    /**
     * setter for durationOfActivity.
     */
    public void setDurationOfActivity(Double duration) {
    	this.durationOfActivity= duration;
    }
    /**
     * Sorteert op durationOfActivity; ontbreekt een van beide, dan gelijk.
     */
    @Override
    public int compareTo(PhysicalActivity compareObject) {
    	int status = 0;
    	// Null on either side makes the two equal (0). Otherwise only the sign of the difference
    	// counts: 30.0 against 45.5 gives -15.5 and so -1, and 45.5 against 30.0 gives 1. A NaN
    	// difference fails both tests and gives 0.
    	if (this.getDurationOfActivity() != null && compareObject.getDurationOfActivity() != null) {
	    	double diff = this.getDurationOfActivity() - compareObject.getDurationOfActivity();
	    	if (diff < 0)
	    		status = -1;
	    	else {
	    		if (diff > 0)
	    			status = 1;
	    		else
	    			status = 0;
	    	}
    	}
    	return status;
    }
    /**
     * Controleert de verplichte velden en geeft de foutmeldingen terug.
     */
    public List<String> validate() {
    	// durationOfActivity, imageUrl and the category are not checked. All checks run, and each
    	// failure is logged and collected; an empty list means valid.
    	List<String> errors = new ArrayList<String>();
    	String msg = null;
    	if (this.name == null) {
    		msg = "Verplicht veld name ontbreekt";
    		Log.w(LOG_TAG, msg);
    		errors.add(msg);
    	}
    	if (this.description == null) {
    		msg = "Verplicht veld description ontbreekt";
    		Log.w(LOG_TAG, msg);
    		errors.add(msg);
    	}
    	// A null categoryType or type passes; only the unknown value, which is also the field
    	// default, is reported.
    	if (this.categoryType != null && this.categoryType == ActivityCategoryType.unknown) {
    		msg = "Verplicht veld categoryType ontbreekt";
    		Log.w(LOG_TAG, msg);
    		errors.add(msg);
    	}
    	if (this.type != null && this.type == ActivityType.unknown) {
    		msg = "Verplicht veld type ontbreekt";
    		Log.w(LOG_TAG, msg);
    		errors.add(msg);
    	}
    	if (this.energyKCalHour == null) {
    		msg = "Verplicht veld energyKCalHour ontbreekt";
    		Log.w(LOG_TAG, msg);
    		errors.add(msg);
    	}
		return errors;
    		
    }
    
    /**
     * JSON weergave bij debug logging, anders de klassenaam.
     */
    @Override
    public String toString() {
    	String result = null;
    	if (Log.mustLogDebug()) {
        	// Gson serializes the fields as they are, so an unloaded category is not fetched.
        	Gson gson = new GsonBuilder().setPrettyPrinting().create();
        	result = gson.toJson(this);
        } else {
        	result = "PhysicalActivity";
        } 
    	return result;
    }
}
