/*
 * Loads a fixed set of foods, keyed 1 to 61, into the repository, each one tied to a category
 * created by FoodCategoryImporter. importFoods makes one positional call per food to the private
 * insertFood helper. insertFood copies every argument onto a new Food through its setters and
 * passes that object to the repository singleton. The helper takes 37 arguments by position, and
 * every argument from the portion onward is a Double, so a value shifted by one slot would land in
 * the wrong field without any compile error. The category key and name given for each food
 * duplicate data from FoodCategoryImporter and are not looked up or checked here.
 */
package com.dorvara.voedingsWaardeTabelApp.provisioning;

import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.domain.Food;

/**
 * Holds only static members, the log tag and two static methods, so it is used without creating an
 * instance.
 */
public class FoodImporter {

    /**
     * Evaluates to the fully qualified name
     * com.dorvara.voedingsWaardeTabelApp.provisioning.FoodImporter, for use as a log tag.
     */
    protected static final String LOG_TAG = FoodImporter.class.getName();

    /**
     * Inserts the standard foods: two or three per food category (keys 1..27 of FoodCategoryImporter).
     * All values are per 100 gram (NEVO-like values). The typical portion is expressed in units of 100 gram.
     *
     * Order of the values per food:
     * key, categoryKey, categoryName, name, description, scientificName,
     * typicalPortion (x 100 g), feelingScore (1-5), healthScore (1-5),
     * kcal, kJ, water g, protein g, carbohydrate g, sugar g, fat g, saturated fat g, eov g, mov g, cholesterol mg, fiber g,
     * vit A mg, vit B1 mg, vit B2 mg, vit B6 mg, vit B11 (folate) ug, vit B12 ug, vit C mg, vit D ug,
     * natrium mg, kalium mg, calcium mg, fosfor mg, iron mg, magnesium mg, cupper mg, zinc mg.
     */
    public static void importFoods() {

        // Havermout
        insertFood(1, 1, "Granen", "Havermout",
                "Havervlokken, ongekookt", "Avena sativa",
                1.0, 4.0, 4.5,
                370.0, 1548.0, 9.0, 13.1, 60.1, 1.0, 7.0, 1.3, 2.3, 2.7, 0.0, 9.0,
                0.0, 0.46, 0.1, 0.1, 32.0, 0.0, 0.0, 0.0,
                4.0, 370.0, 55.0, 430.0, 4.3, 130.0, 0.4, 3.1);

        // Zilvervliesrijst, gekookt
        insertFood(2, 1, "Granen", "Zilvervliesrijst, gekookt",
                "Ongepelde rijst, gekookt zonder zout", "Oryza sativa",
                2.0, 4.0, 4.0,
                143.0, 598.0, 65.0, 3.0, 30.0, 0.2, 0.9, 0.2, 0.3, 0.3, 0.0, 1.6,
                0.0, 0.08, 0.02, 0.12, 5.0, 0.0, 0.0, 0.0,
                2.0, 80.0, 10.0, 110.0, 0.5, 40.0, 0.1, 0.7);

        // Volkorenbrood
        insertFood(3, 2, "Brood en broodproducten", "Volkorenbrood",
                "Brood van volkorenmeel", "Triticum aestivum",
                1.0, 4.0, 4.5,
                225.0, 941.0, 40.0, 10.0, 37.0, 2.0, 3.0, 0.5, 0.6, 1.4, 0.0, 7.0,
                0.0, 0.2, 0.08, 0.15, 35.0, 0.0, 0.0, 0.0,
                420.0, 250.0, 25.0, 220.0, 2.5, 75.0, 0.25, 1.8);

        // Witbrood
        insertFood(4, 2, "Brood en broodproducten", "Witbrood",
                "Brood van witte bloem", "Triticum aestivum",
                1.0, 3.0, 2.5,
                246.0, 1029.0, 38.0, 8.5, 46.0, 2.5, 2.5, 0.4, 0.4, 1.2, 0.0, 2.7,
                0.0, 0.1, 0.05, 0.07, 20.0, 0.0, 0.0, 0.0,
                450.0, 120.0, 30.0, 100.0, 1.2, 25.0, 0.12, 0.8);

        // Beschuit
        insertFood(5, 2, "Brood en broodproducten", "Beschuit",
                "Krokant gebakken beschuit", "Triticum aestivum",
                1.0, 3.0, 2.5,
                397.0, 1661.0, 5.0, 10.5, 74.5, 6.0, 5.5, 1.8, 1.7, 1.6, 5.0, 3.5,
                0.0, 0.12, 0.08, 0.08, 20.0, 0.0, 0.0, 0.0,
                380.0, 180.0, 35.0, 130.0, 1.5, 30.0, 0.15, 0.9);

        // Cornflakes
        insertFood(6, 3, "Ontbijtgranen", "Cornflakes",
                "Geroosterde maisvlokken, verrijkt met vitamines en ijzer", "Zea mays",
                1.0, 3.0, 2.5,
                380.0, 1590.0, 3.0, 7.5, 84.0, 8.0, 0.9, 0.2, 0.2, 0.4, 0.0, 3.0,
                0.0, 1.1, 1.2, 1.2, 166.0, 2.1, 0.0, 4.2,
                660.0, 100.0, 5.0, 50.0, 8.0, 15.0, 0.05, 0.3);

        // Muesli
        insertFood(7, 3, "Ontbijtgranen", "Muesli",
                "Mengsel van granen, noten en gedroogd fruit", "",
                1.0, 4.0, 4.0,
                356.0, 1490.0, 9.0, 9.8, 62.0, 16.0, 6.0, 1.0, 2.6, 1.9, 0.0, 7.5,
                0.01, 0.35, 0.12, 0.15, 40.0, 0.0, 1.0, 0.0,
                40.0, 450.0, 50.0, 280.0, 3.0, 95.0, 0.35, 2.2);

        // Ontbijtkoek
        insertFood(8, 4, "Koek en gebak", "Ontbijtkoek",
                "Kruidige koek met roggemeel en stroop", "",
                1.0, 3.0, 2.0,
                320.0, 1339.0, 20.0, 4.0, 71.0, 38.0, 1.5, 0.3, 0.5, 0.6, 0.0, 3.0,
                0.0, 0.05, 0.04, 0.05, 10.0, 0.0, 0.0, 0.0,
                320.0, 200.0, 40.0, 70.0, 1.3, 25.0, 0.12, 0.6);

        // Appeltaart
        insertFood(9, 4, "Koek en gebak", "Appeltaart",
                "Hollandse appeltaart met boterdeeg", "",
                1.0, 2.0, 1.5,
                250.0, 1046.0, 50.0, 3.0, 33.0, 18.0, 11.5, 6.5, 3.3, 1.0, 45.0, 1.5,
                0.08, 0.06, 0.04, 0.05, 8.0, 0.1, 1.5, 0.3,
                150.0, 110.0, 20.0, 45.0, 0.7, 10.0, 0.06, 0.3);

        // Halfvolle melk
        insertFood(10, 5, "Melk en melkproducten", "Halfvolle melk",
                "Koemelk met 1,5% vet", "",
                2.0, 4.0, 4.0,
                46.0, 192.0, 89.5, 3.5, 4.7, 4.7, 1.5, 1.0, 0.4, 0.05, 6.0, 0.0,
                0.02, 0.04, 0.17, 0.04, 5.0, 0.4, 1.0, 0.02,
                42.0, 160.0, 120.0, 95.0, 0.02, 11.0, 0.01, 0.4);

        // Magere yoghurt
        insertFood(11, 5, "Melk en melkproducten", "Magere yoghurt",
                "Yoghurt van magere melk, naturel", "",
                1.0, 4.0, 4.5,
                35.0, 146.0, 90.5, 4.3, 4.1, 4.1, 0.2, 0.1, 0.05, 0.01, 1.0, 0.0,
                0.002, 0.04, 0.2, 0.05, 10.0, 0.35, 1.0, 0.0,
                55.0, 190.0, 150.0, 115.0, 0.05, 14.0, 0.01, 0.5);

        // Karnemelk
        insertFood(12, 5, "Melk en melkproducten", "Karnemelk",
                "Zure melkdrank, bijna vetvrij", "",
                2.0, 4.0, 4.5,
                33.0, 138.0, 91.5, 3.3, 3.9, 3.9, 0.5, 0.3, 0.1, 0.02, 2.0, 0.0,
                0.005, 0.03, 0.16, 0.04, 6.0, 0.3, 1.0, 0.0,
                50.0, 150.0, 115.0, 90.0, 0.05, 11.0, 0.01, 0.4);

        // Goudse kaas
        insertFood(13, 6, "Kaas", "Goudse kaas",
                "Jong belegen Goudse kaas, 48+", "",
                1.0, 3.0, 3.0,
                357.0, 1494.0, 41.0, 24.0, 0.0, 0.0, 29.0, 18.5, 7.5, 0.8, 95.0, 0.0,
                0.28, 0.03, 0.3, 0.08, 20.0, 1.9, 0.0, 0.3,
                820.0, 80.0, 760.0, 500.0, 0.2, 30.0, 0.03, 3.5);

        // Brie
        insertFood(14, 6, "Kaas", "Brie",
                "Zachte witschimmelkaas", "",
                1.0, 2.0, 2.5,
                334.0, 1397.0, 48.0, 20.0, 0.5, 0.5, 28.0, 17.5, 7.5, 0.8, 100.0, 0.0,
                0.27, 0.05, 0.45, 0.2, 60.0, 1.6, 0.0, 0.2,
                630.0, 150.0, 400.0, 280.0, 0.4, 20.0, 0.02, 2.4);

        // Hüttenkäse
        insertFood(15, 6, "Kaas", "Hüttenkäse",
                "Korrelige verse kaas (cottage cheese)", "",
                1.0, 4.0, 4.0,
                97.0, 406.0, 79.5, 11.5, 3.0, 3.0, 4.3, 2.7, 1.1, 0.1, 15.0, 0.0,
                0.04, 0.03, 0.16, 0.05, 12.0, 0.45, 0.0, 0.05,
                360.0, 100.0, 85.0, 160.0, 0.1, 8.0, 0.03, 0.4);

        // Vanillevla
        insertFood(16, 7, "Desserts", "Vanillevla",
                "Halfvolle vla met vanillesmaak", "",
                1.0, 3.0, 2.5,
                98.0, 410.0, 77.5, 3.2, 16.0, 13.0, 2.4, 1.5, 0.6, 0.1, 7.0, 0.0,
                0.02, 0.03, 0.15, 0.04, 5.0, 0.3, 0.5, 0.02,
                50.0, 140.0, 110.0, 90.0, 0.1, 11.0, 0.01, 0.4);

        // Chocoladepudding
        insertFood(17, 7, "Desserts", "Chocoladepudding",
                "Pudding met cacao, op basis van halfvolle melk", "Theobroma cacao",
                1.0, 3.0, 2.0,
                119.0, 498.0, 73.0, 3.2, 19.5, 15.5, 3.0, 1.9, 0.8, 0.1, 8.0, 0.8,
                0.02, 0.03, 0.14, 0.04, 5.0, 0.3, 0.5, 0.02,
                70.0, 200.0, 100.0, 100.0, 0.6, 25.0, 0.1, 0.5);

        // Roomijs vanille
        insertFood(18, 8, "IJs", "Roomijs vanille",
                "Consumptie-ijs op basis van room, vanillesmaak", "",
                1.0, 2.0, 1.5,
                209.0, 874.0, 61.0, 3.5, 24.0, 21.0, 11.0, 7.0, 2.9, 0.4, 35.0, 0.0,
                0.12, 0.04, 0.2, 0.05, 6.0, 0.35, 0.5, 0.1,
                70.0, 170.0, 120.0, 100.0, 0.1, 12.0, 0.02, 0.5);

        // Waterijs
        insertFood(19, 8, "IJs", "Waterijs",
                "IJslolly van water, suiker en vruchtensmaak", "",
                1.0, 2.0, 1.5,
                76.0, 318.0, 80.5, 0.1, 19.0, 17.5, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0,
                5.0, 10.0, 2.0, 1.0, 0.1, 1.0, 0.01, 0.02);

        // Aardappelen, gekookt
        insertFood(20, 9, "Aardappels en aardappelproducten", "Aardappelen, gekookt",
                "Geschilde aardappelen, gekookt zonder zout", "Solanum tuberosum",
                3.0, 4.0, 4.0,
                78.0, 326.0, 79.5, 1.8, 16.5, 0.7, 0.1, 0.02, 0.0, 0.04, 0.0, 1.8,
                0.0, 0.09, 0.02, 0.25, 15.0, 0.0, 10.0, 0.0,
                3.0, 380.0, 5.0, 40.0, 0.4, 20.0, 0.1, 0.3);

        // Patat
        insertFood(21, 9, "Aardappels en aardappelproducten", "Patat",
                "Friet, gefrituurd in plantaardige olie, licht gezouten", "Solanum tuberosum",
                2.0, 2.0, 1.5,
                277.0, 1159.0, 46.0, 3.5, 35.0, 0.5, 13.0, 1.5, 6.5, 4.5, 0.0, 3.0,
                0.0, 0.1, 0.03, 0.3, 25.0, 0.0, 7.0, 0.0,
                150.0, 600.0, 12.0, 90.0, 0.8, 30.0, 0.12, 0.5);

        // Wortel
        insertFood(22, 10, "Groente en peulvruchten", "Wortel",
                "Winterwortel, rauw", "Daucus carota",
                1.0, 5.0, 5.0,
                32.0, 134.0, 89.5, 0.6, 5.5, 4.5, 0.2, 0.03, 0.01, 0.1, 0.0, 2.8,
                0.8, 0.05, 0.04, 0.1, 20.0, 0.0, 4.0, 0.0,
                45.0, 280.0, 30.0, 30.0, 0.3, 10.0, 0.05, 0.2);

        // Broccoli, gekookt
        insertFood(23, 10, "Groente en peulvruchten", "Broccoli, gekookt",
                "Broccoliroosjes, gekookt zonder zout", "Brassica oleracea var. italica",
                2.0, 5.0, 5.0,
                30.0, 126.0, 90.0, 3.0, 2.0, 1.5, 0.4, 0.1, 0.05, 0.2, 0.0, 3.3,
                0.05, 0.05, 0.1, 0.15, 70.0, 0.0, 60.0, 0.0,
                10.0, 290.0, 45.0, 65.0, 0.7, 18.0, 0.04, 0.4);

        // Bruine bonen, gekookt
        insertFood(24, 10, "Groente en peulvruchten", "Bruine bonen, gekookt",
                "Gedroogde bruine bonen, gekookt zonder zout", "Phaseolus vulgaris",
                2.0, 4.0, 5.0,
                104.0, 435.0, 70.0, 7.5, 13.5, 0.5, 0.5, 0.1, 0.05, 0.3, 0.0, 7.5,
                0.0, 0.12, 0.05, 0.1, 60.0, 0.0, 0.0, 0.0,
                2.0, 400.0, 40.0, 140.0, 2.2, 45.0, 0.25, 1.0);

        // Appel
        insertFood(25, 11, "Fruit", "Appel",
                "Appel met schil, rauw", "Malus domestica",
                1.0, 5.0, 4.5,
                54.0, 226.0, 84.5, 0.3, 11.5, 10.0, 0.2, 0.03, 0.01, 0.05, 0.0, 2.3,
                0.003, 0.02, 0.02, 0.04, 3.0, 0.0, 7.0, 0.0,
                1.0, 120.0, 5.0, 10.0, 0.2, 5.0, 0.04, 0.05);

        // Banaan
        insertFood(26, 11, "Fruit", "Banaan",
                "Rijpe banaan zonder schil", "Musa paradisiaca",
                1.0, 4.0, 4.5,
                89.0, 372.0, 75.0, 1.1, 19.5, 17.0, 0.3, 0.1, 0.03, 0.07, 0.0, 2.0,
                0.003, 0.03, 0.07, 0.35, 20.0, 0.0, 10.0, 0.0,
                1.0, 360.0, 6.0, 25.0, 0.3, 30.0, 0.08, 0.2);

        // Sinaasappel
        insertFood(27, 11, "Fruit", "Sinaasappel",
                "Sinaasappel zonder schil, rauw", "Citrus sinensis",
                1.0, 5.0, 5.0,
                43.0, 180.0, 86.5, 0.9, 8.5, 8.0, 0.1, 0.01, 0.02, 0.02, 0.0, 2.0,
                0.01, 0.08, 0.04, 0.06, 30.0, 0.0, 50.0, 0.0,
                1.0, 170.0, 40.0, 20.0, 0.1, 10.0, 0.04, 0.1);

        // Walnoten
        insertFood(28, 12, "Noten en zaden", "Walnoten",
                "Gepelde walnoten, ongezouten", "Juglans regia",
                1.0, 4.0, 4.5,
                680.0, 2845.0, 4.0, 15.0, 3.5, 2.6, 66.0, 6.0, 9.0, 47.0, 0.0, 6.0,
                0.0, 0.35, 0.15, 0.55, 95.0, 0.0, 1.0, 0.0,
                2.0, 440.0, 95.0, 350.0, 2.9, 155.0, 1.6, 3.0);

        // Pinda's, ongezouten
        insertFood(29, 12, "Noten en zaden", "Pinda's, ongezouten",
                "Gepelde pinda's, ongezouten", "Arachis hypogaea",
                1.0, 3.0, 4.0,
                607.0, 2540.0, 5.0, 25.5, 12.0, 4.0, 49.0, 8.5, 24.0, 14.5, 0.0, 8.0,
                0.0, 0.65, 0.1, 0.35, 110.0, 0.0, 0.0, 0.0,
                10.0, 680.0, 60.0, 380.0, 2.0, 170.0, 0.7, 3.3);

        // Kipfilet, gebakken
        insertFood(30, 13, "Vlees", "Kipfilet, gebakken",
                "Kipfilet zonder vel, gebakken", "Gallus gallus domesticus",
                1.0, 4.0, 4.0,
                147.0, 615.0, 66.0, 30.0, 0.0, 0.0, 3.0, 0.9, 1.2, 0.7, 85.0, 0.0,
                0.01, 0.07, 0.12, 0.55, 5.0, 0.35, 0.0, 0.1,
                70.0, 350.0, 10.0, 240.0, 0.6, 30.0, 0.05, 1.0);

        // Rundergehakt, gebakken
        insertFood(31, 13, "Vlees", "Rundergehakt, gebakken",
                "Rundergehakt, rul gebakken", "Bos taurus",
                1.0, 3.0, 2.5,
                239.0, 1000.0, 58.0, 26.0, 0.0, 0.0, 15.0, 6.5, 6.5, 0.6, 85.0, 0.0,
                0.01, 0.05, 0.2, 0.3, 8.0, 2.5, 0.0, 0.2,
                80.0, 330.0, 15.0, 200.0, 2.6, 22.0, 0.08, 6.0);

        // Varkenshaas, gebakken
        insertFood(32, 13, "Vlees", "Varkenshaas, gebakken",
                "Mager varkensvlees, gebakken", "Sus scrofa domesticus",
                1.0, 3.0, 3.5,
                146.0, 611.0, 67.0, 27.5, 0.0, 0.0, 4.0, 1.4, 1.7, 0.5, 70.0, 0.0,
                0.0, 1.0, 0.3, 0.55, 3.0, 0.6, 0.0, 0.4,
                60.0, 420.0, 6.0, 270.0, 1.3, 28.0, 0.08, 2.4);

        // Achterham
        insertFood(33, 14, "Vleeswaren en worst", "Achterham",
                "Gekookte achterham, in plakken", "Sus scrofa domesticus",
                1.0, 3.0, 2.5,
                116.0, 485.0, 73.0, 19.0, 1.0, 1.0, 4.0, 1.4, 1.8, 0.5, 55.0, 0.0,
                0.0, 0.6, 0.2, 0.3, 3.0, 0.6, 0.0, 0.5,
                1000.0, 300.0, 8.0, 240.0, 0.8, 20.0, 0.08, 2.0);

        // Rookworst
        insertFood(34, 14, "Vleeswaren en worst", "Rookworst",
                "Gerookte worst van varkensvlees, verwarmd", "",
                1.0, 2.0, 1.5,
                317.0, 1326.0, 54.0, 12.0, 2.0, 1.0, 29.0, 11.0, 13.0, 3.5, 65.0, 0.0,
                0.0, 0.25, 0.12, 0.15, 2.0, 0.8, 0.0, 0.5,
                900.0, 200.0, 15.0, 140.0, 1.0, 14.0, 0.07, 1.8);

        // Kippenei, gekookt
        insertFood(35, 15, "Eieren en eiproducten", "Kippenei, gekookt",
                "Hardgekookt kippenei", "Gallus gallus domesticus",
                1.0, 4.0, 4.0,
                137.0, 573.0, 76.0, 12.5, 0.3, 0.3, 9.5, 2.8, 3.8, 1.6, 385.0, 0.0,
                0.16, 0.06, 0.45, 0.12, 45.0, 1.3, 0.0, 1.5,
                135.0, 130.0, 50.0, 190.0, 1.7, 12.0, 0.07, 1.2);

        // Roerei
        insertFood(36, 15, "Eieren en eiproducten", "Roerei",
                "Roerei van kippenei met melk, gebakken in boter", "Gallus gallus domesticus",
                1.0, 3.0, 3.0,
                172.0, 720.0, 72.0, 11.0, 1.5, 1.5, 13.5, 5.0, 4.8, 1.8, 350.0, 0.0,
                0.2, 0.05, 0.4, 0.1, 40.0, 1.1, 0.0, 1.3,
                300.0, 140.0, 60.0, 180.0, 1.5, 12.0, 0.06, 1.1);

        // Tofu
        insertFood(37, 16, "Vleesvervangers", "Tofu",
                "Sojabonenwrongel, naturel", "Glycine max",
                1.0, 4.0, 4.5,
                126.0, 527.0, 77.0, 12.5, 1.5, 0.5, 7.5, 1.1, 1.7, 4.2, 0.0, 1.0,
                0.0, 0.08, 0.05, 0.07, 20.0, 0.0, 0.0, 0.0,
                10.0, 150.0, 350.0, 180.0, 2.5, 60.0, 0.25, 1.2);

        // Tempeh
        insertFood(38, 16, "Vleesvervangers", "Tempeh",
                "Gefermenteerde sojabonen", "Glycine max",
                1.0, 4.0, 4.5,
                205.0, 858.0, 59.0, 19.0, 6.0, 0.5, 10.5, 2.2, 3.0, 4.0, 0.0, 5.0,
                0.0, 0.08, 0.35, 0.2, 25.0, 0.1, 0.0, 0.0,
                10.0, 410.0, 110.0, 270.0, 2.7, 80.0, 0.55, 1.2);

        // Zalm, gestoomd
        insertFood(39, 17, "Vis en visproducten", "Zalm, gestoomd",
                "Atlantische zalm, gestoomd", "Salmo salar",
                1.0, 4.0, 4.5,
                205.0, 858.0, 63.0, 22.0, 0.0, 0.0, 13.0, 2.5, 5.0, 4.5, 60.0, 0.0,
                0.015, 0.2, 0.12, 0.65, 25.0, 3.0, 0.0, 8.0,
                60.0, 380.0, 12.0, 250.0, 0.3, 28.0, 0.05, 0.4);

        // Kabeljauw, gestoomd
        insertFood(40, 17, "Vis en visproducten", "Kabeljauw, gestoomd",
                "Kabeljauwfilet, gestoomd", "Gadus morhua",
                1.0, 4.0, 4.5,
                91.0, 381.0, 77.0, 21.0, 0.0, 0.0, 0.8, 0.15, 0.1, 0.35, 50.0, 0.0,
                0.01, 0.05, 0.05, 0.25, 10.0, 1.0, 0.0, 1.0,
                100.0, 350.0, 15.0, 200.0, 0.3, 30.0, 0.03, 0.5);

        // Maatjesharing
        insertFood(41, 17, "Vis en visproducten", "Maatjesharing",
                "Licht gezouten Hollandse nieuwe haring", "Clupea harengus",
                1.0, 4.0, 4.0,
                215.0, 900.0, 65.0, 15.5, 0.0, 0.0, 17.0, 3.8, 7.5, 4.0, 60.0, 0.0,
                0.03, 0.02, 0.2, 0.35, 5.0, 9.0, 0.0, 10.0,
                900.0, 250.0, 40.0, 220.0, 1.0, 30.0, 0.1, 0.6);

        // Hollandse garnalen
        insertFood(42, 18, "Schaal- en schelpdieren", "Hollandse garnalen",
                "Gepelde Noordzeegarnalen, gekookt", "Crangon crangon",
                1.0, 3.0, 3.5,
                90.0, 377.0, 75.0, 19.0, 0.0, 0.0, 1.5, 0.3, 0.3, 0.6, 150.0, 0.0,
                0.005, 0.03, 0.04, 0.1, 5.0, 1.5, 0.0, 0.1,
                1500.0, 200.0, 120.0, 230.0, 1.5, 60.0, 0.5, 1.8);

        // Mosselen, gekookt
        insertFood(43, 18, "Schaal- en schelpdieren", "Mosselen, gekookt",
                "Zeeuwse mosselen, gekookt", "Mytilus edulis",
                1.0, 4.0, 4.0,
                128.0, 536.0, 70.0, 20.0, 4.0, 0.0, 3.5, 0.8, 0.8, 1.1, 55.0, 0.0,
                0.05, 0.15, 0.3, 0.1, 70.0, 20.0, 10.0, 0.1,
                350.0, 270.0, 60.0, 280.0, 6.5, 35.0, 0.15, 2.5);

        // Olijfolie
        insertFood(44, 19, "Olieën en vetten", "Olijfolie",
                "Extra vierge olijfolie", "Olea europaea",
                1.0, 4.0, 3.5,
                900.0, 3766.0, 0.0, 0.0, 0.0, 0.0, 100.0, 14.0, 73.0, 10.5, 0.0, 0.0,
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                1.0, 1.0, 1.0, 0.0, 0.4, 0.0, 0.0, 0.0);

        // Roomboter, ongezouten
        insertFood(45, 19, "Olieën en vetten", "Roomboter, ongezouten",
                "Boter van room, ongezouten", "",
                1.0, 2.0, 1.5,
                743.0, 3109.0, 15.5, 0.6, 0.6, 0.6, 82.0, 52.0, 20.5, 2.5, 215.0, 0.0,
                0.8, 0.0, 0.03, 0.0, 3.0, 0.15, 0.0, 1.0,
                10.0, 20.0, 15.0, 20.0, 0.1, 2.0, 0.01, 0.1);

        // Tomatensoep
        insertFood(46, 20, "Soep en sauzen", "Tomatensoep",
                "Heldere tomatensoep zonder balletjes", "Solanum lycopersicum",
                2.0, 4.0, 3.5,
                41.0, 172.0, 89.5, 1.0, 6.5, 4.5, 1.1, 0.2, 0.5, 0.3, 0.0, 0.7,
                0.05, 0.03, 0.02, 0.06, 8.0, 0.0, 5.0, 0.0,
                350.0, 220.0, 12.0, 20.0, 0.4, 10.0, 0.05, 0.1);

        // Mayonaise
        insertFood(47, 20, "Soep en sauzen", "Mayonaise",
                "Mayonaise op basis van plantaardige olie en eigeel", "",
                1.0, 1.0, 1.0,
                722.0, 3021.0, 17.0, 1.2, 1.5, 1.3, 79.0, 6.5, 19.0, 50.0, 60.0, 0.0,
                0.06, 0.01, 0.02, 0.02, 2.0, 0.2, 0.0, 0.3,
                550.0, 20.0, 10.0, 30.0, 0.3, 2.0, 0.02, 0.15);

        // Chips naturel
        insertFood(48, 21, "Hartige snacks", "Chips naturel",
                "Aardappelchips, gezouten", "Solanum tuberosum",
                1.0, 1.0, 1.0,
                538.0, 2251.0, 2.0, 6.0, 52.0, 0.6, 33.0, 3.0, 19.0, 9.5, 0.0, 4.5,
                0.0, 0.12, 0.08, 0.5, 30.0, 0.0, 15.0, 0.0,
                500.0, 1200.0, 20.0, 140.0, 1.5, 55.0, 0.25, 0.8);

        // Frikandel
        insertFood(49, 21, "Hartige snacks", "Frikandel",
                "Gefrituurde frikandel", "",
                1.0, 1.0, 1.0,
                237.0, 992.0, 58.0, 12.0, 11.0, 1.0, 16.0, 6.0, 6.5, 2.5, 45.0, 0.5,
                0.0, 0.1, 0.1, 0.1, 5.0, 0.5, 0.0, 0.2,
                700.0, 180.0, 30.0, 110.0, 1.2, 15.0, 0.08, 1.4);

        // Peterselie
        insertFood(50, 22, "Kruiden en specerijen", "Peterselie",
                "Verse bladpeterselie", "Petroselinum crispum",
                1.0, 5.0, 5.0,
                40.0, 167.0, 87.5, 3.0, 3.5, 0.9, 0.8, 0.13, 0.3, 0.12, 0.0, 3.3,
                0.42, 0.09, 0.1, 0.09, 150.0, 0.0, 130.0, 0.0,
                55.0, 550.0, 140.0, 58.0, 6.2, 50.0, 0.15, 1.1);

        // Kaneel
        insertFood(51, 22, "Kruiden en specerijen", "Kaneel",
                "Gemalen kaneel", "Cinnamomum verum",
                1.0, 4.0, 4.0,
                243.0, 1017.0, 10.5, 4.0, 28.0, 2.2, 1.2, 0.35, 0.25, 0.07, 0.0, 53.0,
                0.015, 0.02, 0.04, 0.16, 6.0, 0.0, 3.8, 0.0,
                10.0, 430.0, 1000.0, 64.0, 8.3, 60.0, 0.34, 1.8);

        // Melkchocolade
        insertFood(52, 23, "Zoetwaren", "Melkchocolade",
                "Chocolade met melk", "Theobroma cacao",
                1.0, 1.0, 1.5,
                541.0, 2264.0, 1.0, 7.5, 57.0, 55.0, 31.0, 19.0, 9.5, 1.2, 20.0, 2.0,
                0.05, 0.1, 0.35, 0.05, 10.0, 0.5, 0.0, 0.1,
                90.0, 400.0, 210.0, 220.0, 1.3, 55.0, 0.35, 1.2);

        // Drop
        insertFood(53, 23, "Zoetwaren", "Drop",
                "Zoete drop", "Glycyrrhiza glabra",
                1.0, 1.0, 1.5,
                335.0, 1402.0, 16.0, 4.0, 78.0, 50.0, 0.5, 0.1, 0.1, 0.2, 0.0, 1.0,
                0.0, 0.0, 0.01, 0.01, 2.0, 0.0, 0.0, 0.0,
                300.0, 300.0, 40.0, 30.0, 1.5, 30.0, 0.2, 0.3);

        // Sinaasappelsap
        insertFood(54, 24, "Dranken", "Sinaasappelsap",
                "Sinaasappelsap, vers geperst of uit pak", "Citrus sinensis",
                2.0, 4.0, 3.0,
                42.0, 176.0, 89.0, 0.7, 9.5, 9.0, 0.1, 0.01, 0.02, 0.02, 0.0, 0.2,
                0.01, 0.07, 0.02, 0.04, 25.0, 0.0, 40.0, 0.0,
                2.0, 180.0, 10.0, 15.0, 0.1, 10.0, 0.03, 0.05);

        // Cola
        insertFood(55, 24, "Dranken", "Cola",
                "Frisdrank met cafeine en suiker", "",
                2.0, 1.0, 1.0,
                42.0, 176.0, 89.3, 0.0, 10.6, 10.6, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                5.0, 2.0, 3.0, 15.0, 0.0, 1.0, 0.0, 0.0);

        // Bier, pils
        insertFood(56, 25, "Alcoholische dranken", "Bier, pils",
                "Pilsener bier, 5% alcohol", "Hordeum vulgare",
                2.0, 2.0, 1.5,
                41.0, 172.0, 92.5, 0.4, 3.0, 0.1, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                0.0, 0.01, 0.03, 0.05, 6.0, 0.02, 0.0, 0.0,
                4.0, 40.0, 4.0, 15.0, 0.02, 8.0, 0.01, 0.01);

        // Rode wijn
        insertFood(57, 25, "Alcoholische dranken", "Rode wijn",
                "Droge rode wijn, 12,5% alcohol", "Vitis vinifera",
                1.0, 2.0, 1.5,
                72.0, 301.0, 87.0, 0.1, 0.3, 0.3, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.03, 0.04, 1.0, 0.0, 0.0, 0.0,
                4.0, 120.0, 8.0, 20.0, 0.5, 12.0, 0.02, 0.1);

        // Pizza margherita
        insertFood(58, 26, "Gemaksvoeding", "Pizza margherita",
                "Diepvriespizza met tomaat en kaas, bereid", "",
                3.0, 2.0, 2.0,
                252.0, 1054.0, 46.0, 10.5, 30.0, 3.5, 9.5, 4.5, 3.0, 1.0, 20.0, 2.0,
                0.08, 0.12, 0.15, 0.1, 20.0, 0.5, 2.0, 0.1,
                500.0, 220.0, 180.0, 180.0, 1.2, 22.0, 0.1, 1.3);

        // Lasagne
        insertFood(59, 26, "Gemaksvoeding", "Lasagne",
                "Kant-en-klare lasagne bolognese, verwarmd", "",
                3.0, 3.0, 2.5,
                143.0, 598.0, 70.0, 7.5, 13.0, 3.0, 6.5, 3.0, 2.3, 0.6, 25.0, 1.2,
                0.06, 0.06, 0.1, 0.1, 10.0, 0.6, 3.0, 0.1,
                380.0, 230.0, 100.0, 110.0, 0.9, 18.0, 0.08, 1.3);

        // Suiker
        insertFood(60, 27, "Diversen", "Suiker",
                "Witte kristalsuiker", "Saccharose",
                1.0, 1.0, 1.0,
                400.0, 1674.0, 0.0, 0.0, 100.0, 100.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                0.0, 2.0, 1.0, 0.0, 0.05, 0.0, 0.01, 0.01);

        // Honing
        insertFood(61, 27, "Diversen", "Honing",
                "Bloemenhoning", "",
                1.0, 3.0, 2.0,
                326.0, 1364.0, 17.5, 0.4, 81.0, 80.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.04, 0.02, 2.0, 0.0, 0.5, 0.0,
                5.0, 50.0, 5.0, 4.0, 0.4, 2.0, 0.04, 0.2);
    }

    /**
     * Builds one Food from positional arguments and inserts it. It does no conversion, rounding,
     * range check or cross-field check, so each value is stored exactly as the caller supplied it,
     * in the unit its parameter name states. The parameters from the portion onward are boxed
     * Double. The literal doubles in importFoods are autoboxed, so none are null there, but a null
     * passed by another caller would go straight to the setter. key and categoryKey are both long,
     * so swapping them in a call would also compile without complaint.
     */
    private static void insertFood(long key, long categoryKey, String categoryName, String name,
                                   String description, String scientificName,
                                   Double typicalPortionInGrams, Double feelingScore, Double healthScore,
                                   Double energyInKCals, Double energyInKJoules, Double waterInGrams,
                                   Double proteinInGrams, Double carboHydrateInGrams, Double sugarInGrams,
                                   Double fatInGrams, Double saturatedFatInGrams, Double eovInGrams,
                                   Double movInGrams, Double cholestorolMilliInGrams, Double fiberInGrams,
                                   Double vitAInMilliGrams, Double vitB1InMilliGrams, Double vitB2InMilliGrams,
                                   Double vitB6InMilliGrams, Double vitB11InMicroGrams, Double vitB12InMicroGrams,
                                   Double vitCInMilliGrams, Double vitDInMicroGrams,
                                   Double natriumInMilliGrams, Double kaliumInMilliGrams, Double calciumInMilliGrams,
                                   Double fosforInMilliGrams, Double ironInMilliGrams, Double magnesiumInMilliGrams,
                                   Double cupperInMilliGrams, Double zincInMilliGrams) {
        // A new Food is created on every call, so no two inserts share one object and a later call
        // cannot change a food that was already handed to the repository.
        Food food = new Food();
        // The key comes straight from the caller. importFoods assigns 1 to 61 in order, and
        // nothing here detects a duplicate, so the caller must keep each new key unique.
        food.setKey(key);
        // The owner key and the category key are set from the same argument, so for a food built
        // here they hold the same value. For example, Havermout gets 1 in both.
        food.setOwnerKey(categoryKey);
        food.setCategoryKey(categoryKey);
        // The category name is copied, not derived from categoryKey. A call such as key 1 with
        // "Granen" only agrees with FoodCategoryImporter because both files spell it the same way,
        // and a mismatched name would be stored as given.
        food.setCategoryName(categoryName);
        food.setName(name);
        food.setDescription(description);
        // Several foods, for example Muesli, Ontbijtkoek and Cola, pass an empty string instead of
        // null when they have no scientific name. The setter therefore receives "" for those
        // foods.
        food.setScientificName(scientificName);
        // The portion is stored as passed, with no scaling. importFoods supplies values such as
        // 1.0, 2.0 or 3.0 in the 100 g units its Javadoc names, so Aardappelen's 3.0 stands for
        // 300 g. Any code that needs grams must apply the factor of 100 itself.
        food.setTypicalPortionInGrams(typicalPortionInGrams);
        // Scores are not range-checked here. Callers use half steps, such as 4.5 for Havermout's
        // health score, so the fields must hold fractional values, not whole numbers.
        food.setFeelingScore(feelingScore);
        food.setHealthScore(healthScore);
        // kcal and kJ are passed separately, not converted from one another. The caller's data
        // keeps kJ close to kcal × 4.184: Havermout's 370 kcal gives 370 × 4.184 = 1548.08, stored
        // as 1548.0, and Olijfolie's 900 kcal gives 3765.6, stored as 3766.0. Editing only one of
        // the pair would leave them inconsistent, and nothing here would notice.
        food.setEnergyInKCals(energyInKCals);
        food.setEnergyInKJoules(energyInKJoules);
        // Water, like the other gram fields, is taken per 100 g of food and stored unchanged.
        // Cola's 89.3 therefore means 89.3 g of water in 100 g.
        food.setWaterInGrams(waterInGrams);
        food.setProteinInGrams(proteinInGrams);
        // Carbohydrate and sugar are stored independently. In the caller's data sugar is a share
        // of carbohydrate, for example Havermout's 1.0 of 60.1, and Suiker passes 100.0 for both.
        // The relation is not enforced here.
        food.setCarboHydrateInGrams(carboHydrateInGrams);
        food.setSugarInGrams(sugarInGrams);
        // Total fat is stored apart from its three sub-values set below. In Havermout's call,
        // saturated 1.3 + eov 2.3 + mov 2.7 = 6.3 sits within the total fat of 7.0, but no check
        // ties them together.
        food.setFatInGrams(fatInGrams);
        food.setSaturatedFatInGrams(saturatedFatInGrams);
        food.setEovInGrams(eovInGrams);
        food.setMovInGrams(movInGrams);
        // Cholesterol is in milligrams, unlike the gram fields above it. For example, Kippenei
        // passes 385.0, which means 385 mg per 100 g, not grams.
        food.setCholestorolMilliInGrams(cholestorolMilliInGrams);
        // Fiber is in grams per 100 g. Kaneel's 53.0 is the largest value importFoods passes, so
        // readers of this field should not assume small values.
        food.setFiberInGrams(fiberInGrams);
        // The vitamin units differ by parameter. A, B1, B2, B6 and C are in milligrams, while B11,
        // B12 and D are in micrograms. In Zalm's call, vit D 8.0 is 8 µg while B1 0.2 is 0.2 mg,
        // so comparing or summing across these fields needs a conversion first.
        food.setVitAInMilliGrams(vitAInMilliGrams);
        food.setVitB1InMilliGrams(vitB1InMilliGrams);
        food.setVitB2InMilliGrams(vitB2InMilliGrams);
        food.setVitB6InMilliGrams(vitB6InMilliGrams);
        // This and the two micrograms fields below take values of a different scale from the
        // milligram fields beside them. For example, Peterselie passes 150.0 here against 130.0
        // for vit C, and the two cannot be compared directly.
        food.setVitB11InMicroGrams(vitB11InMicroGrams);
        food.setVitB12InMicroGrams(vitB12InMicroGrams);
        food.setVitCInMilliGrams(vitCInMilliGrams);
        food.setVitDInMicroGrams(vitDInMicroGrams);
        // The eight mineral fields from here to zinc are all in milligrams per 100 g. Hollandse
        // garnalen passes natrium 1500.0, meaning 1.5 g of natrium per 100 g.
        food.setNatriumInMilliGrams(natriumInMilliGrams);
        food.setKaliumInMilliGrams(kaliumInMilliGrams);
        food.setCalciumInMilliGrams(calciumInMilliGrams);
        food.setFosforInMilliGrams(fosforInMilliGrams);
        // Iron is in milligrams, like its neighbours. Small values such as 0.02 for Halfvolle melk
        // are real data, not placeholders, so zero and near-zero values both occur.
        food.setIronInMilliGrams(ironInMilliGrams);
        food.setMagnesiumInMilliGrams(magnesiumInMilliGrams);
        food.setCupperInMilliGrams(cupperInMilliGrams);
        food.setZincInMilliGrams(zincInMilliGrams);
        // The insert comes last, after every field has been set, so the repository receives a
        // fully filled Food. Each food is its own repository call. If one call throws, importFoods
        // stops there, and the foods after it are not inserted in that run.
        Repository.getInstance().insertFood(food);
    }
}
