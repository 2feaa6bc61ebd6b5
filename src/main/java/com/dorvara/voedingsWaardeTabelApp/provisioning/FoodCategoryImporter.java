/*
 * Seeds the repository with a fixed list of 27 food categories, keyed 1 through 27 in the order
 * they are written. One static method builds each category as a fresh FoodCategory, sets its key,
 * display name and image reference, and hands it to the repository singleton before moving on to
 * the next. FoodImporter repeats these keys and names as the categoryKey and categoryName of every
 * food, so both files must change together when a category is added, renumbered or renamed.
 * Nothing here checks whether a category already exists, so the effect of running the import twice
 * is left to the repository.
 */
package com.dorvara.voedingsWaardeTabelApp.provisioning;

import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCategory;

/**
 * Has no state besides the log tag and exposes only a static method, so it is used without
 * creating an instance.
 */
public class FoodCategoryImporter {

    /**
     * Evaluates to the fully qualified class name,
     * com.dorvara.voedingsWaardeTabelApp.provisioning.FoodCategoryImporter, for use as a log tag.
     */
    protected static final String LOG_TAG = FoodCategoryImporter.class.getName();

    /**
     * Inserts the categories one at a time in ascending key order, with a separate
     * Repository.getInstance() call for each. No batching or transaction is visible here. If an
     * insert throws partway, the method stops at that point and the later categories are never
     * built, while nothing here undoes what the earlier inserts stored. The method returns nothing
     * and reports no count, so a caller cannot tell from the result how many categories were
     * stored.
     */
    public static void importFoodCategories() {

        // Granen
        FoodCategory foodCategory = new FoodCategory();
        // Keys are hand-assigned literals, not generated, so they must stay unique and must match
        // the categoryKey values FoodImporter passes. For example, FoodImporter files Havermout
        // and Zilvervliesrijst under key 1, which is this category.
        foodCategory.setKey(1);
        // The name is display text, and FoodImporter repeats it word for word as categoryName. For
        // key 1 it passes "Granen", because foods copy the name instead of looking it up by key.
        foodCategory.setName("Granen");
        foodCategory.setImageUrl("granen.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/granen.jpg");
        // Each block ends with an insert before the variable is pointed at a new object. Creating
        // a new FoodCategory per block keeps the next block's setter calls from changing an object
        // the repository may still reference.
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Brood en broodproducten
        foodCategory = new FoodCategory();
        // Key 2 follows key 1 with no gap. FoodImporter's bread foods, keys 3 to 5 (Volkorenbrood,
        // Witbrood, Beschuit), point to this key.
        foodCategory.setKey(2);
        foodCategory.setName("Brood en broodproducten");
        foodCategory.setImageUrl("broodproducten.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/broodproducten.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Ontbijtgranen
        foodCategory = new FoodCategory();
        foodCategory.setKey(3);
        foodCategory.setName("Ontbijtgranen");
        foodCategory.setImageUrl("ontbijtgranen.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/ontbijtgranen.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Koek en gebak
        foodCategory = new FoodCategory();
        foodCategory.setKey(4);
        foodCategory.setName("Koek en gebak");
        foodCategory.setImageUrl("koekengebak.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/koekengebak.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Melk en melkproducten
        foodCategory = new FoodCategory();
        // Foods 10 to 12 (Halfvolle melk, Magere yoghurt, Karnemelk) are filed under this key 5.
        foodCategory.setKey(5);
        foodCategory.setName("Melk en melkproducten");
        foodCategory.setImageUrl("melk.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/melk.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Kaas
        foodCategory = new FoodCategory();
        foodCategory.setKey(6);
        foodCategory.setName("Kaas");
        foodCategory.setImageUrl("kaas.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/kaas.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Desserts
        foodCategory = new FoodCategory();
        foodCategory.setKey(7);
        foodCategory.setName("Desserts");
        foodCategory.setImageUrl("desserts.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/desserts.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // IJs
        foodCategory = new FoodCategory();
        foodCategory.setKey(8);
        foodCategory.setName("IJs");
        foodCategory.setImageUrl("ijs.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/ijs.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Aardappels en aardappelproducten
        foodCategory = new FoodCategory();
        foodCategory.setKey(9);
        foodCategory.setName("Aardappels en aardappelproducten");
        foodCategory.setImageUrl("aardappelproducten.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/aardappelproducten.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Groente en peulvruchten
        foodCategory = new FoodCategory();
        foodCategory.setKey(10);
        foodCategory.setName("Groente en peulvruchten");
        foodCategory.setImageUrl("groente.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/groente.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Fruit
        foodCategory = new FoodCategory();
        foodCategory.setKey(11);
        foodCategory.setName("Fruit");
        foodCategory.setImageUrl("fruit.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/fruit.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Noten en zaden
        foodCategory = new FoodCategory();
        foodCategory.setKey(12);
        foodCategory.setName("Noten en zaden");
        foodCategory.setImageUrl("notenzaden.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/notenzaden.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Vlees
        foodCategory = new FoodCategory();
        foodCategory.setKey(13);
        foodCategory.setName("Vlees");
        foodCategory.setImageUrl("vlees.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/vlees.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Vleeswaren en worst
        foodCategory = new FoodCategory();
        foodCategory.setKey(14);
        foodCategory.setName("Vleeswaren en worst");
        foodCategory.setImageUrl("worst.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/worst.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Eieren en eiproducten
        foodCategory = new FoodCategory();
        foodCategory.setKey(15);
        foodCategory.setName("Eieren en eiproducten");
        foodCategory.setImageUrl("eiproducten.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/eiproducten.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Vleesvervangers
        foodCategory = new FoodCategory();
        foodCategory.setKey(16);
        foodCategory.setName("Vleesvervangers");
        foodCategory.setImageUrl("vleesvervanger.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/vleesvervanger.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Vis en visproducten
        foodCategory = new FoodCategory();
        foodCategory.setKey(17);
        foodCategory.setName("Vis en visproducten");
        foodCategory.setImageUrl("vis.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/vis.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Schaal- en schelpdieren
        foodCategory = new FoodCategory();
        foodCategory.setKey(18);
        // The hyphen and spacing in this name are repeated exactly by FoodImporter for foods 42
        // and 43, so any edit here must be mirrored there.
        foodCategory.setName("Schaal- en schelpdieren");
        foodCategory.setImageUrl("schaaldieren.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/schaaldieren.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Olieën en vetten
        foodCategory = new FoodCategory();
        foodCategory.setKey(19);
        // The name contains a non-ASCII character. FoodImporter passes the same spelling for foods
        // 44 and 45, so both source files must be read with the same encoding, or the two strings
        // will no longer be equal.
        foodCategory.setName("Olieën en vetten");
        foodCategory.setImageUrl("olie.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/olie.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Soep en sauzen
        foodCategory = new FoodCategory();
        foodCategory.setKey(20);
        foodCategory.setName("Soep en sauzen");
        foodCategory.setImageUrl("soep.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/soep.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Hartige snacks
        foodCategory = new FoodCategory();
        foodCategory.setKey(21);
        foodCategory.setName("Hartige snacks");
        foodCategory.setImageUrl("hartigesnacks.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/hartigesnacks.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Kruiden en specerijen
        foodCategory = new FoodCategory();
        foodCategory.setKey(22);
        foodCategory.setName("Kruiden en specerijen");
        foodCategory.setImageUrl("kruidenspecerijen.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/kruidenspecerijen.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Zoetwaren
        foodCategory = new FoodCategory();
        foodCategory.setKey(23);
        foodCategory.setName("Zoetwaren");
        foodCategory.setImageUrl("zoetwaren.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/zoetwaren.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Dranken
        foodCategory = new FoodCategory();
        foodCategory.setKey(24);
        foodCategory.setName("Dranken");
        foodCategory.setImageUrl("dranken.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/dranken.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Alcoholische dranken
        foodCategory = new FoodCategory();
        foodCategory.setKey(25);
        foodCategory.setName("Alcoholische dranken");
        foodCategory.setImageUrl("alcoholischedranken.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/alcoholischedranken.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Gemaksvoeding
        foodCategory = new FoodCategory();
        foodCategory.setKey(26);
        foodCategory.setName("Gemaksvoeding");
        foodCategory.setImageUrl("gemaksvoeding.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/gemaksvoeding.jpg");
        Repository.getInstance().insertFoodCategory(foodCategory);

        // Diversen
        foodCategory = new FoodCategory();
        // Key 27 is the last and highest key. Suiker and Honing (foods 60 and 61) point to it. A
        // new category would take key 28 here, plus a matching categoryKey and categoryName in any
        // food that should belong to it.
        foodCategory.setKey(27);
        foodCategory.setName("Diversen");
        foodCategory.setImageUrl("diversen.jpg");
        foodCategory.setImageUrl("http://www.voedingswaardetabel.nl/_lib/img/prodgrp/diversen.jpg");
        // The final insert. Control returns to the caller as soon as this call completes, with no
        // summary or verification of what was stored.
        Repository.getInstance().insertFoodCategory(foodCategory);
    }
}
