/*
 * Represents a meal as a Food that also carries its own persistence bookkeeping (row key, owner
 * key, sync status, result code and version) and a list of component foods. On first read, the
 * food list is loaded lazily from the Repository by this meal's key. Adding foods through setFoods
 * or addSingleFoods also writes each food to the Repository, but only once this meal has a key
 * above -1. A meal must therefore be given its key before added foods are saved; foods added
 * earlier stay in memory only. validate and toString support saving and debug logging.
 */
package com.dorvara.voedingsWaardeTabelApp.domain;

import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Meal entity die bestaat uit 0..n {Food}'s
 *
 * Naast properties van Food heeft Meal een collectie van {Food}'s
 *
 */
public class Meal extends Food implements Serializable, Entity {

    // -------------------------------------------------------------------------------------------
    // Constants
    // -------------------------------------------------------------------------------------------
    private static final String LOG_TAG = Meal.class.getName();
    static final long serialVersionUID = 1L;

    // -------------------------------------------------------------------------------------------
    // Properties
    // -------------------------------------------------------------------------------------------
    protected long _key = -1; // == SQLite Row identifier
    protected long ownerKey = -1;
    /**
     * New entities start unSynced, and nothing in this class moves the status except
     * setSyncStatus.
     */
    protected SyncStatus syncStatus = SyncStatus.unSynced; // Zet op unsynced bij CREATE
    protected long syncResultCode = 0;
    protected long version = 0; // verhoogd via incrementVersion
    private String imageUrl = null;
    /**
     * Stays null until it is set or first read. A null value is what makes getFoods query the
     * Repository, so once any list is assigned here no load happens again.
     */
    protected List<Food> foods = null;
    // -------------------------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------------------------
    public Meal() {
        super();
    }

    /**
     * Constructor met de foods van deze maaltijd.
     */
    public Meal(List<Food> foods) {
        super();
        // Goes through setFoods rather than assigning the field. Because _key is still -1 at this
        // point, the foods are only copied into a new list and nothing is written to the
        // Repository.
        this.setFoods(foods);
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

    /**
     * Alles voor Interface Entity
     */
    public long getKey() {
        return this._key;
    }

    /**
     * Only stores the key. Foods already held are not saved by this call, so setFoods or
     * addSingleFoods must run after the key is set for those foods to be persisted.
     */
    public void setKey(long _key) {
        this._key = _key;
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
        return this.syncResultCode;
    }

    public void setSyncResultCode(long syncResultCode) {
        this.syncResultCode = syncResultCode;
    }

    public void incrementVersion() {
        this.version = this.version + 1L;
    }
    public void setVersion(long version) {
        this.version = version;
    }
    public long getVersion() {
        return this.version;
    }

    /**
     * Getter for foods.
     */
    public List<Food> getFoods() {
        // A non-null list, even an empty one, is returned as is. A setFoods call before the first
        // read creates that list, so afterwards the Repository is never consulted for this meal.
        if (this.foods != null) {
            return this.foods;
        } else {
            // Als gevraagd en niet bekend, dan laad foods vanuit SQLite voor deze {Meal}
            this.foods = Repository.getInstance().getFoodsOnParentKey(this._key);
            return this.foods;
        }
    }

    /**
     * Setter for foods
     * voeg een of meerdere {Food} toe
     * opmerking: wordt ook door de constructor gebruikt.
     */
    public void setFoods(List<Food> foods) {
        // Appends to the existing list rather than replacing it: setFoods([a]) followed by
        // setFoods([b]) leaves [a, b]. A null argument still creates the empty list.
        if (this.foods == null) this.foods = new ArrayList<Food>();
        if (foods != null) this.foods.addAll(foods);

        if (foods != null) {
            // Foods are added to the list before any save, so the in-memory list includes them
            // even when saving is skipped.
            for (Food food : foods) {
                // Alleen opslaan als deze {Meal} reeds is opgeslagen
                if (this.getKey() > -1) {
                    // Each food is tied to this meal through ownerKey before the save. It is then
                    // inserted when it has no key yet (-1) and updated otherwise.
                    food.setOwnerKey(this.getKey());
                    if (food.getKey() == -1) {
                        Repository.getInstance().insertFood(food);
                    } else {
                        Repository.getInstance().updateFood(food);
                    }
                }
            }

        }
    }

    /**
     * Setter for a single food
     * voeg een {Food} toe
     */
    public void addSingleFoods(Food food) {
        // Uses getFoods rather than the field, so an unloaded list is fetched from the Repository
        // first and the new food is appended to the stored foods instead of to an empty list.
        getFoods().add(food);
        // Follows the same persistence rule as setFoods: nothing is saved while this meal's key is
        // -1.
        if (this.getKey() > -1) {
            food.setOwnerKey(this.getKey());
            if (food.getKey() == -1) {
                Repository.getInstance().insertFood(food);
            } else {
                Repository.getInstance().updateFood(food);
            }
        }
    }

    /**
     * Controleert de verplichte velden en geeft de foutmeldingen terug.
     */
    @Override
    public List<String> validate() {
        // Every check runs, so the result lists all missing inherited fields in the order checked,
        // and each one is also logged as a warning. An empty list means nothing is missing. Only
        // null counts as missing, so zero or negative values pass.
        List<String> errors = new ArrayList<String>();
        String msg = null;
        if (this.name == null) {
            msg = "Verplicht veld name ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.typicalPortionInGrams == null) {
            msg = "Verplicht veld typicalPortionInGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.feelingScore == null) {
            msg = "Verplicht veld feelingScore ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.healthScore == null) {
            msg = "Verplicht veld healthScore ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.energyInKCals == null) {
            msg = "Verplicht veld energyInKCals ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.energyInKJoules == null) {
            msg = "Verplicht veld energyInKJoules ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.waterInGrams == null) {
            msg = "Verplicht veld waterInGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.proteinInGrams == null) {
            msg = "Verplicht veld proteinInGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.carboHydrateInGrams == null) {
            msg = "Verplicht veld carboHydrateInGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.sugarInGrams == null) {
            msg = "Verplicht veld sugarInGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.fatInGrams == null) {
            msg = "Verplicht veld fatInGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.saturatedFatInGrams == null) {
            msg = "Verplicht veld saturatedFatInGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.eovInGrams == null) {
            msg = "Verplicht veld eovInGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.movInGrams == null) {
            msg = "Verplicht veld movInGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.cholestorolMilliInGrams == null) {
            msg = "Verplicht veld cholestorolMilliInGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.fiberInGrams == null) {
            msg = "Verplicht veld fiberInGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.vitAInMilliGrams == null) {
            msg = "Verplicht veld vitAInMilliGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.vitB1InMilliGrams == null) {
            msg = "Verplicht veld vitB1InMilliGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.vitB2InMilliGrams == null) {
            msg = "Verplicht veld vitB2InMilliGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.vitB6InMilliGrams == null) {
            msg = "Verplicht veld vitB6InMilliGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.vitB11InMicroGrams == null) {
            msg = "Verplicht veld vitB11InMicroGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.vitB12InMicroGrams == null) {
            msg = "Verplicht veld vitB12InMicroGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.vitCInMilliGrams == null) {
            msg = "Verplicht veld vitCInMilliGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.vitDInMicroGrams == null) {
            msg = "Verplicht veld vitDInMicroGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.natriumInMilliGrams == null) {
            msg = "Verplicht veld natriumInMilliGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.kaliumInMilliGrams == null) {
            msg = "Verplicht veld kaliumInMilliGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.calciumInMilliGrams == null) {
            msg = "Verplicht veld calciumInMilliGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.fosforInMilliGrams == null) {
            msg = "Verplicht veld fosforInMilliGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.ironInMilliGrams == null) {
            msg = "Verplicht veld ironInMilliGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.magnesiumInMilliGrams == null) {
            msg = "Verplicht veld magnesiumInMilliGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.cupperInMilliGrams == null) {
            msg = "Verplicht veld cupperInMilliGrams ontbreekt";
            Log.w(LOG_TAG, msg);
            errors.add(msg);
        }
        if (this.zincInMilliGrams == null) {
            msg = "Verplicht veld zincInMilliGrams ontbreekt";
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
        // Gson reads the fields directly, so toString does not trigger the lazy food load; an
        // unloaded foods list is written out as it stands.
        if (Log.mustLogDebug()) {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            result = gson.toJson(this);
        } else {
            result = "Meal";
        }
        return result;
    }
}
