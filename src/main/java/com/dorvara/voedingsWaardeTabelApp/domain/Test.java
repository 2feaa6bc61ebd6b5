package com.dorvara.voedingsWaardeTabelApp.domain;

import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <h1>Abstract class for all test subclasses</h1>
 * Implements interfaces Serializable and Entity
 * <p>
 *
 */
public abstract class Test implements Serializable, Entity {
    /**
     * This covers Test's own fields; each subclass declares its own id for its own fields.
     */
    static final long serialVersionUID = 1l;

    private static final String LOG_TAG = Test.class.getName();

    /**
     * These fields are protected so that subclasses read them directly, as
     * PhysicalActivityTest.validate does.
     */
    protected String imageUrl = null;
    protected String name = null;
    protected String description = null;

    //region >> Constructors
    /**
     * Constructor
     * Create a new, empty Test.
     */
    public Test() {
    }

    /**
     * Constructor
     * Create a new Test with data.
     *
     * @param name
     * @param description
     */
    public Test(String name, String description) {
        // Values are stored as given; a null is kept and only validate reports it.
        setName(name);
        setDescription(description);
    }
    //endregion

    //region >> BaseObject members
    @Override
    public void setImageUrl(String imageUrl) {this.imageUrl = imageUrl;}
    @Override
    public String getImageUrl() {return imageUrl;}
    //endregion

    //region >> Getters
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
    //endregion

    //region >> Setters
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
    //endregion

    //region >> Validate
    /**
     * Validates the Test on mandatory fields.
     *
     * @return A list with validation messages.
     */
    public List<String> validate() {
        // Only name and description are checked. A subclass that overrides this without calling it
        // must check both itself.
        List<String> validationMessages = new ArrayList<>();

        if (name == null) {
            Log.w(LOG_TAG, "Verplicht veld name ontbreekt");
            validationMessages.add("Verplicht veld name ontbreekt");
        }

        if (description == null) {
            Log.w(LOG_TAG, "Verplicht veld description ontbreekt");
            validationMessages.add("Verplicht veld description ontbreekt");
        }

        return validationMessages;
    }
    //endregion

    @Override
    public String toString() {
        String s = "Test";
        if (Log.mustLogDebug()) {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            // toJson(this) uses the runtime class, so a subclass without its own toString gets all
            // of its fields in the JSON.
            s = gson.toJson(this);
        }
        return s;
    }
}
