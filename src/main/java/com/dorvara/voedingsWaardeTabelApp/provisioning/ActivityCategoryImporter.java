/*
 * Seeds the repository with six fixed physical-activity categories, each built as a fresh
 * PhysicalActivityCategory with an integer key and Dutch name, then passed to the Repository
 * instance one at a time.
 */
package com.dorvara.voedingsWaardeTabelApp.provisioning;

import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivityCategory;

public class ActivityCategoryImporter {

    protected static final String LOG_TAG = ActivityCategoryImporter.class.getName();

    /**
     * Static and stateless; a second call passes the same six keys again, and the outcome then
     * depends on insertPhysicalActivityCategory.
     */
    public static void importPhysicalActivityCategories() {

        // Algemeen
        PhysicalActivityCategory activityCategory = new PhysicalActivityCategory();
        // Keys run 1 to 6 in the order below, so a new category would take key 7.
        activityCategory.setKey(1);
        activityCategory.setName("Algemeen");
        Repository.getInstance().insertPhysicalActivityCategory(activityCategory);

        // Sport
        activityCategory = new PhysicalActivityCategory();
        activityCategory.setKey(2);
        activityCategory.setName("Sport");
        Repository.getInstance().insertPhysicalActivityCategory(activityCategory);

        // Huishouden
        activityCategory = new PhysicalActivityCategory();
        activityCategory.setKey(3);
        activityCategory.setName("Huishouden");
        Repository.getInstance().insertPhysicalActivityCategory(activityCategory);

        // Werk
        activityCategory = new PhysicalActivityCategory();
        activityCategory.setKey(4);
        activityCategory.setName("Werk");
        Repository.getInstance().insertPhysicalActivityCategory(activityCategory);

        // Spel
        activityCategory = new PhysicalActivityCategory();
        activityCategory.setKey(5);
        activityCategory.setName("Spel");
        Repository.getInstance().insertPhysicalActivityCategory(activityCategory);

        // School
        activityCategory = new PhysicalActivityCategory();
        activityCategory.setKey(6);
        activityCategory.setName("School");
        Repository.getInstance().insertPhysicalActivityCategory(activityCategory);
    }
}
