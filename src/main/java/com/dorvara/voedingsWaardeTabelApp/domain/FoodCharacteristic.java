/*
 * Describes one characteristic of a food: a type, title, subtitle, name and an optional numeric
 * value, plus an optional image URL. The constructor passes each argument through its setter, and
 * none of the setters check their input. validate only checks that the type is not the unknown
 * placeholder. toString renders the fields as pretty-printed JSON only while debug logging is
 * enabled.
 */
package com.dorvara.voedingsWaardeTabelApp.domain;

import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FoodCharacteristic implements Serializable {
    //	===========================================================
    // Constants
    //	===========================================================
    static final long serialVersionUID = 1L;

    private static final String LOG_TAG = FoodCharacteristic.class.getName();
    //	===========================================================
    // Fields
    //	===========================================================
    private String imageUrl = null;
    /**
     * unknown is the default and is what validate flags, so a characteristic built with the
     * no-argument constructor fails until a type is set.
     */
    protected FoodCharacteristicType type = FoodCharacteristicType.unknown;

    protected String title = null;

    protected String subTitle = null;

    protected String name = null;

    /**
     * Boxed Double so an absent value stays null instead of reading as 0.0; validate does not
     * check it.
     */
    protected Double value = null;

    //	===========================================================
    // Constructors (public)
    //	===========================================================
    public FoodCharacteristic() {
    }

    /**
     * No checks happen here; passing nulls yields an object whose only validation depends on type.
     */
    public FoodCharacteristic(FoodCharacteristicType type, String title, String subTitle, String name, Double value) {
        setType(type);
        setTitle(title);
        setSubTitle(subTitle);
        setName(name);
        setValue(value);
    }

    //	===========================================================
    // Getters and setters
    //	===========================================================
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public FoodCharacteristicType getType() {
        return type;
    }


    public String getTitle() {
        return title;
    }


    public String getSubTitle() {
        return subTitle;
    }


    public String getName() {
        return name;
    }


    public Double getValue() {
        return value;
    }


    public void setType(FoodCharacteristicType type) {
        this.type = type;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }


    public void setName(String name) {
        this.name = name;
    }


    public void setValue(Double value) {
        this.value = value;
    }

    //	===========================================================
    // Methods (public)
    //	===========================================================
    public List<String> validate() {
        List<String> errors = new ArrayList<String>();
        // A null type passes; only unknown is reported, and title, subTitle, name and value are
        // never checked, so a characteristic with a known type and nothing else validates.
        if (type != null && type == FoodCharacteristicType.unknown) {
            Log.w(LOG_TAG, "Verplicht veld type ontbreekt");
            errors.add("Verplicht veld type ontbreekt");
        }
        return errors;
    }

    @Override
    public String toString() {
        // Returns the class name unless debug logging is on, which keeps the JSON serialization
        // out of normal runs.
        String result = "FoodCharacteristic";
        if (Log.mustLogDebug()) {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            result = gson.toJson(this);
        }
        return result;
    }
}
