/*
 * Wraps the id of an information element, with an optional image URL, as a serialisable value.
 * Unlike the other classes here it carries no key, sync or version fields. validate is its one
 * real check: a null id yields a warning in the log and an entry in the returned list.
 */
package com.dorvara.voedingsWaardeTabelApp.domain;

import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InformationElementReference implements Serializable {
    //	===========================================================
    // Constants
    //	===========================================================
    static final long serialVersionUID = 1L;

    private static final String LOG_TAG = InformationElementReference.class.getName();
    //	===========================================================
    // Fields
    //	===========================================================
    private String imageUrl = null;
    /**
     * Boxed so that a missing id is null. The no-argument constructor leaves it null, and validate
     * then reports it.
     */
    protected Long id = null;
    //	===========================================================
    // Constructors (public)
    //	===========================================================
    public InformationElementReference() {
    }

    public InformationElementReference(Long id) {
        setId(id);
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

    public Long getId() {
        return id;
    }


    public void setId(Long id) {
        this.id = id;
    }

    //	===========================================================
    // Methods (public)
    //	===========================================================
    public List<String> validate() {
        // For a null id, the same message is both logged through Log.w and added, so the list
        // holds one entry. Any non-null id, including 0 or a negative value, returns an empty
        // list.
        List<String> errors = new ArrayList<String>();
        if (id == null) {
            Log.w(LOG_TAG, "Verplicht veld id ontbreekt");
            errors.add("Verplicht veld id ontbreekt");
        }
        return errors;
    }

    /**
     * Returns the fixed class label unless Log.mustLogDebug() is true. In that case Gson prints id
     * and imageUrl, dropping whichever is null.
     */
    @Override
    public String toString() {
        String result = "InformationElementReference";
        if (Log.mustLogDebug()) {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            result = gson.toJson(this);
        }
        return result;
    }
}
