/*
 * A serializable domain entity that holds an id and an optional image URL. validate() checks that
 * the id is set, logs a warning for each problem and returns the messages as a list. toString()
 * gives pretty-printed Gson JSON only when debug logging is on, and a fixed name otherwise.
 */
package com.dorvara.voedingsWaardeTabelApp.domain;

import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * PhysicalActivityReference entity binnen domein
 */
public class PhysicalActivityReference implements Serializable {

    // -------------------------------------------------------------------------------------------
    // Constants
    // -------------------------------------------------------------------------------------------
    private static final String LOG_TAG = PhysicalActivityReference.class.getName();
    /**
     * Java serialization checks this value, so changing it makes instances serialized earlier
     * unreadable.
     */
    static final long serialVersionUID = 1L;

    // -------------------------------------------------------------------------------------------
    // Properties
    // -------------------------------------------------------------------------------------------
    private String imageUrl = null;
    /**
     * Null means the id is not set, which validate reports; it is protected, so subclasses can
     * read it directly.
     */
    protected Long id = null;

    // -------------------------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------------------------
    public PhysicalActivityReference() {
        super();
    }

    /**
     * Constructor met id.
     */
    public PhysicalActivityReference(Long id) {
        super();
        setId(id);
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
     * Getter for id.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Setter for id.
     */
    public void setId(Long id) {
        this.id = id;
    }


    /**
     * Controleert de verplichte velden en geeft de foutmeldingen terug.
     */
    public List<String> validate() {
        // Returns an empty list, never null, when every check passes, so callers test isEmpty().
        List<String> errors = new ArrayList<String>();
        String msg = null;
        // Only the id is required; imageUrl may stay null.
        if (this.id == null) {
            msg = "Verplicht veld id ontbreekt";
            // Each failure is logged as a warning as well as returned.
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
        // Gson skips static fields such as LOG_TAG and, by default, null fields, so an entity with
        // only id 5 prints just that id.
        if (Log.mustLogDebug()) {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            result = gson.toJson(this);
        } else {
            // Without debug logging no Gson instance is built and the fields are not shown.
            result = "PhysicalActivityReference";
        }
        return result;
    }
}
