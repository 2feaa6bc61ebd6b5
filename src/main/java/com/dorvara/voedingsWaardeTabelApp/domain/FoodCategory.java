/*
 * Models a food category (name, description, type) together with the bookkeeping required by
 * Entity: storage key, owner key, sync status, sync result code and version. The category's foods
 * are loaded from the Repository singleton by the category's key the first time getFoods is
 * called. setFoods and addSingleFoods append foods to that list. Once the category has a key above
 * -1, they also stamp each food with that key as owner and insert or update it in the repository.
 * validate gathers messages for missing required fields, and toString gives JSON only while debug
 * logging is on.
 */
package com.dorvara.voedingsWaardeTabelApp.domain;

import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FoodCategory implements Serializable, Entity {
    //	===========================================================
    // Constants
    //	===========================================================
    static final long serialVersionUID = 1L;

    private static final String LOG_TAG = FoodCategory.class.getName();
    //	===========================================================
    // Fields
    //	===========================================================
    protected long _key = -1l;

    protected long ownerKey = -1l;

    protected SyncStatus syncStatus = SyncStatus.unSynced;

    protected long syncResultCode = 0l;

    /**
     * Starts at 0 and grows by one on each incrementVersion call; setVersion overwrites it
     * outright.
     */
    protected long version = 0l;

    private String imageUrl = null;
    protected String name = null;

    protected String description = null;

    protected CategoryType type = CategoryType.unknown;

    /**
     * Null means not loaded yet; getFoods fills it from the repository on first use, so any empty
     * list counts as already loaded.
     */
    protected List<Food> foods = null;

    //	===========================================================
    // Constructors (public)
    //	===========================================================
    public FoodCategory() {
    }

    /**
     * _key is still -1 during construction, so setFoods only keeps the list in memory and writes
     * nothing to the repository.
     */
    public FoodCategory(String name, String description, CategoryType type, List<Food> foods) {
        setName(name);
        setDescription(description);
        setType(type);
        setFoods(foods);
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

    public String getName() {
        return name;
    }


    public String getDescription() {
        return description;
    }


    public CategoryType getType() {
        return type;
    }


    // Lazily loads the foods of this category from the repository
    public List<Food> getFoods() {
        // Only null triggers a lookup; if the repository returns null the field stays null and the
        // next call asks again.
        if (this.foods != null) {
            return this.foods;
        } else {
            // With a key still at -1 this asks the repository for foods whose parent key is -1.
            this.foods = Repository.getInstance().getFoodsOnParentKey(_key);
            return this.foods;
        }
    }


    public void setName(String name) {
        this.name = name;
    }


    public void setDescription(String description) {
        this.description = description;
    }


    public void setType(CategoryType type) {
        this.type = type;
    }


    public void setFoods(List<Food> foods) {
        // Starts an empty list instead of calling getFoods, so no repository lookup happens here.
        if (this.foods == null) {
            this.foods = new ArrayList<Food>();
        }
        // Appends rather than replaces: calling with [a] and then [b] leaves [a, b]; a null
        // argument only guarantees the field is a list.
        if (foods != null) {
            this.foods.addAll(foods);
        }

        // Foods set before the category has a key stay in memory only; setKey does not write them
        // afterwards.
        if (foods != null && this.getKey() > -1) {
            for (Food item : foods) {
                item.setOwnerKey(this.getKey());
                // Key -1 means the food was never stored, so it is inserted; any other key updates
                // the existing record.
                if (item.getKey() == -1) {
                    Repository.getInstance().insertFood(item);
                } else {
                    Repository.getInstance().updateFood(item);
                }
            }
        }
    }

    public void addSingleFoods(Food food) {
        // Goes through getFoods so stored foods are loaded before the new one is appended, unlike
        // setFoods.
        getFoods().add(food);
        if (this.getKey() > -1) {
            food.setOwnerKey(this.getKey());
            if (food.getKey() == -1) {
                Repository.getInstance().insertFood(food);
            } else {
                Repository.getInstance().updateFood(food);
            }
        }
    }

    //	===========================================================
    // Methods (public)
    //	===========================================================
    public List<String> validate() {
        // One message per missing field, each also logged as a warning; an empty list means the
        // category passed.
        List<String> errors = new ArrayList<String>();
        if (name == null) {
            Log.w(LOG_TAG, "Verplicht veld name ontbreekt");
            errors.add("Verplicht veld name ontbreekt");
        }
        if (description == null) {
            Log.w(LOG_TAG, "Verplicht veld description ontbreekt");
            errors.add("Verplicht veld description ontbreekt");
        }
        // A null type passes; only the unknown placeholder is reported.
        if (type != null && type == CategoryType.unknown) {
            Log.w(LOG_TAG, "Verplicht veld type ontbreekt");
            errors.add("Verplicht veld type ontbreekt");
        }
        return errors;
    }

    @Override
    public String toString() {
        // Without debug logging only the class name is returned, so the JSON cost is paid only
        // while debugging.
        String result = "FoodCategory";
        if (Log.mustLogDebug()) {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            // Gson reads fields directly, so foods is printed as currently held and no repository
            // lookup is triggered.
            result = gson.toJson(this);
        }
        return result;
    }
}
