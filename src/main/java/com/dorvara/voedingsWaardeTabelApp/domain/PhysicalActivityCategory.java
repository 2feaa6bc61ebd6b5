/*
 * Groups physical activities under a name and a category type, with the same persistence
 * bookkeeping fields as the other domain entities. The activity list is loaded lazily from the
 * Repository by this category's key. setActivities and addSingleActivities append activities and
 * save each one to the Repository when this category's ownerKey is above -1, giving each activity
 * this category's key as its ownerKey. validate checks name and type, and toString gives JSON only
 * under debug logging.
 */
package com.dorvara.voedingsWaardeTabelApp.domain;

import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** PhysicalActivityCategory entity binnen domein
 *
 */
public class PhysicalActivityCategory implements Serializable, Entity {

	// -------------------------------------------------------------------------------------------
    // Constants
    // -------------------------------------------------------------------------------------------
	private static final String LOG_TAG = PhysicalActivityCategory.class.getName();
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
	protected ActivityCategoryType type = ActivityCategoryType.unknown;
	/**
	 * Null until it is set or first read; getActivities loads from the Repository only while it is
	 * null.
	 */
	protected List<PhysicalActivity> activities = null;


    // -------------------------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------------------------
    public PhysicalActivityCategory(){
    	super(); 
    }
    /**
     * Constructor met naam, type en activiteiten.
     * @param activities the {@link List} of {@link PhysicalActivity}
     */
    public PhysicalActivityCategory(String name, ActivityCategoryType type, List<PhysicalActivity> activities){
    	super();
        setName(name);
        setType(type);
        // Runs while ownerKey is still -1, so the activities are only copied into a new list and
        // none is saved.
        setActivities(activities);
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
	/**
	 * Getter for name.
	 */
    public String getName() {
		return this.name;
	}
    /**
     * Getter for type.
     */
    public ActivityCategoryType getType() {
		return this.type;
	}
    /**
     * Getter for activities.
     */
    public List<PhysicalActivity> getActivities() {
    	// Any non-null list is returned as is, including the empty one created by setActivities or
    	// addSingleActivities. Adding activities before the first read therefore means the stored
    	// activities are never loaded into this object.
    	if (this.activities != null) {
    		return this.activities;
    	} else {
    		// Queries with the current _key, which is -1 for an unsaved category, and caches the
    		// result.
    		this.activities = Repository.getInstance().getPhysicalActivitysOnParentKey(this._key);
    		return this.activities;
    	}
    }
	/**
	 * Setter for name.
	 */
    public void setName(String name) {
        this.name = name;
	}
    /**
     * Setter for type.
     */
    public void setType(ActivityCategoryType type) {
        this.type = type;
	}
    /**
     * Setter for activities
     * voeg een of meerdere {@link PhysicalActivity} toe
     * opmerking: wordt ook door de constructor gebruikt.
     */
    public void setActivities(List<PhysicalActivity> physicalActivitys) {
        // Appends rather than replaces: two calls with [a] and [b] leave [a, b]. A null argument
        // still leaves an empty list behind.
        if (this.activities == null) this.activities = new ArrayList<PhysicalActivity>();
        if (physicalActivitys != null) this.activities.addAll(physicalActivitys);
        
        if (physicalActivitys != null) {
	    	for (PhysicalActivity activity : physicalActivitys) {
	    		// Alleen opslaan als ownerKey reeds is gezet
	        	if (this.getOwnerKey() > -1) {
	        		// The save depends on this category's ownerKey, while the value written into
	        		// each activity's ownerKey is this category's own key. The activity is then
	        		// inserted when its key is -1 and updated otherwise.
	        		activity.setOwnerKey(this.getKey());
			        if (activity.getKey() == -1) {
			        	Repository.getInstance().insertPhysicalActivity(activity);
			        } else {
			        	Repository.getInstance().updatePhysicalActivity(activity);
			        }
	        	}
	        }
        
        }
    }
    /**
     * Setter for a single physicalActivity
     * voeg een {@link PhysicalActivity} toe
     */
    public void addSingleActivities(PhysicalActivity physicalActivity) {
    	// Does not load existing activities first. If there is no list yet, a fresh empty one is
    	// created and the activity becomes its only entry.
    	if (this.activities == null) this.activities = new ArrayList<PhysicalActivity>();
        this.activities.add(physicalActivity);

    	// Alleen opslaan als ownerKey bekend is
    	if (this.getOwnerKey() > -1) {
    		physicalActivity.setOwnerKey(this.getKey());
	        if (physicalActivity.getKey() == -1) {
	        	Repository.getInstance().insertPhysicalActivity(physicalActivity);
	        } else {
	        	Repository.getInstance().updatePhysicalActivity(physicalActivity);
	        }
    	}
    }
	
    /**
     * Controleert de verplichte velden en geeft de foutmeldingen terug.
     */
    public List<String> validate() {
    	// Both checks run and are logged. A null type passes; only unknown is reported. An empty
    	// list means valid.
    	List<String> errors = new ArrayList<String>();
    	String msg = null;
    	if (this.name == null) {
    		msg = "Verplicht veld name ontbreekt";
    		Log.w(LOG_TAG, msg);
    		errors.add(msg);
    	}    	
    	if (this.type != null && this.type == ActivityCategoryType.unknown) {
    		msg = "Verplicht veld type ontbreekt";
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
        	// Gson reads the fields directly, so an unloaded activities list is not fetched.
        	Gson gson = new GsonBuilder().setPrettyPrinting().create();
        	result = gson.toJson(this);
        } else {
        	result = "PhysicalActivityCategory";
        } 
    	return result;
    }    
}
