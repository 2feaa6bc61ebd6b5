/*
 * Holds the parameters of a food search (name text, category type or id, sort field and sort
 * order) together with the key, owner, sync and version fields required by the Entity interface.
 * Callers fill it through the four-argument constructor or the setters, and the object does no
 * work beyond storing values. validate hands back an error list to inspect, and toString returns
 * either a fixed label or a pretty-printed Gson JSON dump, depending on Log.mustLogDebug.
 */
package com.dorvara.voedingsWaardeTabelApp.domain;

import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FoodSearchCriteria implements Serializable, Entity {
    //	===========================================================
    // Constants
    //	===========================================================
    static final long serialVersionUID = 1L;

    private static final String LOG_TAG = FoodSearchCriteria.class.getName();
    //	===========================================================
    // Fields
    //	===========================================================
    protected long _key = -1l;

    /**
     * Like _key, this starts at -1 and changes only through its setter.
     */
    protected long ownerKey = -1l;

    /**
     * New criteria begin as SyncStatus.unSynced with result code 0. Nothing in this class moves
     * them, so callers set them through the setters.
     */
    protected SyncStatus syncStatus = SyncStatus.unSynced;

    protected long syncResultCode = 0l;

    /**
     * incrementVersion adds one and setVersion overwrites the value. For example, setVersion(5)
     * followed by two increments gives 7.
     */
    protected long version = 0l;

    private String imageUrl = null;
    protected String foodName = null;

    protected String categoryType = null;

    /**
     * Boxed so that null can stand for no category id. The four-argument constructor never sets
     * it, so it stays null until setCategoryId is called.
     */
    protected Long categoryId = null;

    protected String sortingField = null;

    /**
     * Defaults to SortOrder.unknown, but the constructor copies whatever order it receives, null
     * included.
     */
    protected SortOrder sortingOrder = SortOrder.unknown;

    //	===========================================================
    // Constructors (public)
    //	===========================================================
    public FoodSearchCriteria() {
    }

    /**
     * Assigns each argument through its setter without checks, while key, owner, sync fields,
     * categoryId and imageUrl keep their defaults. The first three parameters are all strings, so
     * a call with foodName and categoryType swapped still compiles and stores them in the wrong
     * fields.
     */
    public FoodSearchCriteria(String foodName, String categoryType, String sortingField, SortOrder sortingOrder) {
        setFoodName(foodName);
        setCategoryType(categoryType);
        setSortingField(sortingField);
        setSortingOrder(sortingOrder);
    }

    //	===========================================================
    // Getters and setters (interface based)
    //	===========================================================
    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String getImageUrl() {
        return this.imageUrl;
    }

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
    public void setSyncStatus(SyncStatus status) {
        this.syncStatus = status;
    }

    @Override
    public long getSyncResultCode() {
        return syncResultCode;
    }

    @Override
    public void setSyncResultCode(long code) {
        this.syncResultCode = code;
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

    //	===========================================================
    // Getters and setters (class specific)
    //	===========================================================
    public String getFoodName() {
        return foodName;
    }


    public String getCategoryType() {
        return categoryType;
    }


    public Long getCategoryId() {
        return categoryId;
    }


    public void setCategoryId(Long categotyId) {
        this.categoryId = categotyId;
    }

    public String getSortingField() {
        return sortingField;
    }


    public SortOrder getSortingOrder() {
        return sortingOrder;
    }


    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }


    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }


    public void setSortingField(String sortingField) {
        this.sortingField = sortingField;
    }


    public void setSortingOrder(SortOrder sortingOrder) {
        this.sortingOrder = sortingOrder;
    }

    //	===========================================================
    // Methods (public)
    //	===========================================================
    public List<String> validate() {
        // Builds a fresh list on each call and adds nothing to it, so the caller gets an empty
        // list for any field values.
        List<String> errors = new ArrayList<String>();

        return errors;
    }

    /**
     * The Gson dump is built only when Log.mustLogDebug() is true. Gson writes instance fields but
     * skips static constants and, by default, null fields, so an unset categoryId does not appear.
     * Otherwise the fixed label is returned.
     */
    @Override
    public String toString() {
        String result = "FoodSearchCriteria";
        if (Log.mustLogDebug()) {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            result = gson.toJson(this);
        }
        return result;
    }
}
