package com.dorvara.voedingsWaardeTabelApp.domain;

import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <h1>Model for PhysicalActivityTest entities</h1>
 * Part of the VoedingsWaardeTabelApp application.
 * <p>
 *
 */
public class PhysicalActivityTest extends Test implements Serializable, Entity {
    /**
     * Serializing this object also serializes the name and description from Test and, when set,
     * category and physicalActivity, so those types must be Serializable too.
     */
    static final long serialVersionUID = 1l;

    private static final String LOG_TAG = PhysicalActivityTest.class.getName();

    /**
     * -1 marks an object that is not yet stored; the category code tests keys against this value.
     */
    protected long _key = -1;
    /**
     * -1 means no owner; setCategory only stores a category in the repository once this is above
     * -1.
     */
    protected long ownerKey = -1;
    protected SyncStatus syncStatus = SyncStatus.unSynced;
    protected long syncResultCode = 0;
    protected long version = 0;

    protected Double weight = null;
    protected Double durationInMinutes = null;
    protected PhysicalActivityCategory category = null;
    protected long categoryKey = -1;
    protected ActivityType type = ActivityType.unknown;
    protected PhysicalActivity physicalActivity = null;
    protected Double energyUsed = null;

    //region >> Constructors

    /**
     * Constructor
     * Create a new, empty PhysicalActivityTest.
     */
    public PhysicalActivityTest() {
    }

    /**
     * Constructor
     * Create a new PhysicalActivityTest with data.
     *
     * @param weight
     * @param durationInMinutes
     * @param category
     * @param type
     * @param energyUsed
     */
    public PhysicalActivityTest(Double weight, Double durationInMinutes, PhysicalActivityCategory category, ActivityType type, Double energyUsed) {
        setWeight(weight);
        setDurationInMinutes(durationInMinutes);
        // ownerKey is still -1 here, so setCategory only caches the category and stores nothing.
        setCategory(category);
        setType(type);
        setEnergyUsed(energyUsed);
    }

    //endregion

    //region >> BaseObject Members
    @Override
    public void setImageUrl(String imageUrl) {this.imageUrl = imageUrl;}
    @Override
    public String getImageUrl() {return imageUrl;}

    @Override
    public long getKey() {
        return _key;
    }

    @Override
    public void setKey(long key) {
        this._key = key;
    }

    @Override
    public long getOwnerKey() {
        return ownerKey;
    }

    @Override
    public void setOwnerKey(long ownerKey) {
        this.ownerKey = ownerKey;
    }

    @Override
    public SyncStatus getSyncStatus() {
        return syncStatus;
    }

    @Override
    public void setSyncStatus(SyncStatus syncStatus) {
        this.syncStatus = syncStatus;
    }

    @Override
    public long getSyncResultCode() {
        return syncResultCode;
    }

    @Override
    public void setSyncResultCode(long syncResultCode) {
        this.syncResultCode = syncResultCode;
    }

    @Override
    public void incrementVersion() {
        this.version += 1;
    }

    @Override
    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public long getVersion() {
        return this.version;
    }
    //endregion

    //region >> Getters
    /**
     * Get the weight.
     *
     * @return weight
     */
    public Double getWeight() {
        return weight;
    }

    /**
     * Get the durationInMinutes.
     *
     * @return durationInMinutes
     */
    public Double getDurationInMinutes() {
        return durationInMinutes;
    }

    /**
     * Get the category.
     * <p>
     * Loads it from the repository on its key when it is not yet loaded.
     *
     * @return category
     */
    public PhysicalActivityCategory getCategory() {
        if (category != null) {
            return category;
        }
        // A categoryKey of -1 means no category was ever linked, so null is returned without a
        // repository lookup.
        if (categoryKey != -1) {
            // The loaded category is cached. If the lookup yields null, the next call asks the
            // repository again.
            category = Repository.getInstance().getPhysicalActivityCategoryOnKey(categoryKey);
            return category;
        }
        return null;
    }

    /**
     * Get the category key.
     * <p>
     * Meant for objects with a key.
     *
     * @return categoryKey
     */
    public long getCategoryKey() {
        return categoryKey;
    }


    /**
     * Get the type.
     *
     * @return type
     */
    public ActivityType getType() {
        return type;
    }

    /**
     * Get the physicalActivity.
     *
     * @return physicalActivity
     */
    public PhysicalActivity getPhysicalActivity() {
        return physicalActivity;
    }

    /**
     * Get the energyUsed.
     *
     * @return energyUsed
     */
    public Double getEnergyUsed() {
        return energyUsed;
    }

    //endregion

    //region >> Setters

    /**
     * Sets the weight.
     * <p>
     * This is a required field.
     * <p>
     *
     * @param weight
     */
    public void setWeight(Double weight) {
        this.weight = weight;
    }

    /**
     * Sets the durationInMinutes.
     * <p>
     * This is a required field.
     * <p>
     *
     * @param durationInMinutes
     */
    public void setDurationInMinutes(Double durationInMinutes) {
        this.durationInMinutes = durationInMinutes;
    }

    /**
     * Sets the category.
     *
     * @param category
     */
    public void setCategory(PhysicalActivityCategory category) {

        // If an owner is set then store the category
        // and remember its key
        if (category != null && getOwnerKey() > -1) {
            // The category gets this test's own key as its owner key. A key of -1 marks it as new,
            // so it is inserted; otherwise it is updated.
            category.setOwnerKey(this.getKey());
            if (category.getKey() == -1) {
                Repository.getInstance().insertPhysicalActivityCategory(category);
            } else {
                Repository.getInstance().updatePhysicalActivityCategory(category);
            }
            // Read after the insert or update, so categoryKey holds whatever key the category has
            // at that point.
            categoryKey = category.getKey();
        }
        // Cached even without an owner. A null argument clears the cache but keeps categoryKey, so
        // getCategory then reloads on that key.
        this.category = category;
    }

    /**
     * Sets the category key.
     * <p>
     * Meant for objects with a key.
     * <p>
     *
     * @param id
     */
    public void setCategoryKey(long id) {
        // Only the key changes. A category that is already cached stays in use, because
        // getCategory returns it before looking at the key.
        this.categoryKey = id;
    }

    /**
     * Sets the type.
     * <p>
     * This is a required field.
     * <p>
     *
     * @param type
     */
    public void setType(ActivityType type) {
        this.type = type;
    }

    /**
     * Sets the physicalActivity.
     *
     * @param physicalActivity
     */
    public void setPhysicalActivity(PhysicalActivity physicalActivity) {
        this.physicalActivity = physicalActivity;
    }

    /**
     * Sets the energyUsed.
     *
     * @param energyUsed
     */
    public void setEnergyUsed(Double energyUsed) {
        this.energyUsed = energyUsed;
    }

    //endregion

    //region >> Validate
    /**
     * Validates the PhysicalActivityTest on mandatory fields.
     *
     * @return A list with validation messages.
     */
    @Override
    public List<String> validate() {
        // This repeats the name and description checks of Test instead of calling it, so a change
        // there must be made here too.
        List<String> validationMessages = new ArrayList<>();

        if (name == null) {
            Log.w(LOG_TAG, "Verplicht veld name ontbreekt");
            validationMessages.add("Verplicht veld name ontbreekt");
        }

        if (description == null) {
            Log.w(LOG_TAG, "Verplicht veld description ontbreekt");
            validationMessages.add("Verplicht veld description ontbreekt");
        }

        if (weight == null) {
            Log.w(LOG_TAG, "Verplicht veld weight ontbreekt");
            validationMessages.add("Verplicht veld weight ontbreekt");
        }

        if (durationInMinutes == null) {
            Log.w(LOG_TAG, "Verplicht veld durationInMinutes ontbreekt");
            validationMessages.add("Verplicht veld durationInMinutes ontbreekt");
        }

        if (type != null && type == ActivityType.unknown) {
            Log.w(LOG_TAG, "Verplicht veld type ontbreekt");
            validationMessages.add("Verplicht veld type ontbreekt");
        }

        return validationMessages;
    }
    //endregion

    @Override
    public String toString() {
        String s = "PhysicalActivityTest";
        if (Log.mustLogDebug()) {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            // Gson reads fields directly, so a category that is not yet loaded shows as null with
            // only its categoryKey.
            s = gson.toJson(this);
        }
        return s;
    }
}
