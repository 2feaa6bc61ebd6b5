package com.dorvara.voedingsWaardeTabelApp.domain;

import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <h1>Model for PurchaseableFeature entities</h1>
 * Part of the VoedingsWaardeTabelApp application.
 * <p>
 *
 */
public class PurchaseableFeature implements Serializable, Entity {
    static final long serialVersionUID = 1l;

    private static final String LOG_TAG = PurchaseableFeature.class.getName();

    protected long _key = -1;
    protected long ownerKey = -1;
    protected SyncStatus syncStatus = SyncStatus.unSynced;
    protected long syncResultCode = 0;
    protected long version = 0;
    /**
     * This field is private here, unlike in Test, so only the accessors reach it.
     */
    private String imageUrl = null;

    /**
     * uid is separate from _key. validate requires uid, while _key stays -1 until it is set.
     */
    protected Long uid = null;
    protected PurchaseableFeatureType type = PurchaseableFeatureType.unknown;
    protected String name = null;
    protected String description = null;
    protected Long tier = null;
    protected Double price = null;
    /**
     * Defaults to false, but the data constructor passes its argument through, so a null there
     * replaces the default and validate reports it.
     */
    protected Boolean isAcquired = false;

    //region >> Constructors

    /**
     * Constructor
     * Create a new, empty PurchaseableFeature.
     */
    public PurchaseableFeature() {
    }

    /**
     * Constructor
     * Create a new PurchaseableFeature with data.
     *
     * @param uid
     * @param type
     * @param name
     * @param description
     * @param tier
     * @param price
     * @param isAcquired
     */
    public PurchaseableFeature(Long uid, PurchaseableFeatureType type, String name, String description, Long tier, Double price, Boolean isAcquired) {
        // Each value goes through a setter that stores it as given, so null arguments stay null
        // and validate reports the required ones.
        setUid(uid);
        setType(type);
        setName(name);
        setDescription(description);
        setTier(tier);
        setPrice(price);
        setIsAcquired(isAcquired);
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
     * Get the uid.
     *
     * @return uid
     */
    public Long getUid() {
        return uid;
    }

    /**
     * Get the type.
     *
     * @return type
     */
    public PurchaseableFeatureType getType() {
        return type;
    }

    /**
     * Get the name.
     *
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * Get the description.
     *
     * @return description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Get the tier.
     *
     * @return tier
     */
    public Long getTier() {
        return tier;
    }

    /**
     * Get the price.
     *
     * @return price
     */
    public Double getPrice() {
        return price;
    }

    /**
     * Get the isAcquired.
     *
     * @return isAcquired
     */
    public Boolean getIsAcquired() {
        return isAcquired;
    }

    //endregion

    //region >> Setters
    /**
     * Sets the uid.
     * <p>
     * This is a required field.
     * <p>
     *
     * @param uid
     */
    public void setUid(Long uid) {
        this.uid = uid;
    }

    /**
     * Sets the type.
     * <p>
     * This is a required field.
     * <p>
     *
     * @param type
     */
    public void setType(PurchaseableFeatureType type) {
        this.type = type;
    }

    /**
     * Sets the name.
     * <p>
     * This is a required field.
     * <p>
     *
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets the description.
     * <p>
     * This is a required field.
     * <p>
     *
     * @param description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Sets the tier.
     * <p>
     * This is a required field.
     * <p>
     *
     * @param tier
     */
    public void setTier(Long tier) {
        this.tier = tier;
    }

    /**
     * Sets the price.
     *
     * @param price
     */
    public void setPrice(Double price) {
        // Price is optional; validate never checks it, so null is allowed.
        this.price = price;
    }

    /**
     * Sets the isAcquired.
     * <p>
     * This is a required field.
     * <p>
     *
     * @param isAcquired
     */
    public void setIsAcquired(Boolean isAcquired) {
        this.isAcquired = isAcquired;
    }

    //endregion

    //region >> Validate
    /**
     * Validates the PurchaseableFeature on mandatory fields.
     *
     * @return A list with validation messages.
     */
    public List<String> validate() {
        // Every required field is checked without stopping at the first gap, so the list has one
        // message per missing field and is empty when all are present. Each message is also logged
        // as a warning.
        List<String> validationMessages = new ArrayList<>();

        if (uid == null) {
            Log.w(LOG_TAG, "Verplicht veld uid ontbreekt");
            validationMessages.add("Verplicht veld uid ontbreekt");
        }

        // Both null and unknown count as missing, since unknown is the default.
        if (type == null || type == PurchaseableFeatureType.unknown) {
            Log.w(LOG_TAG, "Verplicht veld type ontbreekt");
            validationMessages.add("Verplicht veld type ontbreekt");
        }

        if (name == null) {
            Log.w(LOG_TAG, "Verplicht veld name ontbreekt");
            validationMessages.add("Verplicht veld name ontbreekt");
        }

        if (description == null) {
            Log.w(LOG_TAG, "Verplicht veld description ontbreekt");
            validationMessages.add("Verplicht veld description ontbreekt");
        }

        if (tier == null) {
            Log.w(LOG_TAG, "Verplicht veld tier ontbreekt");
            validationMessages.add("Verplicht veld tier ontbreekt");
        }

        if (isAcquired == null) {
            Log.w(LOG_TAG, "Verplicht veld isAcquired ontbreekt");
            validationMessages.add("Verplicht veld isAcquired ontbreekt");
        }

        return validationMessages;
    }
    //endregion

    @Override
    public String toString() {
        String s = "PurchaseableFeature";
        // Outside debug logging only the class name is returned, so no JSON is built.
        if (Log.mustLogDebug()) {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            s = gson.toJson(this);
        }
        return s;
    }
}
