package com.dorvara.voedingsWaardeTabelApp.domain;

import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <h1>Model for PurchaseableFeatureReference entities</h1>
 * Part of the VoedingsWaardeTabelApp application.
 * <p>
 *
 */
public class PurchaseableFeatureReference implements Serializable {
    static final long serialVersionUID = 1l;

    private static final String LOG_TAG = PurchaseableFeatureReference.class.getName();

    private String imageUrl = null;

    protected Long id = null;

    //region >> Constructors

    /**
     * Constructor
     * Create a new, empty PurchaseableFeatureReference.
     */
    public PurchaseableFeatureReference() {
    }

    /**
     * Constructor
     * Create a new PurchaseableFeatureReference with data.
     *
     * @param id
     */
    public PurchaseableFeatureReference(Long id) {
        setId(id);
    }

    //endregion

    //region >> BaseObject Members
    public void setImageUrl(String imageUrl) {this.imageUrl = imageUrl;}
    public String getImageUrl() {return imageUrl;}
    //endregion

    //region >> Getters
    /**
     * Get the id.
     *
     * @return id
     */
    public Long getId() {
        return id;
    }

    //endregion

    //region >> Setters
    /**
     * Sets the id.
     * <p>
     * This is a required field.
     * <p>
     *
     * @param id
     */
    public void setId(Long id) {
        this.id = id;
    }

    //endregion

    //region >> Validate
    /**
     * Validates the PurchaseableFeatureReference on mandatory fields.
     *
     * @return A list with validation messages.
     */
    public List<String> validate() {
        List<String> validationMessages = new ArrayList<>();

        if (id == null) {
            Log.w(LOG_TAG, "Verplicht veld id ontbreekt");
            validationMessages.add("Verplicht veld id ontbreekt");
        }

        return validationMessages;
    }
    //endregion

    @Override
    public String toString() {
        String s = "PurchaseableFeatureReference";
        if (Log.mustLogDebug()) {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            s = gson.toJson(this);
        }
        return s;
    }
}
