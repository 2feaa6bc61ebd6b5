package com.dorvara.voedingsWaardeTabelApp.domain;

import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <h1>Model for PhysicalActivitySearchCriteria entities</h1>
 * Part of the VoedingsWaardeTabelApp application.
 * <p>
 *
 */
public class PhysicalActivitySearchCriteria implements Serializable, Entity {
    static final long serialVersionUID = 1l;

    private static final String LOG_TAG = PhysicalActivitySearchCriteria.class.getName();

    protected long _key = -1;
    protected long ownerKey = -1;
    protected SyncStatus syncStatus = SyncStatus.unSynced;
    protected long syncResultCode = 0;
    protected long version = 0;
    private String imageUrl = null;

    protected Double minEnergyInKcal = null;
    protected Double maxEnergyInKcal = null;

    //region >> Constructors

    /**
     * Constructor
     * Create a new, empty PhysicalActivitySearchCriteria.
     */
    public PhysicalActivitySearchCriteria() {
    }

    /**
     * Constructor
     * Create a new PhysicalActivitySearchCriteria with data.
     *
     * @param minEnergyInKcal
     * @param maxEnergyInKcal
     */
    public PhysicalActivitySearchCriteria(Double minEnergyInKcal, Double maxEnergyInKcal) {
        setMinEnergyInKcal(minEnergyInKcal);
        setMaxEnergyInKcal(maxEnergyInKcal);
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
     * Get the minEnergyInKcal.
     *
     * @return minEnergyInKcal
     */
    public Double getMinEnergyInKcal() {
        return minEnergyInKcal;
    }

    /**
     * Get the maxEnergyInKcal.
     *
     * @return maxEnergyInKcal
     */
    public Double getMaxEnergyInKcal() {
        return maxEnergyInKcal;
    }

    //endregion

    //region >> Setters
    /**
     * Sets the minEnergyInKcal.
     *
     * @param minEnergyInKcal
     */
    public void setMinEnergyInKcal(Double minEnergyInKcal) {
        this.minEnergyInKcal = minEnergyInKcal;
    }

    /**
     * Sets the maxEnergyInKcal.
     *
     * @param maxEnergyInKcal
     */
    public void setMaxEnergyInKcal(Double maxEnergyInKcal) {
        this.maxEnergyInKcal = maxEnergyInKcal;
    }

    //endregion

    //region >> Validate
    /**
     * Validates the PhysicalActivitySearchCriteria.
     *
     * @return A list with validation messages, currently always empty.
     */
    public List<String> validate() {
        List<String> validationMessages = new ArrayList<>();

        return validationMessages;
    }
    //endregion

    @Override
    public String toString() {
        String s = "PhysicalActivitySearchCriteria";
        if (Log.mustLogDebug()) {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            s = gson.toJson(this);
        }
        return s;
    }
}
