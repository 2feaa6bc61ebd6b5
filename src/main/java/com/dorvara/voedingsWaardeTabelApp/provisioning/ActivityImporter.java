/*
 * Fills the repository with a fixed list of 31 physical activities. Each one is built as a
 * PhysicalActivity with a key, name, description, type, category type, owner key, category key and
 * energy rate, then stored at once through Repository.getInstance().insertPhysicalActivity.
 * Records go in one at a time in key order 1 to 31, grouped by category type: algemeen (keys 1 to
 * 8), sport (9 to 23), huishouden (24 and 25), werk (26 and 27), spel (28 and 29) and school (30
 * and 31). Nothing is read or returned; the inserts are the only effect.
 */
package com.dorvara.voedingsWaardeTabelApp.provisioning;

import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.domain.ActivityCategoryType;
import com.dorvara.voedingsWaardeTabelApp.domain.ActivityType;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivity;

public class ActivityImporter {

    /**
     * getName yields the fully qualified class name,
     * com.dorvara.voedingsWaardeTabelApp.provisioning.ActivityImporter, as the tag text; being
     * static, it is one value shared by the class and any subclass.
     */
    protected static final String LOG_TAG = ActivityImporter.class.getName();

    /**
     * energyKCalHour is kcal per kg lichaamsgewicht per uur (= MET-waarde),
     * waarden uit het Compendium of Physical Activities.
     */
    public static void importActivities() {

        // Slapen
        PhysicalActivity activity = new PhysicalActivity();
        // Keys run from 1 to 31 without gaps, one per record, in insertion order. Nothing here
        // checks whether a key already exists, so what a second run of importActivities does is
        // decided by insertPhysicalActivity alone.
        activity.setKey(1);
        activity.setName("Slapen");
        activity.setDescription("Slapen in bed");
        // Types are not unique per record: zittenTvKijken, lezen and staan each appear twice (keys
        // 2 and 26, 3 and 30, 25 and 27), so the type alone cannot tell those records apart; the
        // key can.
        activity.setType(ActivityType.slapen);
        activity.setCategoryType(ActivityCategoryType.algemeen);
        // In all 31 records the owner key equals the category key, and both follow the category
        // type one to one: algemeen 1, sport 2, huishouden 3, werk 4, spel 5, school 6. A new
        // record in an existing category takes that category's number for both fields.
        activity.setOwnerKey(1);
        activity.setPhysicalActivityCategoryKey(1);
        // Taking the unit stated in the method comment, energy used is rate × body weight × hours.
        // For this record, a 70 kg person sleeping 8 hours gives 0.95 × 70 × 8 = 532 kcal.
        activity.setEnergyKCalHour(0.95);
        // Each record is inserted as soon as it is filled. If an insert throws, the method stops
        // there: the records after it are never built or inserted, while the ones before it have
        // already been handed to the repository.
        Repository.getInstance().insertPhysicalActivity(activity);

        // Tv kijken
        activity = new PhysicalActivity();
        activity.setKey(2);
        activity.setName("Tv kijken");
        activity.setDescription("Stil zitten en tv kijken");
        // zittenTvKijken is also the type of Kantoorwerk (key 26), which has a different category
        // type and a higher rate, 1.5 against 1.3.
        activity.setType(ActivityType.zittenTvKijken);
        activity.setCategoryType(ActivityCategoryType.algemeen);
        activity.setOwnerKey(1);
        activity.setPhysicalActivityCategoryKey(1);
        activity.setEnergyKCalHour(1.3);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Lezen
        activity = new PhysicalActivity();
        activity.setKey(3);
        activity.setName("Lezen");
        activity.setDescription("Zittend een boek of krant lezen");
        // lezen is shared with Huiswerk maken (key 30), which has the same rate of 1.3 but
        // category type school.
        activity.setType(ActivityType.lezen);
        activity.setCategoryType(ActivityCategoryType.algemeen);
        activity.setOwnerKey(1);
        activity.setPhysicalActivityCategoryKey(1);
        activity.setEnergyKCalHour(1.3);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Eten en drinken
        activity = new PhysicalActivity();
        activity.setKey(4);
        activity.setName("Eten en drinken");
        activity.setDescription("Zittend eten en drinken");
        activity.setType(ActivityType.etenDrinken);
        activity.setCategoryType(ActivityCategoryType.algemeen);
        activity.setOwnerKey(1);
        activity.setPhysicalActivityCategoryKey(1);
        activity.setEnergyKCalHour(1.5);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Wassen en aankleden
        activity = new PhysicalActivity();
        activity.setKey(5);
        activity.setName("Wassen en aankleden");
        activity.setDescription("Douchen, tanden poetsen en aankleden");
        activity.setType(ActivityType.wassenAankleden);
        activity.setCategoryType(ActivityCategoryType.algemeen);
        activity.setOwnerKey(1);
        activity.setPhysicalActivityCategoryKey(1);
        activity.setEnergyKCalHour(2.0);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Autorijden
        activity = new PhysicalActivity();
        activity.setKey(6);
        activity.setName("Autorijden");
        activity.setDescription("Een auto besturen");
        activity.setType(ActivityType.autorijden);
        activity.setCategoryType(ActivityCategoryType.algemeen);
        activity.setOwnerKey(1);
        activity.setPhysicalActivityCategoryKey(1);
        activity.setEnergyKCalHour(2.5);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Wandelen (5 km/uur)
        activity = new PhysicalActivity();
        activity.setKey(7);
        activity.setName("Wandelen (5 km/uur)");
        activity.setDescription("Wandelen in een normaal tempo op vlak terrein");
        activity.setType(ActivityType.wandelen);
        activity.setCategoryType(ActivityCategoryType.algemeen);
        activity.setOwnerKey(1);
        activity.setPhysicalActivityCategoryKey(1);
        // Worked example: one hour of walking at 60 kg is 3.5 × 60 × 1 = 210 kcal. Fitness (key
        // 20) carries the same rate of 3.5.
        activity.setEnergyKCalHour(3.5);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Fietsen (15 km/uur)
        activity = new PhysicalActivity();
        activity.setKey(8);
        activity.setName("Fietsen (15 km/uur)");
        activity.setDescription("Fietsen in een rustig tempo, bijvoorbeeld naar school of werk");
        activity.setType(ActivityType.fietsen);
        activity.setCategoryType(ActivityCategoryType.algemeen);
        activity.setOwnerKey(1);
        activity.setPhysicalActivityCategoryKey(1);
        // Speed is part of the name, not a separate field. This 15 km/uur record has 6.8, while
        // Racefietsen at 25 km/uur (key 11) is its own record with 10.0.
        activity.setEnergyKCalHour(6.8);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Hardlopen (10 km/uur)
        activity = new PhysicalActivity();
        activity.setKey(9);
        activity.setName("Hardlopen (10 km/uur)");
        activity.setDescription("Hardlopen met een snelheid van 10 km per uur");
        activity.setType(ActivityType.hardlopen);
        // From key 9 through key 23, every record uses category type sport, with owner key and
        // category key 2.
        activity.setCategoryType(ActivityCategoryType.sport);
        activity.setOwnerKey(2);
        activity.setPhysicalActivityCategoryKey(2);
        // Hardlopen at 9.8 sits above Joggen (key 10) at 7.0. For 80 kg over 30 minutes that is
        // 9.8 × 80 × 0.5 = 392 kcal, against 7.0 × 80 × 0.5 = 280 kcal.
        activity.setEnergyKCalHour(9.8);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Joggen
        activity = new PhysicalActivity();
        activity.setKey(10);
        activity.setName("Joggen");
        activity.setDescription("Joggen in een rustig tempo");
        activity.setType(ActivityType.joggen);
        activity.setCategoryType(ActivityCategoryType.sport);
        activity.setOwnerKey(2);
        activity.setPhysicalActivityCategoryKey(2);
        activity.setEnergyKCalHour(7.0);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Racefietsen (25 km/uur)
        activity = new PhysicalActivity();
        activity.setKey(11);
        activity.setName("Racefietsen (25 km/uur)");
        activity.setDescription("Fietsen op een racefiets in een stevig tempo");
        activity.setType(ActivityType.raceFietsen);
        activity.setCategoryType(ActivityCategoryType.sport);
        activity.setOwnerKey(2);
        activity.setPhysicalActivityCategoryKey(2);
        // 10.0 is the highest rate in the list and 0.95 for Slapen the lowest, so every rate
        // inserted lies between 0.95 and 10.0.
        activity.setEnergyKCalHour(10.0);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Zwemmen
        activity = new PhysicalActivity();
        activity.setKey(12);
        activity.setName("Zwemmen");
        activity.setDescription("Recreatief zwemmen");
        activity.setType(ActivityType.zwemmen);
        activity.setCategoryType(ActivityCategoryType.sport);
        activity.setOwnerKey(2);
        activity.setPhysicalActivityCategoryKey(2);
        activity.setEnergyKCalHour(6.0);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Voetbal
        activity = new PhysicalActivity();
        activity.setKey(13);
        activity.setName("Voetbal");
        activity.setDescription("Voetballen");
        activity.setType(ActivityType.voetbal);
        activity.setCategoryType(ActivityCategoryType.sport);
        activity.setOwnerKey(2);
        activity.setPhysicalActivityCategoryKey(2);
        activity.setEnergyKCalHour(7.0);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Hockey
        activity = new PhysicalActivity();
        activity.setKey(14);
        activity.setName("Hockey");
        activity.setDescription("Veldhockey");
        activity.setType(ActivityType.hockey);
        activity.setCategoryType(ActivityCategoryType.sport);
        activity.setOwnerKey(2);
        activity.setPhysicalActivityCategoryKey(2);
        activity.setEnergyKCalHour(7.8);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Basketbal
        activity = new PhysicalActivity();
        activity.setKey(15);
        activity.setName("Basketbal");
        activity.setDescription("Basketballen");
        activity.setType(ActivityType.basketbal);
        activity.setCategoryType(ActivityCategoryType.sport);
        activity.setOwnerKey(2);
        activity.setPhysicalActivityCategoryKey(2);
        activity.setEnergyKCalHour(6.5);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Volleybal
        activity = new PhysicalActivity();
        activity.setKey(16);
        activity.setName("Volleybal");
        activity.setDescription("Volleyballen, niet in competitie");
        activity.setType(ActivityType.volleybal);
        activity.setCategoryType(ActivityCategoryType.sport);
        activity.setOwnerKey(2);
        activity.setPhysicalActivityCategoryKey(2);
        // Within sport, only Fitness at 3.5 has a lower rate than Volleybal at 4.0.
        activity.setEnergyKCalHour(4.0);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Handbal
        activity = new PhysicalActivity();
        activity.setKey(17);
        activity.setName("Handbal");
        activity.setDescription("Handballen in een team");
        activity.setType(ActivityType.handbal);
        activity.setCategoryType(ActivityCategoryType.sport);
        activity.setOwnerKey(2);
        activity.setPhysicalActivityCategoryKey(2);
        activity.setEnergyKCalHour(8.0);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Badminton
        activity = new PhysicalActivity();
        activity.setKey(18);
        activity.setName("Badminton");
        activity.setDescription("Recreatief badmintonnen");
        activity.setType(ActivityType.badminton);
        activity.setCategoryType(ActivityCategoryType.sport);
        activity.setOwnerKey(2);
        activity.setPhysicalActivityCategoryKey(2);
        activity.setEnergyKCalHour(5.5);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Squash
        activity = new PhysicalActivity();
        activity.setKey(19);
        activity.setName("Squash");
        activity.setDescription("Squashen");
        activity.setType(ActivityType.squash);
        activity.setCategoryType(ActivityCategoryType.sport);
        activity.setOwnerKey(2);
        activity.setPhysicalActivityCategoryKey(2);
        activity.setEnergyKCalHour(7.3);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Fitness
        activity = new PhysicalActivity();
        activity.setKey(20);
        activity.setName("Fitness");
        activity.setDescription("Krachttraining met gewichten of apparaten");
        activity.setType(ActivityType.fitness);
        activity.setCategoryType(ActivityCategoryType.sport);
        activity.setOwnerKey(2);
        activity.setPhysicalActivityCategoryKey(2);
        activity.setEnergyKCalHour(3.5);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Aerobics
        activity = new PhysicalActivity();
        activity.setKey(21);
        activity.setName("Aerobics");
        activity.setDescription("Aerobics");
        activity.setType(ActivityType.aerobics);
        activity.setCategoryType(ActivityCategoryType.sport);
        activity.setOwnerKey(2);
        activity.setPhysicalActivityCategoryKey(2);
        activity.setEnergyKCalHour(7.3);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Schaatsen
        activity = new PhysicalActivity();
        activity.setKey(22);
        activity.setName("Schaatsen");
        activity.setDescription("Schaatsen op het ijs");
        activity.setType(ActivityType.schaatsen);
        activity.setCategoryType(ActivityCategoryType.sport);
        activity.setOwnerKey(2);
        activity.setPhysicalActivityCategoryKey(2);
        activity.setEnergyKCalHour(7.0);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Skien
        activity = new PhysicalActivity();
        activity.setKey(23);
        activity.setName("Ski\u00ebn");
        activity.setDescription("Afdalen op de piste");
        activity.setType(ActivityType.skien);
        activity.setCategoryType(ActivityCategoryType.sport);
        activity.setOwnerKey(2);
        activity.setPhysicalActivityCategoryKey(2);
        activity.setEnergyKCalHour(7.0);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Stofzuigen
        activity = new PhysicalActivity();
        activity.setKey(24);
        activity.setName("Stofzuigen");
        activity.setDescription("Het huis stofzuigen");
        activity.setType(ActivityType.stofzuigen);
        // Keys 24 and 25 make up category type huishouden, with owner key and category key 3.
        activity.setCategoryType(ActivityCategoryType.huishouden);
        activity.setOwnerKey(3);
        activity.setPhysicalActivityCategoryKey(3);
        activity.setEnergyKCalHour(3.3);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Koken
        activity = new PhysicalActivity();
        activity.setKey(25);
        activity.setName("Koken");
        activity.setDescription("Staand eten klaarmaken");
        // Koken gets type staan, the same as Staand werk (key 27), although the two differ in
        // category type and in rate, 2.0 against 3.0.
        activity.setType(ActivityType.staan);
        activity.setCategoryType(ActivityCategoryType.huishouden);
        activity.setOwnerKey(3);
        activity.setPhysicalActivityCategoryKey(3);
        activity.setEnergyKCalHour(2.0);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Kantoorwerk
        activity = new PhysicalActivity();
        activity.setKey(26);
        activity.setName("Kantoorwerk");
        activity.setDescription("Zittend werk achter een bureau of computer");
        activity.setType(ActivityType.zittenTvKijken);
        // Keys 26 and 27 make up category type werk, with owner key and category key 4.
        activity.setCategoryType(ActivityCategoryType.werk);
        activity.setOwnerKey(4);
        activity.setPhysicalActivityCategoryKey(4);
        activity.setEnergyKCalHour(1.5);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Staand werk
        activity = new PhysicalActivity();
        activity.setKey(27);
        activity.setName("Staand werk");
        activity.setDescription("Licht staand werk, bijvoorbeeld in een winkel");
        activity.setType(ActivityType.staan);
        activity.setCategoryType(ActivityCategoryType.werk);
        activity.setOwnerKey(4);
        activity.setPhysicalActivityCategoryKey(4);
        activity.setEnergyKCalHour(3.0);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Tafeltennis
        activity = new PhysicalActivity();
        activity.setKey(28);
        activity.setName("Tafeltennis");
        activity.setDescription("Tafeltennissen");
        activity.setType(ActivityType.tafeltennis);
        // Keys 28 and 29 make up category type spel, with owner key and category key 5.
        activity.setCategoryType(ActivityCategoryType.spel);
        activity.setOwnerKey(5);
        activity.setPhysicalActivityCategoryKey(5);
        activity.setEnergyKCalHour(4.0);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Skateboarden
        activity = new PhysicalActivity();
        activity.setKey(29);
        activity.setName("Skateboarden");
        activity.setDescription("Skateboarden");
        activity.setType(ActivityType.skateboarden);
        activity.setCategoryType(ActivityCategoryType.spel);
        activity.setOwnerKey(5);
        activity.setPhysicalActivityCategoryKey(5);
        activity.setEnergyKCalHour(5.0);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Huiswerk maken
        activity = new PhysicalActivity();
        activity.setKey(30);
        activity.setName("Huiswerk maken");
        activity.setDescription("Zittend leren, lezen en schrijven");
        activity.setType(ActivityType.lezen);
        // The last two records, keys 30 and 31, make up category type school, with owner key and
        // category key 6.
        activity.setCategoryType(ActivityCategoryType.school);
        activity.setOwnerKey(6);
        activity.setPhysicalActivityCategoryKey(6);
        activity.setEnergyKCalHour(1.3);
        Repository.getInstance().insertPhysicalActivity(activity);

        // Gymles (turnen)
        activity = new PhysicalActivity();
        activity.setKey(31);
        activity.setName("Gymles (turnen)");
        activity.setDescription("Turnen tijdens de gymles");
        activity.setType(ActivityType.turnen);
        activity.setCategoryType(ActivityCategoryType.school);
        activity.setOwnerKey(6);
        activity.setPhysicalActivityCategoryKey(6);
        activity.setEnergyKCalHour(3.8);
        // Gymles at 3.8, for 50 kg and a 45-minute lesson, gives 3.8 × 50 × 0.75 = 142.5 kcal.
        // This is the last insert, and the method ends without returning a result or a count.
        Repository.getInstance().insertPhysicalActivity(activity);
    }
}
