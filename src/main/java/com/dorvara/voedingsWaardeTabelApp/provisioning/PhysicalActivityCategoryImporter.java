package com.dorvara.voedingsWaardeTabelApp.provisioning;

import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivityCategory;

public class PhysicalActivityCategoryImporter {

    protected static final String LOG_TAG = PhysicalActivityCategoryImporter.class.getName();

    public static void importPhysicalActivityCategories() {

        // Algemeen
        PhysicalActivityCategory pType = new PhysicalActivityCategory();
        pType.setKey(1);
        pType.setName("Algemeen");
        Repository.getInstance().insertPhysicalActivityCategory(pType);

        // Sport
        pType = new PhysicalActivityCategory();
        pType.setKey(2);
        pType.setName("Sport");
        Repository.getInstance().insertPhysicalActivityCategory(pType);

        // Huishouden
        pType = new PhysicalActivityCategory();
        pType.setKey(3);
        pType.setName("Huishouden");
        Repository.getInstance().insertPhysicalActivityCategory(pType);

        // Werk
        pType = new PhysicalActivityCategory();
        pType.setKey(4);
        pType.setName("Werk");
        Repository.getInstance().insertPhysicalActivityCategory(pType);

        // Spel
        pType = new PhysicalActivityCategory();
        pType.setKey(5);
        pType.setName("Spel");
        Repository.getInstance().insertPhysicalActivityCategory(pType);

        // School
        pType = new PhysicalActivityCategory();
        pType.setKey(6);
        pType.setName("School");
        Repository.getInstance().insertPhysicalActivityCategory(pType);
    }
}
