/*
 * Defines the SQLite schema for the app's stored records and converts between domain objects and
 * table rows. Each nested table class holds its column-name constants and a CREATE and a DROP
 * statement, which createTable and dropTable run. Its toValues method builds ContentValues for an
 * insert or update, and its fromCursor method rebuilds an object from the current cursor row.
 * Every table starts with _id, ownerKey, syncStatus, syncResultCode and imageUrl and ends with
 * version. fromCursor reads columns by position in exactly the order of the CREATE statement, so
 * callers must query all columns in table order, and a column added to a create statement must be
 * added at the same position in fromCursor.
 */
package com.dorvara.voedingsWaardeTabelApp.content;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvara.voedingsWaardeTabelApp.domain.ActivityCategoryType;
import com.dorvara.voedingsWaardeTabelApp.domain.ActivityType;
import com.dorvara.voedingsWaardeTabelApp.domain.AlcoholTest;
import com.dorvara.voedingsWaardeTabelApp.domain.BMITest;
import com.dorvara.voedingsWaardeTabelApp.domain.CategoryType;
import com.dorvara.voedingsWaardeTabelApp.domain.Food;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCategory;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodSearchCriteria;
import com.dorvara.voedingsWaardeTabelApp.domain.Gender;
import com.dorvara.voedingsWaardeTabelApp.domain.InformationElement;
import com.dorvara.voedingsWaardeTabelApp.domain.Meal;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivity;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivityCategory;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivitySearchCriteria;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivityTest;
import com.dorvara.voedingsWaardeTabelApp.domain.PurchaseableFeature;
import com.dorvara.voedingsWaardeTabelApp.domain.PurchaseableFeatureType;
import com.dorvara.voedingsWaardeTabelApp.domain.SortOrder;
import com.dorvara.voedingsWaardeTabelApp.domain.SyncStatus;

/**
 * Holds only static nested classes and constants. Nothing here keeps state between calls, so each
 * helper works only on the database, object or cursor passed to it.
 */
public final class DatabaseContract {

    /**
     * Name of the database file that all the tables below are created in.
     */
    public static final String DATABASE_NAME = "com.dorvara.voedingsWaardeTabel.db";
    /**
     * Schema version number for this database file. Every fromCursor reads columns by index, so a
     * file built with an older column list would be read with shifted positions; this number is
     * what tells one stored layout from another.
     */
    public static final int DATABASE_VERSION = 25;
    /**
     * Logging tag built from the class's fully qualified name.
     */
    private static final String LOG_TAG = DatabaseContract.class.getName();

    /**
     * Mapping for purchasable features. Besides the shared columns it stores uid, type, name,
     * description, tier, price and an acquired flag, which is kept as an INTEGER holding 1 or 0.
     */
    public static final class PurchaseableFeatureTable {

        public static final String TABLE_NAME = "PurchaseableFeature";
        public static final String COLUMN_NAME_key = "_id";
        public static final String COLUMN_NAME_ownerKey = "ownerKey";
        public static final String COLUMN_NAME_syncStatus = "syncStatus";
        public static final String COLUMN_NAME_syncResultCode = "syncResultCode";
        public static final String COLUMN_NAME_imageUrl = "imageUrl";
        public static final String COLUMN_NAME_version = "version";
        public static final String COLUMN_NAME_uid = "uid";
        public static final String COLUMN_NAME_type = "type";
        public static final String COLUMN_NAME_name = "name";
        public static final String COLUMN_NAME_description = "description";
        public static final String COLUMN_NAME_tier = "tier";
        public static final String COLUMN_NAME_price = "price";
        public static final String COLUMN_NAME_isAcquired = "isAcquired";

        /**
         * Column positions follow this text, not the order of the constants above: _id 0, ownerKey
         * 1, syncStatus 2, syncResultCode 3, imageUrl 4, uid 5, type 6, name 7, description 8,
         * tier 9, price 10, isAcquired 11, version 12. uid and type share one source line but are
         * separate columns. AUTOINCREMENT makes SQLite hand out _id values that are not reused
         * after a row is deleted.
         */
        private static final String createTableStatement = "CREATE TABLE PurchaseableFeature ( "
                + "_id INTEGER primary key autoincrement, "
                + "ownerKey INTEGER, "
                + "syncStatus TEXT,"
                + "syncResultCode INTEGER,"
                + "imageUrl TEXT,"
                + "uid INTEGER,type TEXT,"
                + "name TEXT,"
                + "description TEXT,"
                + "tier INTEGER,"
                + "price REAL,"
                + "isAcquired INTEGER,"
                + "version INTEGER )";

        /**
         * IF EXISTS lets the drop run without error on a database where this table was never
         * created.
         */
        private static final String dropTableStatement = "DROP TABLE IF EXISTS PurchaseableFeature";

        /**
         * Plain CREATE TABLE without IF NOT EXISTS, so this throws an SQLException when the table
         * already exists. When rebuilding, dropTable has to run first.
         */
        public static void createTable(SQLiteDatabase db) {
            db.execSQL(createTableStatement);
        }

        /**
         * Removes the table together with all its rows. Nothing is copied out first, so a
         * dropTable followed by createTable leaves an empty table.
         */
        public static void dropTable(SQLiteDatabase db) {
            db.execSQL(dropTableStatement);
        }

        /**
         * Builds the row values for an insert or an update. Enum fields are written as their
         * toString text, nullable fields are left out when null, and the acquired flag is written
         * as 1 or 0 in every case.
         */
        public static ContentValues toValues(PurchaseableFeature object) {
            ContentValues values = new ContentValues();
            // A key of -1 marks an object that has no row yet. _id is then left out, so SQLite
            // assigns the next autoincrement value on insert. Any other key is written, so an
            // insert reuses that id and an update sets _id to it.
            if (object.getKey() != -1) {
                values.put(COLUMN_NAME_key, object.getKey());
            }
            // ownerKey and syncResultCode are put without a null check, whatever value the object
            // holds.
            values.put(COLUMN_NAME_ownerKey, object.getOwnerKey());
            // getSyncStatus must not be null here, or toString throws a NullPointerException. The
            // stored text must match a SyncStatus constant name for fromCursor's valueOf to parse
            // it back.
            values.put(COLUMN_NAME_syncStatus, object.getSyncStatus().toString());
            values.put(COLUMN_NAME_syncResultCode, object.getSyncResultCode());
            // Leaving out a null field has two effects. On insert the column ends up NULL, because
            // the table has no DEFAULT clauses. On update the column keeps the value the row
            // already had instead of being cleared.
            if (object.getImageUrl() != null) {
                values.put(COLUMN_NAME_imageUrl, object.getImageUrl());
            }
            // version is written unconditionally, which is why fromCursor reads it without an
            // isNull guard.
            values.put(COLUMN_NAME_version, object.getVersion());
            if (object.getUid() != null) {
                values.put(COLUMN_NAME_uid, object.getUid());
            }
            // Unlike the other optional fields, type is written without a null check, so a feature
            // must carry a type before it is saved.
            values.put(COLUMN_NAME_type, object.getType().toString());
            if (object.getName() != null) {
                values.put(COLUMN_NAME_name, object.getName());
            }
            if (object.getDescription() != null) {
                values.put(COLUMN_NAME_description, object.getDescription());
            }
            // tier and price are optional: a null tier or price is skipped, and fromCursor then
            // leaves the object's own default for it.
            if (object.getTier() != null) {
                values.put(COLUMN_NAME_tier, object.getTier());
            }
            if (object.getPrice() != null) {
                values.put(COLUMN_NAME_price, object.getPrice());
            }
            // A true flag stores 1, while false and null both store 0. A row written here
            // therefore never holds NULL in isAcquired, and a flag saved as null comes back from
            // fromCursor as false.
            if(object.getIsAcquired() == Boolean.TRUE) {
                values.put(COLUMN_NAME_isAcquired, 1);
            } else {
                values.put(COLUMN_NAME_isAcquired, 0);
            }
            return values;
        }

        /**
         * Reads the cursor's current row by column index. The cursor must already be positioned on
         * a row and must project all thirteen columns in create-statement order, as a SELECT * on
         * this table does. A projection with fewer or reordered columns puts every later field on
         * the wrong column.
         */
        public static PurchaseableFeature fromCursor(Cursor cursor) {
            PurchaseableFeature object = new PurchaseableFeature();
            int indexFieldId = 0;
            // The first four columns are read unconditionally, with the index advanced inside each
            // call.
            object.setKey(cursor.getLong(indexFieldId++));
            object.setOwnerKey(cursor.getLong(indexFieldId++));
            // There is no isNull guard here. Enum.valueOf throws a NullPointerException for a NULL
            // column and an IllegalArgumentException for text that is not a SyncStatus constant
            // name.
            object.setSyncStatus(SyncStatus.valueOf(cursor.getString(indexFieldId++)));
            object.setSyncResultCode(cursor.getLong(indexFieldId++));
            // From here on, each nullable column is checked and set only when present, and the
            // index is advanced outside the if. Example: with imageUrl NULL at index 4 the setter
            // is skipped and the object keeps its default. The increment still moves to 5, so uid
            // is read from its own column.
            if (!cursor.isNull(indexFieldId)) {
                object.setImageUrl(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                // uid comes back through getLong from an INTEGER column.
                object.setUid(cursor.getLong(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                // A non-null type text must name a PurchaseableFeatureType constant, otherwise
                // valueOf throws IllegalArgumentException.
                object.setType(PurchaseableFeatureType.valueOf(cursor.getString(indexFieldId)));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setName(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setDescription(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setTier(cursor.getLong(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                // price is read with getDouble to match its REAL column.
                object.setPrice(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                // Any stored value other than 1 reads as false, so both 0 and 2 yield false. A
                // NULL column leaves the flag at the object's default.
                if(cursor.getLong(indexFieldId) == 1) {
                    object.setIsAcquired(true);
                } else {
                    object.setIsAcquired(false);
                }
            }
            indexFieldId++;
            // version sits at index 12, the last column, and is read without a null check.
            object.setVersion(cursor.getLong(indexFieldId));
            return object;
        }
    }

    /**
     * Mapping for a saved food search. It holds an optional food name, a category type and a
     * sorting field kept as plain text, and a SortOrder enum stored by name.
     */
    public static final class FoodSearchCriteriaTable {

        public static final String TABLE_NAME = "FoodSearchCriteria";
        public static final String COLUMN_NAME_key = "_id";
        public static final String COLUMN_NAME_ownerKey = "ownerKey";
        public static final String COLUMN_NAME_syncStatus = "syncStatus";
        public static final String COLUMN_NAME_syncResultCode = "syncResultCode";
        public static final String COLUMN_NAME_imageUrl = "imageUrl";
        public static final String COLUMN_NAME_version = "version";
        public static final String COLUMN_NAME_foodName = "foodName";
        public static final String COLUMN_NAME_categoryType = "categoryType";
        public static final String COLUMN_NAME_sortingField = "sortingField";
        public static final String COLUMN_NAME_sortingOrder = "sortingOrder";

        /**
         * Positions read by fromCursor: imageUrl 4, foodName 5, categoryType 6, sortingField 7,
         * sortingOrder 8, version 9.
         */
        private static final String createTableStatement = "CREATE TABLE FoodSearchCriteria ( "
                + "_id INTEGER primary key autoincrement, "
                + "ownerKey INTEGER, "
                + "syncStatus TEXT,"
                + "syncResultCode INTEGER,"
                + "imageUrl TEXT,"
                + "foodName TEXT,"
                + "categoryType TEXT,"
                + "sortingField TEXT,"
                + "sortingOrder TEXT,"
                + "version INTEGER )";

        private static final String dropTableStatement = "DROP TABLE IF EXISTS FoodSearchCriteria";

        /**
         * Throws SQLException if FoodSearchCriteria already exists; run dropTable first when
         * rebuilding.
         */
        public static void createTable(SQLiteDatabase db) {
            db.execSQL(createTableStatement);
        }

        /**
         * Drops the table and every saved criteria row with it.
         */
        public static void dropTable(SQLiteDatabase db) {
            db.execSQL(dropTableStatement);
        }

        /**
         * Handles key and sync status like the other toValues methods. It differs in which fields
         * are skipped when null and which are written as NULL.
         */
        public static ContentValues toValues(FoodSearchCriteria object) {
            ContentValues values = new ContentValues();
            if (object.getKey() != -1) {
                values.put(COLUMN_NAME_key, object.getKey());
            }
            values.put(COLUMN_NAME_ownerKey, object.getOwnerKey());
            values.put(COLUMN_NAME_syncStatus, object.getSyncStatus().toString());
            values.put(COLUMN_NAME_syncResultCode, object.getSyncResultCode());
            if (object.getImageUrl() != null) {
                values.put(COLUMN_NAME_imageUrl, object.getImageUrl());
            }
            values.put(COLUMN_NAME_version, object.getVersion());
            // A null foodName is left out, so an update keeps the stored name.
            if (object.getFoodName() != null) {
                values.put(COLUMN_NAME_foodName, object.getFoodName());
            }
            // categoryType and sortingField are put even when null, and ContentValues accepts a
            // null value and writes SQL NULL. On update a null here therefore clears the column,
            // whereas a null foodName leaves the old value in place.
            values.put(COLUMN_NAME_categoryType, object.getCategoryType());
            values.put(COLUMN_NAME_sortingField, object.getSortingField());
            // sortingOrder must be set, since toString on null throws before anything is written.
            values.put(COLUMN_NAME_sortingOrder, object.getSortingOrder().toString());
            return values;
        }

        /**
         * Expects a cursor on a row holding the ten columns in create order. The optional text
         * columns are copied only when not NULL.
         */
        public static FoodSearchCriteria fromCursor(Cursor cursor) {
            FoodSearchCriteria object = new FoodSearchCriteria();
            int indexFieldId = 0;
            object.setKey(cursor.getLong(indexFieldId++));
            object.setOwnerKey(cursor.getLong(indexFieldId++));
            object.setSyncStatus(SyncStatus.valueOf(cursor.getString(indexFieldId++)));
            object.setSyncResultCode(cursor.getLong(indexFieldId++));
            if (!cursor.isNull(indexFieldId)) {
                object.setImageUrl(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setFoodName(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                // categoryType is read back as raw text with no enum conversion, unlike
                // sortingOrder below.
                object.setCategoryType(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setSortingField(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                // The sortingOrder text must be a SortOrder constant name. A NULL column is
                // skipped and leaves the object's default order.
                object.setSortingOrder(SortOrder.valueOf(cursor.getString(indexFieldId)));
            }
            indexFieldId++;
            // version is the tenth column, at index 9.
            object.setVersion(cursor.getLong(indexFieldId));
            return object;
        }
    }

    /**
     * Mapping for a search over physical activities by energy range, stored as two nullable REAL
     * bounds.
     */
    public static final class PhysicalActivitySearchCriteriaTable {

        public static final String TABLE_NAME = "PhysicalActivitySearchCriteria";
        public static final String COLUMN_NAME_key = "_id";
        public static final String COLUMN_NAME_ownerKey = "ownerKey";
        public static final String COLUMN_NAME_syncStatus = "syncStatus";
        public static final String COLUMN_NAME_syncResultCode = "syncResultCode";
        public static final String COLUMN_NAME_imageUrl = "imageUrl";
        public static final String COLUMN_NAME_version = "version";
        public static final String COLUMN_NAME_minEnergyInKcal = "minEnergyInKcal";
        public static final String COLUMN_NAME_maxEnergyInKcal = "maxEnergyInKcal";

        /**
         * Positions: imageUrl 4, minEnergyInKcal 5, maxEnergyInKcal 6, version 7.
         */
        private static final String createTableStatement = "CREATE TABLE PhysicalActivitySearchCriteria ( "
                + "_id INTEGER primary key autoincrement, "
                + "ownerKey INTEGER, "
                + "syncStatus TEXT,"
                + "syncResultCode INTEGER,"
                + "imageUrl TEXT,"
                + "minEnergyInKcal REAL,"
                + "maxEnergyInKcal REAL,"
                + "version INTEGER )";

        private static final String dropTableStatement = "DROP TABLE IF EXISTS PhysicalActivitySearchCriteria";

        public static void createTable(SQLiteDatabase db) {
            db.execSQL(createTableStatement);
        }

        /**
         * Removes the table and its saved ranges.
         */
        public static void dropTable(SQLiteDatabase db) {
            db.execSQL(dropTableStatement);
        }

        /**
         * Either bound may be null and is then left out. Example: min 200.0 and max null yields
         * values with minEnergyInKcal 200.0 and no maxEnergyInKcal entry. An insert then stores
         * NULL for the maximum, while an update keeps the maximum already stored.
         */
        public static ContentValues toValues(PhysicalActivitySearchCriteria object) {
            ContentValues values = new ContentValues();
            if (object.getKey() != -1) {
                values.put(COLUMN_NAME_key, object.getKey());
            }
            values.put(COLUMN_NAME_ownerKey, object.getOwnerKey());
            values.put(COLUMN_NAME_syncStatus, object.getSyncStatus().toString());
            values.put(COLUMN_NAME_syncResultCode, object.getSyncResultCode());
            if (object.getImageUrl() != null) {
                values.put(COLUMN_NAME_imageUrl, object.getImageUrl());
            }
            values.put(COLUMN_NAME_version, object.getVersion());
            if (object.getMinEnergyInKcal() != null) {
                values.put(COLUMN_NAME_minEnergyInKcal, object.getMinEnergyInKcal());
            }
            if (object.getMaxEnergyInKcal() != null) {
                values.put(COLUMN_NAME_maxEnergyInKcal, object.getMaxEnergyInKcal());
            }
            return values;
        }

        /**
         * A NULL bound is not copied, so the object keeps its own default for it. Both bounds are
         * read with getDouble, so an integer stored in these REAL columns comes back as a double.
         */
        public static PhysicalActivitySearchCriteria fromCursor(Cursor cursor) {
            PhysicalActivitySearchCriteria object = new PhysicalActivitySearchCriteria();
            int indexFieldId = 0;
            object.setKey(cursor.getLong(indexFieldId++));
            object.setOwnerKey(cursor.getLong(indexFieldId++));
            object.setSyncStatus(SyncStatus.valueOf(cursor.getString(indexFieldId++)));
            object.setSyncResultCode(cursor.getLong(indexFieldId++));
            if (!cursor.isNull(indexFieldId)) {
                object.setImageUrl(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setMinEnergyInKcal(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setMaxEnergyInKcal(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            // version is read from index 7.
            object.setVersion(cursor.getLong(indexFieldId));
            return object;
        }
    }

    /**
     * Mapping for food categories: a name, a description and a CategoryType stored by name, with
     * an index on name.
     */
    public static final class FoodCategoryTable {

        public static final String TABLE_NAME = "FoodCategory";
        public static final String COLUMN_NAME_key = "_id";
        public static final String COLUMN_NAME_foods = "foodsKey";
        public static final String COLUMN_NAME_ownerKey = "ownerKey";
        public static final String COLUMN_NAME_syncStatus = "syncStatus";
        public static final String COLUMN_NAME_syncResultCode = "syncResultCode";
        public static final String COLUMN_NAME_imageUrl = "imageUrl";
        public static final String COLUMN_NAME_version = "version";
        public static final String COLUMN_NAME_name = "name";
        public static final String COLUMN_NAME_description = "description";
        public static final String COLUMN_NAME_type = "type";

        /**
         * Positions: imageUrl 4, name 5, description 6, type 7, version 8. No foodsKey column is
         * created here; the link runs the other way, with each Food row holding its category's key
         * in categoryKey.
         */
        private static final String createTableStatement = "CREATE TABLE FoodCategory ( "
                + "_id INTEGER primary key autoincrement, "
                + "ownerKey INTEGER, "
                + "syncStatus TEXT,"
                + "syncResultCode INTEGER,"
                + "imageUrl TEXT,"
                + "name TEXT,"
                + "description TEXT,"
                + "type TEXT,"
                + "version INTEGER )";

        private static final String dropTableStatement = "DROP TABLE IF EXISTS FoodCategory";

        /**
         * Creates the table, then an index on name. The index uses IF NOT EXISTS but the table
         * does not, so a second call still fails at the CREATE TABLE. Dropping a table in SQLite
         * also drops its indexes, so a drop followed by a create rebuilds both.
         */
        public static void createTable(SQLiteDatabase db) {
            db.execSQL(createTableStatement);
            db.execSQL("CREATE INDEX IF NOT EXISTS FoodCategoryTableNameIndex ON " + TABLE_NAME + "(" + COLUMN_NAME_name + ");");
        }

        /**
         * Drops the table; the name index goes with it.
         */
        public static void dropTable(SQLiteDatabase db) {
            db.execSQL(dropTableStatement);
        }

        /**
         * name and description are left out when null. type is written unconditionally and must be
         * set.
         */
        public static ContentValues toValues(FoodCategory object) {
            ContentValues values = new ContentValues();
            if (object.getKey() != -1) {
                values.put(COLUMN_NAME_key, object.getKey());
            }
            values.put(COLUMN_NAME_ownerKey, object.getOwnerKey());
            values.put(COLUMN_NAME_syncStatus, object.getSyncStatus().toString());
            values.put(COLUMN_NAME_syncResultCode, object.getSyncResultCode());
            if (object.getImageUrl() != null) {
                values.put(COLUMN_NAME_imageUrl, object.getImageUrl());
            }
            values.put(COLUMN_NAME_version, object.getVersion());
            if (object.getName() != null) {
                values.put(COLUMN_NAME_name, object.getName());
            }
            if (object.getDescription() != null) {
                values.put(COLUMN_NAME_description, object.getDescription());
            }
            // toString on a null type throws, so categories are saved only with a type.
            values.put(COLUMN_NAME_type, object.getType().toString());
            return values;
        }

        /**
         * Reads nine columns by position into a FoodCategory.
         */
        public static FoodCategory fromCursor(Cursor cursor) {
            FoodCategory object = new FoodCategory();
            int indexFieldId = 0;
            object.setKey(cursor.getLong(indexFieldId++));
            object.setOwnerKey(cursor.getLong(indexFieldId++));
            object.setSyncStatus(SyncStatus.valueOf(cursor.getString(indexFieldId++)));
            object.setSyncResultCode(cursor.getLong(indexFieldId++));
            if (!cursor.isNull(indexFieldId)) {
                object.setImageUrl(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setName(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setDescription(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                // A stored type name that is not a CategoryType constant makes valueOf throw
                // IllegalArgumentException.
                object.setType(CategoryType.valueOf(cursor.getString(indexFieldId)));
            }
            indexFieldId++;
            // version at index 8.
            object.setVersion(cursor.getLong(indexFieldId));
            return object;
        }
    }

    /**
     * Mapping for physical activity categories: a name and an ActivityCategoryType stored by name,
     * with an index on name.
     */
    public static final class PhysicalActivityCategoryTable {

        public static final String TABLE_NAME = "PhysicalActivityCategory";
        public static final String COLUMN_NAME_key = "_id";
        public static final String COLUMN_NAME_activities = "activitiesKey";
        public static final String COLUMN_NAME_ownerKey = "ownerKey";
        public static final String COLUMN_NAME_syncStatus = "syncStatus";
        public static final String COLUMN_NAME_syncResultCode = "syncResultCode";
        public static final String COLUMN_NAME_imageUrl = "imageUrl";
        public static final String COLUMN_NAME_version = "version";
        public static final String COLUMN_NAME_name = "name";
        public static final String COLUMN_NAME_type = "type";

        /**
         * Positions: imageUrl 4, name 5, type 6, version 7. No activitiesKey column is created;
         * each PhysicalActivity row holds its category's key instead.
         */
        private static final String createTableStatement = "CREATE TABLE PhysicalActivityCategory ( "
                + "_id INTEGER primary key autoincrement, "
                + "ownerKey INTEGER, "
                + "syncStatus TEXT,"
                + "syncResultCode INTEGER,"
                + "imageUrl TEXT,"
                + "name TEXT,"
                + "type TEXT,"
                + "version INTEGER )";

        private static final String dropTableStatement = "DROP TABLE IF EXISTS PhysicalActivityCategory";

        /**
         * Follows the food category pattern: CREATE TABLE fails if the table exists, and the name
         * index is created only if absent.
         */
        public static void createTable(SQLiteDatabase db) {
            db.execSQL(createTableStatement);
            db.execSQL("CREATE INDEX IF NOT EXISTS PhysicalActivityCategoryTableNameIndex ON " + TABLE_NAME + "(" + COLUMN_NAME_name + ");");
        }

        public static void dropTable(SQLiteDatabase db) {
            // Dropping the table also removes its name index.
            db.execSQL(dropTableStatement);
        }

        /**
         * Only name is optional here.
         */
        public static ContentValues toValues(PhysicalActivityCategory object) {
            ContentValues values = new ContentValues();
            if (object.getKey() != -1) {
                values.put(COLUMN_NAME_key, object.getKey());
            }
            values.put(COLUMN_NAME_ownerKey, object.getOwnerKey());
            values.put(COLUMN_NAME_syncStatus, object.getSyncStatus().toString());
            values.put(COLUMN_NAME_syncResultCode, object.getSyncResultCode());
            if (object.getImageUrl() != null) {
                values.put(COLUMN_NAME_imageUrl, object.getImageUrl());
            }
            values.put(COLUMN_NAME_version, object.getVersion());
            if (object.getName() != null) {
                values.put(COLUMN_NAME_name, object.getName());
            }
            // type goes through toString and must not be null.
            values.put(COLUMN_NAME_type, object.getType().toString());
            return values;
        }

        /**
         * Reads eight columns by position.
         */
        public static PhysicalActivityCategory fromCursor(Cursor cursor) {
            PhysicalActivityCategory object = new PhysicalActivityCategory();
            int indexFieldId = 0;
            object.setKey(cursor.getLong(indexFieldId++));
            object.setOwnerKey(cursor.getLong(indexFieldId++));
            object.setSyncStatus(SyncStatus.valueOf(cursor.getString(indexFieldId++)));
            object.setSyncResultCode(cursor.getLong(indexFieldId++));
            if (!cursor.isNull(indexFieldId)) {
                object.setImageUrl(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setName(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                // The type text is parsed with ActivityCategoryType.valueOf, which throws on an
                // unknown name.
                object.setType(ActivityCategoryType.valueOf(cursor.getString(indexFieldId)));
            }
            indexFieldId++;
            // version at index 7.
            object.setVersion(cursor.getLong(indexFieldId));
            return object;
        }
    }

    /**
     * Mapping for a food item: its category link, descriptive texts, portion size, two scores,
     * energy in kilocalories and kilojoules, and a long run of nutrient amounts whose units are
     * part of each column name. All numeric columns are nullable REALs.
     */
    public static final class FoodTable {

        public static final String TABLE_NAME = "Food";
        public static final String COLUMN_NAME_key = "_id";
        /**
         * Holds the category's _id rather than an embedded category. The same constant is used in
         * toValues and for the category index.
         */
        public static final String COLUMN_NAME_category = "categoryKey";
        public static final String COLUMN_NAME_ownerKey = "ownerKey";
        public static final String COLUMN_NAME_syncStatus = "syncStatus";
        public static final String COLUMN_NAME_syncResultCode = "syncResultCode";
        public static final String COLUMN_NAME_imageUrl = "imageUrl";
        public static final String COLUMN_NAME_version = "version";
        public static final String COLUMN_NAME_categoryName = "categoryName";
        public static final String COLUMN_NAME_description = "description";
        public static final String COLUMN_NAME_energyInKJoules = "energyInKJoules";
        public static final String COLUMN_NAME_scientificName = "scientificName";
        public static final String COLUMN_NAME_typicalPortionInGrams = "typicalPortionInGrams";
        public static final String COLUMN_NAME_feelingScore = "feelingScore";
        public static final String COLUMN_NAME_healthScore = "healthScore";
        public static final String COLUMN_NAME_energyInKCals = "energyInKCals";
        public static final String COLUMN_NAME_name = "name";
        public static final String COLUMN_NAME_waterInGrams = "waterInGrams";
        public static final String COLUMN_NAME_proteinInGrams = "proteinInGrams";
        public static final String COLUMN_NAME_carboHydrateInGrams = "carboHydrateInGrams";
        public static final String COLUMN_NAME_sugarInGrams = "sugarInGrams";
        public static final String COLUMN_NAME_fatInGrams = "fatInGrams";
        public static final String COLUMN_NAME_saturatedFatInGrams = "saturatedFatInGrams";
        public static final String COLUMN_NAME_eovInGrams = "eovInGrams";
        public static final String COLUMN_NAME_movInGrams = "movInGrams";
        public static final String COLUMN_NAME_cholestorolMilliInGrams = "cholestorolMilliInGrams";
        public static final String COLUMN_NAME_fiberInGrams = "fiberInGrams";
        public static final String COLUMN_NAME_vitAInMilliGrams = "vitAInMilliGrams";
        public static final String COLUMN_NAME_vitB1InMilliGrams = "vitB1InMilliGrams";
        public static final String COLUMN_NAME_vitB2InMilliGrams = "vitB2InMilliGrams";
        public static final String COLUMN_NAME_vitB6InMilliGrams = "vitB6InMilliGrams";
        public static final String COLUMN_NAME_vitB11InMicroGrams = "vitB11InMicroGrams";
        public static final String COLUMN_NAME_vitB12InMicroGrams = "vitB12InMicroGrams";
        public static final String COLUMN_NAME_vitCInMilliGrams = "vitCInMilliGrams";
        public static final String COLUMN_NAME_vitDInMicroGrams = "vitDInMicroGrams";
        public static final String COLUMN_NAME_natriumInMilliGrams = "natriumInMilliGrams";
        public static final String COLUMN_NAME_kaliumInMilliGrams = "kaliumInMilliGrams";
        public static final String COLUMN_NAME_calciumInMilliGrams = "calciumInMilliGrams";
        public static final String COLUMN_NAME_fosforInMilliGrams = "fosforInMilliGrams";
        public static final String COLUMN_NAME_ironInMilliGrams = "ironInMilliGrams";
        public static final String COLUMN_NAME_magnesiumInMilliGrams = "magnesiumInMilliGrams";
        public static final String COLUMN_NAME_cupperInMilliGrams = "cupperInMilliGrams";
        public static final String COLUMN_NAME_zincInMilliGrams = "zincInMilliGrams";

        /**
         * The constants above are declared in a different order from this statement; only this
         * statement fixes positions. Layout: shared columns 0 to 4, categoryKey 5, categoryName 6,
         * name 7, description 8, scientificName 9, typicalPortionInGrams 10, feelingScore 11,
         * healthScore 12, energyInKCals 13, energyInKJoules 14, nutrients 15 to 40 from
         * waterInGrams to zincInMilliGrams, version 41.
         */
        private static final String createTableStatement = "CREATE TABLE Food ( "
                + "_id INTEGER primary key autoincrement, "
                + "ownerKey INTEGER, "
                + "syncStatus TEXT,"
                + "syncResultCode INTEGER,"
                + "imageUrl TEXT,"
                + "categoryKey INTEGER,"
                + "categoryName TEXT,"
                + "name TEXT,"
                + "description TEXT,"
                + "scientificName TEXT,"
                + "typicalPortionInGrams REAL,"
                + "feelingScore REAL,"
                + "healthScore REAL,"
                + "energyInKCals REAL,"
                + "energyInKJoules REAL,"
                + "waterInGrams REAL,"
                + "proteinInGrams REAL,"
                + "carboHydrateInGrams REAL,"
                + "sugarInGrams REAL,"
                + "fatInGrams REAL,"
                + "saturatedFatInGrams REAL,"
                + "eovInGrams REAL,"
                + "movInGrams REAL,"
                + "cholestorolMilliInGrams REAL,"
                + "fiberInGrams REAL,"
                + "vitAInMilliGrams REAL,"
                + "vitB1InMilliGrams REAL,"
                + "vitB2InMilliGrams REAL,"
                + "vitB6InMilliGrams REAL,"
                + "vitB11InMicroGrams REAL,"
                + "vitB12InMicroGrams REAL,"
                + "vitCInMilliGrams REAL,"
                + "vitDInMicroGrams REAL,"
                + "natriumInMilliGrams REAL,"
                + "kaliumInMilliGrams REAL,"
                + "calciumInMilliGrams REAL,"
                + "fosforInMilliGrams REAL,"
                + "ironInMilliGrams REAL,"
                + "magnesiumInMilliGrams REAL,"
                + "cupperInMilliGrams REAL,"
                + "zincInMilliGrams REAL,"
                + "version INTEGER )";

        private static final String dropTableStatement = "DROP TABLE IF EXISTS Food";

        /**
         * Adds indexes on categoryKey and on name, so listing a category's foods and looking foods
         * up by name can use an index. Both indexes use IF NOT EXISTS, but the CREATE TABLE itself
         * throws if the table already exists.
         */
        public static void createTable(SQLiteDatabase db) {
            db.execSQL(createTableStatement);
            db.execSQL("CREATE INDEX IF NOT EXISTS FoodTablecategoryIndex ON " + TABLE_NAME + "(" + COLUMN_NAME_category + ");");
            db.execSQL("CREATE INDEX IF NOT EXISTS FoodTableNameIndex ON " + TABLE_NAME + "(" + COLUMN_NAME_name + ");");
        }

        /**
         * Dropping the table also removes both of its indexes.
         */
        public static void dropTable(SQLiteDatabase db) {
            db.execSQL(dropTableStatement);
        }

        /**
         * Writes the shared columns, the category key and every non-null field. Each nullable
         * value is left out when null, so an update never clears a stored nutrient value.
         */
        public static ContentValues toValues(Food object) {
            ContentValues values = new ContentValues();
            if (object.getKey() != -1) {
                values.put(COLUMN_NAME_key, object.getKey());
            }
            values.put(COLUMN_NAME_ownerKey, object.getOwnerKey());
            values.put(COLUMN_NAME_syncStatus, object.getSyncStatus().toString());
            values.put(COLUMN_NAME_syncResultCode, object.getSyncResultCode());
            if (object.getImageUrl() != null) {
                values.put(COLUMN_NAME_imageUrl, object.getImageUrl());
            }
            values.put(COLUMN_NAME_version, object.getVersion());
            // Stores the key of the attached category object, or -1 when none is attached. A food
            // with no category therefore holds -1 rather than NULL and is found with categoryKey =
            // -1. categoryName is stored separately and is not derived from the category here.
            if (object.getCategory() != null) {
                values.put(COLUMN_NAME_category, object.getCategory().getKey());
            } else {
                values.put(COLUMN_NAME_category, -1);
            }
            if (object.getCategoryName() != null) {
                values.put(COLUMN_NAME_categoryName, object.getCategoryName());
            }
            if (object.getName() != null) {
                values.put(COLUMN_NAME_name, object.getName());
            }
            if (object.getDescription() != null) {
                values.put(COLUMN_NAME_description, object.getDescription());
            }
            if (object.getScientificName() != null) {
                values.put(COLUMN_NAME_scientificName, object.getScientificName());
            }
            // From here every field follows the same rule: put when non-null, otherwise skipped,
            // so a partly filled food inserts NULLs and updates nothing for the blank fields.
            if (object.getTypicalPortionInGrams() != null) {
                values.put(COLUMN_NAME_typicalPortionInGrams, object.getTypicalPortionInGrams());
            }
            if (object.getFeelingScore() != null) {
                values.put(COLUMN_NAME_feelingScore, object.getFeelingScore());
            }
            if (object.getHealthScore() != null) {
                values.put(COLUMN_NAME_healthScore, object.getHealthScore());
            }
            if (object.getEnergyInKCals() != null) {
                values.put(COLUMN_NAME_energyInKCals, object.getEnergyInKCals());
            }
            // Energy in kilocalories and energy in kilojoules are separate fields. Neither is
            // computed from the other here, so each is written only if the object holds it.
            if (object.getEnergyInKJoules() != null) {
                values.put(COLUMN_NAME_energyInKJoules, object.getEnergyInKJoules());
            }
            if (object.getWaterInGrams() != null) {
                values.put(COLUMN_NAME_waterInGrams, object.getWaterInGrams());
            }
            if (object.getProteinInGrams() != null) {
                values.put(COLUMN_NAME_proteinInGrams, object.getProteinInGrams());
            }
            if (object.getCarboHydrateInGrams() != null) {
                values.put(COLUMN_NAME_carboHydrateInGrams, object.getCarboHydrateInGrams());
            }
            if (object.getSugarInGrams() != null) {
                values.put(COLUMN_NAME_sugarInGrams, object.getSugarInGrams());
            }
            if (object.getFatInGrams() != null) {
                values.put(COLUMN_NAME_fatInGrams, object.getFatInGrams());
            }
            if (object.getSaturatedFatInGrams() != null) {
                values.put(COLUMN_NAME_saturatedFatInGrams, object.getSaturatedFatInGrams());
            }
            if (object.getEovInGrams() != null) {
                values.put(COLUMN_NAME_eovInGrams, object.getEovInGrams());
            }
            if (object.getMovInGrams() != null) {
                values.put(COLUMN_NAME_movInGrams, object.getMovInGrams());
            }
            if (object.getCholestorolMilliInGrams() != null) {
                values.put(COLUMN_NAME_cholestorolMilliInGrams, object.getCholestorolMilliInGrams());
            }
            if (object.getFiberInGrams() != null) {
                values.put(COLUMN_NAME_fiberInGrams, object.getFiberInGrams());
            }
            if (object.getVitAInMilliGrams() != null) {
                values.put(COLUMN_NAME_vitAInMilliGrams, object.getVitAInMilliGrams());
            }
            if (object.getVitB1InMilliGrams() != null) {
                values.put(COLUMN_NAME_vitB1InMilliGrams, object.getVitB1InMilliGrams());
            }
            if (object.getVitB2InMilliGrams() != null) {
                values.put(COLUMN_NAME_vitB2InMilliGrams, object.getVitB2InMilliGrams());
            }
            if (object.getVitB6InMilliGrams() != null) {
                values.put(COLUMN_NAME_vitB6InMilliGrams, object.getVitB6InMilliGrams());
            }
            if (object.getVitB11InMicroGrams() != null) {
                values.put(COLUMN_NAME_vitB11InMicroGrams, object.getVitB11InMicroGrams());
            }
            if (object.getVitB12InMicroGrams() != null) {
                values.put(COLUMN_NAME_vitB12InMicroGrams, object.getVitB12InMicroGrams());
            }
            if (object.getVitCInMilliGrams() != null) {
                values.put(COLUMN_NAME_vitCInMilliGrams, object.getVitCInMilliGrams());
            }
            if (object.getVitDInMicroGrams() != null) {
                values.put(COLUMN_NAME_vitDInMicroGrams, object.getVitDInMicroGrams());
            }
            if (object.getNatriumInMilliGrams() != null) {
                values.put(COLUMN_NAME_natriumInMilliGrams, object.getNatriumInMilliGrams());
            }
            if (object.getKaliumInMilliGrams() != null) {
                values.put(COLUMN_NAME_kaliumInMilliGrams, object.getKaliumInMilliGrams());
            }
            if (object.getCalciumInMilliGrams() != null) {
                values.put(COLUMN_NAME_calciumInMilliGrams, object.getCalciumInMilliGrams());
            }
            if (object.getFosforInMilliGrams() != null) {
                values.put(COLUMN_NAME_fosforInMilliGrams, object.getFosforInMilliGrams());
            }
            if (object.getIronInMilliGrams() != null) {
                values.put(COLUMN_NAME_ironInMilliGrams, object.getIronInMilliGrams());
            }
            if (object.getMagnesiumInMilliGrams() != null) {
                values.put(COLUMN_NAME_magnesiumInMilliGrams, object.getMagnesiumInMilliGrams());
            }
            if (object.getCupperInMilliGrams() != null) {
                values.put(COLUMN_NAME_cupperInMilliGrams, object.getCupperInMilliGrams());
            }
            if (object.getZincInMilliGrams() != null) {
                values.put(COLUMN_NAME_zincInMilliGrams, object.getZincInMilliGrams());
            }
            return values;
        }

        /**
         * Rebuilds a food from a cursor row of all 42 columns in create order. For the category
         * only categoryKey is set; no FoodCategory object is loaded here, so a caller that needs
         * the category has to fetch it by that key.
         */
        public static Food fromCursor(Cursor cursor) {
            Food object = new Food();
            int indexFieldId = 0;
            object.setKey(cursor.getLong(indexFieldId++));
            object.setOwnerKey(cursor.getLong(indexFieldId++));
            object.setSyncStatus(SyncStatus.valueOf(cursor.getString(indexFieldId++)));
            object.setSyncResultCode(cursor.getLong(indexFieldId++));
            if (!cursor.isNull(indexFieldId)) {
                object.setImageUrl(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                // A stored -1 comes back as key -1, the same marker toValues writes for a food
                // without a category.
                object.setCategoryKey(cursor.getLong(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setCategoryName(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setName(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setDescription(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setScientificName(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                // From here each numeric column is read with getDouble only when not NULL, so a
                // nutrient that was never stored stays at the object's default.
                object.setTypicalPortionInGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setFeelingScore(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setHealthScore(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setEnergyInKCals(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setEnergyInKJoules(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setWaterInGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setProteinInGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setCarboHydrateInGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setSugarInGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setFatInGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setSaturatedFatInGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setEovInGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setMovInGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setCholestorolMilliInGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setFiberInGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setVitAInMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setVitB1InMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setVitB2InMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setVitB6InMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setVitB11InMicroGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setVitB12InMicroGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setVitCInMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setVitDInMicroGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setNatriumInMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setKaliumInMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setCalciumInMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setFosforInMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setIronInMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setMagnesiumInMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setCupperInMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setZincInMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            // version is column 41, directly after zincInMilliGrams.
            object.setVersion(cursor.getLong(indexFieldId));
            return object;
        }
    }

    /**
     * Mapping for a physical activity: name, description, its category's key, two enum fields
     * stored by name and an hourly energy figure in kilocalories.
     */
    public static final class PhysicalActivityTable {

        public static final String TABLE_NAME = "PhysicalActivity";
        public static final String COLUMN_NAME_key = "_id";
        public static final String COLUMN_NAME_physicalActivityCategory = "physicalActivityCategoryKey";
        public static final String COLUMN_NAME_ownerKey = "ownerKey";
        public static final String COLUMN_NAME_syncStatus = "syncStatus";
        public static final String COLUMN_NAME_syncResultCode = "syncResultCode";
        public static final String COLUMN_NAME_imageUrl = "imageUrl";
        public static final String COLUMN_NAME_version = "version";
        public static final String COLUMN_NAME_name = "name";
        public static final String COLUMN_NAME_description = "description";
        public static final String COLUMN_NAME_categoryType = "categoryType";
        public static final String COLUMN_NAME_energyKCalHour = "energyKCalHour";
        public static final String COLUMN_NAME_type = "type";

        /**
         * Positions: imageUrl 4, name 5, description 6, physicalActivityCategoryKey 7,
         * categoryType 8, type 9, energyKCalHour 10, version 11.
         */
        private static final String createTableStatement = "CREATE TABLE PhysicalActivity ( "
                + "_id INTEGER primary key autoincrement, "
                + "ownerKey INTEGER, "
                + "syncStatus TEXT,"
                + "syncResultCode INTEGER,"
                + "imageUrl TEXT,"
                + "name TEXT,"
                + "description TEXT,"
                + "physicalActivityCategoryKey INTEGER,"
                + "categoryType TEXT,"
                + "type TEXT,"
                + "energyKCalHour REAL,"
                + "version INTEGER )";

        private static final String dropTableStatement = "DROP TABLE IF EXISTS PhysicalActivity";

        /**
         * Creates the table and an index on name only; the category key column gets no index.
         */
        public static void createTable(SQLiteDatabase db) {
            db.execSQL(createTableStatement);
            db.execSQL("CREATE INDEX IF NOT EXISTS PhysicalActivityTableNameIndex ON " + TABLE_NAME + "(" + COLUMN_NAME_name + ");");
        }

        /**
         * Drops the table and its name index.
         */
        public static void dropTable(SQLiteDatabase db) {
            db.execSQL(dropTableStatement);
        }

        /**
         * name, description and energyKCalHour are optional and skipped when null; both enum
         * fields are required.
         */
        public static ContentValues toValues(PhysicalActivity object) {
            ContentValues values = new ContentValues();
            if (object.getKey() != -1) {
                values.put(COLUMN_NAME_key, object.getKey());
            }
            values.put(COLUMN_NAME_ownerKey, object.getOwnerKey());
            values.put(COLUMN_NAME_syncStatus, object.getSyncStatus().toString());
            values.put(COLUMN_NAME_syncResultCode, object.getSyncResultCode());
            if (object.getImageUrl() != null) {
                values.put(COLUMN_NAME_imageUrl, object.getImageUrl());
            }
            values.put(COLUMN_NAME_version, object.getVersion());
            if (object.getName() != null) {
                values.put(COLUMN_NAME_name, object.getName());
            }
            if (object.getDescription() != null) {
                values.put(COLUMN_NAME_description, object.getDescription());
            }
            // Writes the attached category object's key, or -1 without one, the same convention
            // used for foods and meals.
            if (object.getPhysicalActivityCategory() != null) {
                values.put(COLUMN_NAME_physicalActivityCategory, object.getPhysicalActivityCategory()
                        .getKey());
            } else {
                values.put(COLUMN_NAME_physicalActivityCategory, -1);
            }
            // categoryType and type must both be non-null, since toString is called on each.
            values.put(COLUMN_NAME_categoryType, object.getCategoryType().toString());
            values.put(COLUMN_NAME_type, object.getType().toString());
            if (object.getEnergyKCalHour() != null) {
                values.put(COLUMN_NAME_energyKCalHour, object.getEnergyKCalHour());
            }
            return values;
        }

        /**
         * Rebuilds an activity from twelve columns in create order. The two enum texts go through
         * ActivityCategoryType.valueOf and ActivityType.valueOf and throw on names those enums do
         * not have.
         */
        public static PhysicalActivity fromCursor(Cursor cursor) {
            PhysicalActivity object = new PhysicalActivity();
            int indexFieldId = 0;
            object.setKey(cursor.getLong(indexFieldId++));
            object.setOwnerKey(cursor.getLong(indexFieldId++));
            object.setSyncStatus(SyncStatus.valueOf(cursor.getString(indexFieldId++)));
            object.setSyncResultCode(cursor.getLong(indexFieldId++));
            if (!cursor.isNull(indexFieldId)) {
                object.setImageUrl(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setName(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setDescription(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                // Only the key is restored; the category object itself is not loaded here.
                object.setPhysicalActivityCategoryKey(cursor.getLong(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setCategoryType(ActivityCategoryType.valueOf(cursor.getString(indexFieldId)));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setType(ActivityType.valueOf(cursor.getString(indexFieldId)));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setEnergyKCalHour(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            // version at index 11.
            object.setVersion(cursor.getLong(indexFieldId));
            return object;
        }
    }

    /**
     * Mapping for a meal, with the same columns as Food in the same order, so both use positions 0
     * to 41. The two tables are defined separately, so changing one layout leaves the other
     * untouched.
     */
    public static final class MealTable {

        public static final String TABLE_NAME = "Meal";
        public static final String COLUMN_NAME_key = "_id";
        public static final String COLUMN_NAME_foods = "foodsKey";
        public static final String COLUMN_NAME_category = "categoryKey";
        public static final String COLUMN_NAME_ownerKey = "ownerKey";
        public static final String COLUMN_NAME_syncStatus = "syncStatus";
        public static final String COLUMN_NAME_syncResultCode = "syncResultCode";
        public static final String COLUMN_NAME_imageUrl = "imageUrl";
        public static final String COLUMN_NAME_version = "version";
        public static final String COLUMN_NAME_categoryName = "categoryName";
        public static final String COLUMN_NAME_description = "description";
        public static final String COLUMN_NAME_energyInKJoules = "energyInKJoules";
        public static final String COLUMN_NAME_scientificName = "scientificName";
        public static final String COLUMN_NAME_typicalPortionInGrams = "typicalPortionInGrams";
        public static final String COLUMN_NAME_feelingScore = "feelingScore";
        public static final String COLUMN_NAME_healthScore = "healthScore";
        public static final String COLUMN_NAME_energyInKCals = "energyInKCals";
        public static final String COLUMN_NAME_name = "name";
        public static final String COLUMN_NAME_waterInGrams = "waterInGrams";
        public static final String COLUMN_NAME_proteinInGrams = "proteinInGrams";
        public static final String COLUMN_NAME_carboHydrateInGrams = "carboHydrateInGrams";
        public static final String COLUMN_NAME_sugarInGrams = "sugarInGrams";
        public static final String COLUMN_NAME_fatInGrams = "fatInGrams";
        public static final String COLUMN_NAME_saturatedFatInGrams = "saturatedFatInGrams";
        public static final String COLUMN_NAME_eovInGrams = "eovInGrams";
        public static final String COLUMN_NAME_movInGrams = "movInGrams";
        public static final String COLUMN_NAME_cholestorolMilliInGrams = "cholestorolMilliInGrams";
        public static final String COLUMN_NAME_fiberInGrams = "fiberInGrams";
        public static final String COLUMN_NAME_vitAInMilliGrams = "vitAInMilliGrams";
        public static final String COLUMN_NAME_vitB1InMilliGrams = "vitB1InMilliGrams";
        public static final String COLUMN_NAME_vitB2InMilliGrams = "vitB2InMilliGrams";
        public static final String COLUMN_NAME_vitB6InMilliGrams = "vitB6InMilliGrams";
        public static final String COLUMN_NAME_vitB11InMicroGrams = "vitB11InMicroGrams";
        public static final String COLUMN_NAME_vitB12InMicroGrams = "vitB12InMicroGrams";
        public static final String COLUMN_NAME_vitCInMilliGrams = "vitCInMilliGrams";
        public static final String COLUMN_NAME_vitDInMicroGrams = "vitDInMicroGrams";
        public static final String COLUMN_NAME_natriumInMilliGrams = "natriumInMilliGrams";
        public static final String COLUMN_NAME_kaliumInMilliGrams = "kaliumInMilliGrams";
        public static final String COLUMN_NAME_calciumInMilliGrams = "calciumInMilliGrams";
        public static final String COLUMN_NAME_fosforInMilliGrams = "fosforInMilliGrams";
        public static final String COLUMN_NAME_ironInMilliGrams = "ironInMilliGrams";
        public static final String COLUMN_NAME_magnesiumInMilliGrams = "magnesiumInMilliGrams";
        public static final String COLUMN_NAME_cupperInMilliGrams = "cupperInMilliGrams";
        public static final String COLUMN_NAME_zincInMilliGrams = "zincInMilliGrams";

        /**
         * Same layout as Food: categoryKey 5, categoryName 6, name 7, description 8,
         * scientificName 9, portion 10, scores 11 and 12, energy 13 and 14, nutrients 15 to 40,
         * version 41.
         */
        private static final String createTableStatement = "CREATE TABLE Meal ( "
                + "_id INTEGER primary key autoincrement, "
                + "ownerKey INTEGER, "
                + "syncStatus TEXT,"
                + "syncResultCode INTEGER,"
                + "imageUrl TEXT,"
                + "categoryKey INTEGER,"
                + "categoryName TEXT,"
                + "name TEXT,"
                + "description TEXT,"
                + "scientificName TEXT,"
                + "typicalPortionInGrams REAL,"
                + "feelingScore REAL,"
                + "healthScore REAL,"
                + "energyInKCals REAL,"
                + "energyInKJoules REAL,"
                + "waterInGrams REAL,"
                + "proteinInGrams REAL,"
                + "carboHydrateInGrams REAL,"
                + "sugarInGrams REAL,"
                + "fatInGrams REAL,"
                + "saturatedFatInGrams REAL,"
                + "eovInGrams REAL,"
                + "movInGrams REAL,"
                + "cholestorolMilliInGrams REAL,"
                + "fiberInGrams REAL,"
                + "vitAInMilliGrams REAL,"
                + "vitB1InMilliGrams REAL,"
                + "vitB2InMilliGrams REAL,"
                + "vitB6InMilliGrams REAL,"
                + "vitB11InMicroGrams REAL,"
                + "vitB12InMicroGrams REAL,"
                + "vitCInMilliGrams REAL,"
                + "vitDInMicroGrams REAL,"
                + "natriumInMilliGrams REAL,"
                + "kaliumInMilliGrams REAL,"
                + "calciumInMilliGrams REAL,"
                + "fosforInMilliGrams REAL,"
                + "ironInMilliGrams REAL,"
                + "magnesiumInMilliGrams REAL,"
                + "cupperInMilliGrams REAL,"
                + "zincInMilliGrams REAL,"
                + "version INTEGER )";

        private static final String dropTableStatement = "DROP TABLE IF EXISTS Meal";

        /**
         * The index names carry the Meal prefix because SQLite index names are shared across the
         * whole database, so reusing the Food index names would make these IF NOT EXISTS
         * statements silently skip.
         */
        public static void createTable(SQLiteDatabase db) {
            db.execSQL(createTableStatement);
            db.execSQL("CREATE INDEX IF NOT EXISTS MealTablecategoryIndex ON " + TABLE_NAME + "(" + COLUMN_NAME_category + ");");
            db.execSQL("CREATE INDEX IF NOT EXISTS MealTablenameIndex ON " + TABLE_NAME + "(" + COLUMN_NAME_name + ");");
        }

        /**
         * Drops the meal rows and both meal indexes.
         */
        public static void dropTable(SQLiteDatabase db) {
            db.execSQL(dropTableStatement);
        }

        /**
         * Follows the same rules as for foods: the key is left out when -1, the category is
         * written as a key or -1, and nullable values are left out when null.
         */
        public static ContentValues toValues(Meal object) {
            ContentValues values = new ContentValues();
            if (object.getKey() != -1) {
                values.put(COLUMN_NAME_key, object.getKey());
            }
            values.put(COLUMN_NAME_ownerKey, object.getOwnerKey());
            values.put(COLUMN_NAME_syncStatus, object.getSyncStatus().toString());
            values.put(COLUMN_NAME_syncResultCode, object.getSyncResultCode());
            if (object.getImageUrl() != null) {
                values.put(COLUMN_NAME_imageUrl, object.getImageUrl());
            }
            values.put(COLUMN_NAME_version, object.getVersion());
            // A meal without a category object stores -1 in categoryKey.
            if (object.getCategory() != null) {
                values.put(COLUMN_NAME_category, object.getCategory().getKey());
            } else {
                values.put(COLUMN_NAME_category, -1);
            }
            if (object.getCategoryName() != null) {
                values.put(COLUMN_NAME_categoryName, object.getCategoryName());
            }
            if (object.getName() != null) {
                values.put(COLUMN_NAME_name, object.getName());
            }
            if (object.getDescription() != null) {
                values.put(COLUMN_NAME_description, object.getDescription());
            }
            if (object.getScientificName() != null) {
                values.put(COLUMN_NAME_scientificName, object.getScientificName());
            }
            // Every remaining field is optional and written only when non-null, so saving a meal
            // with only some nutrients filled in leaves the others NULL on insert and unchanged on
            // update.
            if (object.getTypicalPortionInGrams() != null) {
                values.put(COLUMN_NAME_typicalPortionInGrams, object.getTypicalPortionInGrams());
            }
            if (object.getFeelingScore() != null) {
                values.put(COLUMN_NAME_feelingScore, object.getFeelingScore());
            }
            if (object.getHealthScore() != null) {
                values.put(COLUMN_NAME_healthScore, object.getHealthScore());
            }
            if (object.getEnergyInKCals() != null) {
                values.put(COLUMN_NAME_energyInKCals, object.getEnergyInKCals());
            }
            if (object.getEnergyInKJoules() != null) {
                values.put(COLUMN_NAME_energyInKJoules, object.getEnergyInKJoules());
            }
            if (object.getWaterInGrams() != null) {
                values.put(COLUMN_NAME_waterInGrams, object.getWaterInGrams());
            }
            if (object.getProteinInGrams() != null) {
                values.put(COLUMN_NAME_proteinInGrams, object.getProteinInGrams());
            }
            if (object.getCarboHydrateInGrams() != null) {
                values.put(COLUMN_NAME_carboHydrateInGrams, object.getCarboHydrateInGrams());
            }
            if (object.getSugarInGrams() != null) {
                values.put(COLUMN_NAME_sugarInGrams, object.getSugarInGrams());
            }
            if (object.getFatInGrams() != null) {
                values.put(COLUMN_NAME_fatInGrams, object.getFatInGrams());
            }
            if (object.getSaturatedFatInGrams() != null) {
                values.put(COLUMN_NAME_saturatedFatInGrams, object.getSaturatedFatInGrams());
            }
            if (object.getEovInGrams() != null) {
                values.put(COLUMN_NAME_eovInGrams, object.getEovInGrams());
            }
            if (object.getMovInGrams() != null) {
                values.put(COLUMN_NAME_movInGrams, object.getMovInGrams());
            }
            if (object.getCholestorolMilliInGrams() != null) {
                values.put(COLUMN_NAME_cholestorolMilliInGrams, object.getCholestorolMilliInGrams());
            }
            if (object.getFiberInGrams() != null) {
                values.put(COLUMN_NAME_fiberInGrams, object.getFiberInGrams());
            }
            if (object.getVitAInMilliGrams() != null) {
                values.put(COLUMN_NAME_vitAInMilliGrams, object.getVitAInMilliGrams());
            }
            if (object.getVitB1InMilliGrams() != null) {
                values.put(COLUMN_NAME_vitB1InMilliGrams, object.getVitB1InMilliGrams());
            }
            if (object.getVitB2InMilliGrams() != null) {
                values.put(COLUMN_NAME_vitB2InMilliGrams, object.getVitB2InMilliGrams());
            }
            if (object.getVitB6InMilliGrams() != null) {
                values.put(COLUMN_NAME_vitB6InMilliGrams, object.getVitB6InMilliGrams());
            }
            if (object.getVitB11InMicroGrams() != null) {
                values.put(COLUMN_NAME_vitB11InMicroGrams, object.getVitB11InMicroGrams());
            }
            if (object.getVitB12InMicroGrams() != null) {
                values.put(COLUMN_NAME_vitB12InMicroGrams, object.getVitB12InMicroGrams());
            }
            if (object.getVitCInMilliGrams() != null) {
                values.put(COLUMN_NAME_vitCInMilliGrams, object.getVitCInMilliGrams());
            }
            if (object.getVitDInMicroGrams() != null) {
                values.put(COLUMN_NAME_vitDInMicroGrams, object.getVitDInMicroGrams());
            }
            if (object.getNatriumInMilliGrams() != null) {
                values.put(COLUMN_NAME_natriumInMilliGrams, object.getNatriumInMilliGrams());
            }
            if (object.getKaliumInMilliGrams() != null) {
                values.put(COLUMN_NAME_kaliumInMilliGrams, object.getKaliumInMilliGrams());
            }
            if (object.getCalciumInMilliGrams() != null) {
                values.put(COLUMN_NAME_calciumInMilliGrams, object.getCalciumInMilliGrams());
            }
            if (object.getFosforInMilliGrams() != null) {
                values.put(COLUMN_NAME_fosforInMilliGrams, object.getFosforInMilliGrams());
            }
            if (object.getIronInMilliGrams() != null) {
                values.put(COLUMN_NAME_ironInMilliGrams, object.getIronInMilliGrams());
            }
            if (object.getMagnesiumInMilliGrams() != null) {
                values.put(COLUMN_NAME_magnesiumInMilliGrams, object.getMagnesiumInMilliGrams());
            }
            if (object.getCupperInMilliGrams() != null) {
                values.put(COLUMN_NAME_cupperInMilliGrams, object.getCupperInMilliGrams());
            }
            if (object.getZincInMilliGrams() != null) {
                values.put(COLUMN_NAME_zincInMilliGrams, object.getZincInMilliGrams());
            }
            return values;
        }

        /**
         * Reads 42 columns by position into a Meal; for the category only the key is restored.
         */
        public static Meal fromCursor(Cursor cursor) {
            Meal object = new Meal();
            int indexFieldId = 0;
            object.setKey(cursor.getLong(indexFieldId++));
            object.setOwnerKey(cursor.getLong(indexFieldId++));
            object.setSyncStatus(SyncStatus.valueOf(cursor.getString(indexFieldId++)));
            object.setSyncResultCode(cursor.getLong(indexFieldId++));
            if (!cursor.isNull(indexFieldId)) {
                object.setImageUrl(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                // A stored -1 comes back unchanged as the category key.
                object.setCategoryKey(cursor.getLong(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setCategoryName(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setName(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setDescription(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setScientificName(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setTypicalPortionInGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setFeelingScore(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setHealthScore(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setEnergyInKCals(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setEnergyInKJoules(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setWaterInGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setProteinInGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setCarboHydrateInGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setSugarInGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setFatInGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setSaturatedFatInGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setEovInGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setMovInGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setCholestorolMilliInGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setFiberInGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setVitAInMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setVitB1InMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setVitB2InMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setVitB6InMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setVitB11InMicroGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setVitB12InMicroGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setVitCInMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setVitDInMicroGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setNatriumInMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setKaliumInMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setCalciumInMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setFosforInMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setIronInMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setMagnesiumInMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setCupperInMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setZincInMilliGrams(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            // version at index 41.
            object.setVersion(cursor.getLong(indexFieldId));
            return object;
        }
    }

    /**
     * Mapping for an information item: a title, a type kept as free text, subtitle, summary, body
     * text and three URLs.
     */
    public static final class InformationElementTable {

        public static final String TABLE_NAME = "InformationElement";
        public static final String COLUMN_NAME_key = "_id";
        public static final String COLUMN_NAME_ownerKey = "ownerKey";
        public static final String COLUMN_NAME_syncStatus = "syncStatus";
        public static final String COLUMN_NAME_syncResultCode = "syncResultCode";
        public static final String COLUMN_NAME_imageUrl = "imageUrl";
        public static final String COLUMN_NAME_version = "version";
        public static final String COLUMN_NAME_title = "title";
        public static final String COLUMN_NAME_type = "type";
        public static final String COLUMN_NAME_subTitle = "subTitle";
        public static final String COLUMN_NAME_summary = "summary";
        public static final String COLUMN_NAME_contentText = "contentText";
        public static final String COLUMN_NAME_webUrl = "webUrl";
        public static final String COLUMN_NAME_photoUrl = "photoUrl";
        public static final String COLUMN_NAME_filmUrl = "filmUrl";

        /**
         * Positions: imageUrl 4, title 5, type 6, subTitle 7, summary 8, contentText 9, webUrl 10,
         * photoUrl 11, filmUrl 12, version 13. No index is created.
         */
        private static final String createTableStatement = "CREATE TABLE InformationElement ( "
                + "_id INTEGER primary key autoincrement, "
                + "ownerKey INTEGER, "
                + "syncStatus TEXT,"
                + "syncResultCode INTEGER,"
                + "imageUrl TEXT,"
                + "title TEXT,"
                + "type TEXT,"
                + "subTitle TEXT,"
                + "summary TEXT,"
                + "contentText TEXT,"
                + "webUrl TEXT,"
                + "photoUrl TEXT,"
                + "filmUrl TEXT,"
                + "version INTEGER )";

        private static final String dropTableStatement = "DROP TABLE IF EXISTS InformationElement";

        public static void createTable(SQLiteDatabase db) {
            db.execSQL(createTableStatement);
        }

        /**
         * Drops the table and every stored information item.
         */
        public static void dropTable(SQLiteDatabase db) {
            db.execSQL(dropTableStatement);
        }

        /**
         * Every field beyond the shared ones is optional and skipped when null. An update from a
         * partly filled object therefore keeps the stored values of the fields it leaves blank.
         */
        public static ContentValues toValues(InformationElement object) {
            ContentValues values = new ContentValues();
            if (object.getKey() != -1) {
                values.put(COLUMN_NAME_key, object.getKey());
            }
            values.put(COLUMN_NAME_ownerKey, object.getOwnerKey());
            values.put(COLUMN_NAME_syncStatus, object.getSyncStatus().toString());
            values.put(COLUMN_NAME_syncResultCode, object.getSyncResultCode());
            if (object.getImageUrl() != null) {
                values.put(COLUMN_NAME_imageUrl, object.getImageUrl());
            }
            values.put(COLUMN_NAME_version, object.getVersion());
            if (object.getTitle() != null) {
                values.put(COLUMN_NAME_title, object.getTitle());
            }
            // Here type is a plain string, stored and read as-is with no enum conversion. Any text
            // is accepted, and a null type is skipped like the other fields.
            if (object.getType() != null) {
                values.put(COLUMN_NAME_type, object.getType());
            }
            if (object.getSubTitle() != null) {
                values.put(COLUMN_NAME_subTitle, object.getSubTitle());
            }
            if (object.getSummary() != null) {
                values.put(COLUMN_NAME_summary, object.getSummary());
            }
            if (object.getContentText() != null) {
                values.put(COLUMN_NAME_contentText, object.getContentText());
            }
            if (object.getWebUrl() != null) {
                values.put(COLUMN_NAME_webUrl, object.getWebUrl());
            }
            if (object.getPhotoUrl() != null) {
                values.put(COLUMN_NAME_photoUrl, object.getPhotoUrl());
            }
            if (object.getFilmUrl() != null) {
                values.put(COLUMN_NAME_filmUrl, object.getFilmUrl());
            }
            return values;
        }

        /**
         * Reads fourteen columns by position; every column from imageUrl to filmUrl is guarded by
         * isNull.
         */
        public static InformationElement fromCursor(Cursor cursor) {
            InformationElement object = new InformationElement();
            int indexFieldId = 0;
            object.setKey(cursor.getLong(indexFieldId++));
            object.setOwnerKey(cursor.getLong(indexFieldId++));
            object.setSyncStatus(SyncStatus.valueOf(cursor.getString(indexFieldId++)));
            object.setSyncResultCode(cursor.getLong(indexFieldId++));
            if (!cursor.isNull(indexFieldId)) {
                object.setImageUrl(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setTitle(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setType(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setSubTitle(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setSummary(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setContentText(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setWebUrl(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setPhotoUrl(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setFilmUrl(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            // version at index 13.
            object.setVersion(cursor.getLong(indexFieldId));
            return object;
        }
    }

    /**
     * Mapping for a recorded activity test: name, description, weight, duration in minutes, a
     * category key, an ActivityType and the energy used.
     */
    public static final class PhysicalActivityTestTable {

        public static final String TABLE_NAME = "PhysicalActivityTest";
        public static final String COLUMN_NAME_key = "_id";
        public static final String COLUMN_NAME_ownerKey = "ownerKey";
        public static final String COLUMN_NAME_syncStatus = "syncStatus";
        public static final String COLUMN_NAME_syncResultCode = "syncResultCode";
        public static final String COLUMN_NAME_imageUrl = "imageUrl";
        public static final String COLUMN_NAME_version = "version";
        public static final String COLUMN_NAME_name = "name";
        public static final String COLUMN_NAME_description = "description";
        public static final String COLUMN_NAME_weight = "weight";
        public static final String COLUMN_NAME_durationInMinutes = "durationInMinutes";
        public static final String COLUMN_NAME_category = "categoryKey";
        public static final String COLUMN_NAME_type = "type";
        public static final String COLUMN_NAME_energyUsed = "energyUsed";

        /**
         * Positions: imageUrl 4, name 5, description 6, weight 7, durationInMinutes 8, categoryKey
         * 9, type 10, energyUsed 11, version 12. No index is created.
         */
        private static final String createTableStatement = "CREATE TABLE PhysicalActivityTest ( "
                + "_id INTEGER primary key autoincrement, "
                + "ownerKey INTEGER, "
                + "syncStatus TEXT,"
                + "syncResultCode INTEGER,"
                + "imageUrl TEXT,"
                + "name TEXT,"
                + "description TEXT,"
                + "weight REAL,"
                + "durationInMinutes REAL,"
                + "categoryKey INTEGER,"
                + "type TEXT,"
                + "energyUsed REAL,"
                + "version INTEGER )";

        private static final String dropTableStatement = "DROP TABLE IF EXISTS PhysicalActivityTest";

        /**
         * Creates only the table, and throws on a second call because there is no IF NOT EXISTS.
         */
        public static void createTable(SQLiteDatabase db) {
            db.execSQL(createTableStatement);
        }

        /**
         * Removes the table and every stored test.
         */
        public static void dropTable(SQLiteDatabase db) {
            db.execSQL(dropTableStatement);
        }

        /**
         * weight, duration and energyUsed are optional; type must be set.
         */
        public static ContentValues toValues(PhysicalActivityTest object) {
            ContentValues values = new ContentValues();
            if (object.getKey() != -1) {
                values.put(COLUMN_NAME_key, object.getKey());
            }
            values.put(COLUMN_NAME_ownerKey, object.getOwnerKey());
            values.put(COLUMN_NAME_syncStatus, object.getSyncStatus().toString());
            values.put(COLUMN_NAME_syncResultCode, object.getSyncResultCode());
            if (object.getImageUrl() != null) {
                values.put(COLUMN_NAME_imageUrl, object.getImageUrl());
            }
            values.put(COLUMN_NAME_version, object.getVersion());
            if (object.getName() != null) {
                values.put(COLUMN_NAME_name, object.getName());
            }
            if (object.getDescription() != null) {
                values.put(COLUMN_NAME_description, object.getDescription());
            }
            if (object.getWeight() != null) {
                values.put(COLUMN_NAME_weight, object.getWeight());
            }
            if (object.getDurationInMinutes() != null) {
                values.put(COLUMN_NAME_durationInMinutes, object.getDurationInMinutes());
            }
            // Stores the attached category's key, or -1 when none is attached.
            if (object.getCategory() != null) {
                values.put(COLUMN_NAME_category, object.getCategory().getKey());
            } else {
                values.put(COLUMN_NAME_category, -1);
            }
            // toString on the type requires it to be non-null.
            values.put(COLUMN_NAME_type, object.getType().toString());
            if (object.getEnergyUsed() != null) {
                values.put(COLUMN_NAME_energyUsed, object.getEnergyUsed());
            }
            return values;
        }

        /**
         * Reads thirteen columns by position; the category comes back as a key only.
         */
        public static PhysicalActivityTest fromCursor(Cursor cursor) {
            PhysicalActivityTest object = new PhysicalActivityTest();
            int indexFieldId = 0;
            object.setKey(cursor.getLong(indexFieldId++));
            object.setOwnerKey(cursor.getLong(indexFieldId++));
            object.setSyncStatus(SyncStatus.valueOf(cursor.getString(indexFieldId++)));
            object.setSyncResultCode(cursor.getLong(indexFieldId++));
            if (!cursor.isNull(indexFieldId)) {
                object.setImageUrl(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setName(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setDescription(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setWeight(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setDurationInMinutes(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setCategoryKey(cursor.getLong(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                // The type text is parsed with ActivityType.valueOf, the same enum
                // PhysicalActivity uses for its type column.
                object.setType(ActivityType.valueOf(cursor.getString(indexFieldId)));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setEnergyUsed(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            // version at index 12.
            object.setVersion(cursor.getLong(indexFieldId));
            return object;
        }
    }

    /**
     * Mapping for an alcohol test. It stores the number of glasses, body weight in kilograms,
     * hours since the first glass, a gender, a blood alcohol value in per mille and an explanation
     * text.
     */
    public static final class AlcoholTestTable {

        public static final String TABLE_NAME = "AlcoholTest";
        public static final String COLUMN_NAME_key = "_id";
        public static final String COLUMN_NAME_ownerKey = "ownerKey";
        public static final String COLUMN_NAME_syncStatus = "syncStatus";
        public static final String COLUMN_NAME_syncResultCode = "syncResultCode";
        public static final String COLUMN_NAME_imageUrl = "imageUrl";
        public static final String COLUMN_NAME_version = "version";
        public static final String COLUMN_NAME_name = "name";
        public static final String COLUMN_NAME_description = "description";
        public static final String COLUMN_NAME_numberOfGlasses = "numberOfGlasses";
        public static final String COLUMN_NAME_weightInKg = "weightInKg";
        public static final String COLUMN_NAME_hoursSinceFirstGlass = "hoursSinceFirstGlass";
        public static final String COLUMN_NAME_gender = "gender";
        public static final String COLUMN_NAME_alcoholInBloodInPromille = "alcoholInBloodInPromille";
        public static final String COLUMN_NAME_explanation = "explanation";

        /**
         * Positions: imageUrl 4, name 5, description 6, numberOfGlasses 7, weightInKg 8,
         * hoursSinceFirstGlass 9, gender 10, alcoholInBloodInPromille 11, explanation 12, version
         * 13. numberOfGlasses is a REAL, so fractional counts are stored as given.
         */
        private static final String createTableStatement = "CREATE TABLE AlcoholTest ( "
                + "_id INTEGER primary key autoincrement, "
                + "ownerKey INTEGER, "
                + "syncStatus TEXT,"
                + "syncResultCode INTEGER,"
                + "imageUrl TEXT,"
                + "name TEXT,"
                + "description TEXT,"
                + "numberOfGlasses REAL,"
                + "weightInKg REAL,"
                + "hoursSinceFirstGlass REAL,"
                + "gender TEXT,"
                + "alcoholInBloodInPromille REAL,"
                + "explanation TEXT,"
                + "version INTEGER )";

        private static final String dropTableStatement = "DROP TABLE IF EXISTS AlcoholTest";

        /**
         * Creates the table only; a second call throws because the table already exists.
         */
        public static void createTable(SQLiteDatabase db) {
            db.execSQL(createTableStatement);
        }

        /**
         * Drops the table and all stored alcohol tests.
         */
        public static void dropTable(SQLiteDatabase db) {
            db.execSQL(dropTableStatement);
        }

        /**
         * The numeric fields and the texts are skipped when null; gender is the one field besides
         * the shared ones that must be set.
         */
        public static ContentValues toValues(AlcoholTest object) {
            ContentValues values = new ContentValues();
            if (object.getKey() != -1) {
                values.put(COLUMN_NAME_key, object.getKey());
            }
            values.put(COLUMN_NAME_ownerKey, object.getOwnerKey());
            values.put(COLUMN_NAME_syncStatus, object.getSyncStatus().toString());
            values.put(COLUMN_NAME_syncResultCode, object.getSyncResultCode());
            if (object.getImageUrl() != null) {
                values.put(COLUMN_NAME_imageUrl, object.getImageUrl());
            }
            values.put(COLUMN_NAME_version, object.getVersion());
            if (object.getName() != null) {
                values.put(COLUMN_NAME_name, object.getName());
            }
            if (object.getDescription() != null) {
                values.put(COLUMN_NAME_description, object.getDescription());
            }
            if (object.getNumberOfGlasses() != null) {
                values.put(COLUMN_NAME_numberOfGlasses, object.getNumberOfGlasses());
            }
            if (object.getWeightInKg() != null) {
                values.put(COLUMN_NAME_weightInKg, object.getWeightInKg());
            }
            if (object.getHoursSinceFirstGlass() != null) {
                values.put(COLUMN_NAME_hoursSinceFirstGlass, object.getHoursSinceFirstGlass());
            }
            // getGender must not be null. Its toString text has to match a Gender constant name
            // for fromCursor to read it back.
            values.put(COLUMN_NAME_gender, object.getGender().toString());
            if (object.getAlcoholInBloodInPromille() != null) {
                values.put(COLUMN_NAME_alcoholInBloodInPromille, object.getAlcoholInBloodInPromille());
            }
            if (object.getExplanation() != null) {
                values.put(COLUMN_NAME_explanation, object.getExplanation());
            }
            return values;
        }

        /**
         * Reads fourteen columns by position.
         */
        public static AlcoholTest fromCursor(Cursor cursor) {
            AlcoholTest object = new AlcoholTest();
            int indexFieldId = 0;
            object.setKey(cursor.getLong(indexFieldId++));
            object.setOwnerKey(cursor.getLong(indexFieldId++));
            object.setSyncStatus(SyncStatus.valueOf(cursor.getString(indexFieldId++)));
            object.setSyncResultCode(cursor.getLong(indexFieldId++));
            if (!cursor.isNull(indexFieldId)) {
                object.setImageUrl(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setName(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setDescription(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setNumberOfGlasses(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setWeightInKg(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setHoursSinceFirstGlass(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                // Gender.valueOf throws IllegalArgumentException for unknown text; a NULL column
                // leaves the object's default gender.
                object.setGender(Gender.valueOf(cursor.getString(indexFieldId)));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setAlcoholInBloodInPromille(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setExplanation(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            // version at index 13.
            object.setVersion(cursor.getLong(indexFieldId));
            return object;
        }
    }

    /**
     * Mapping for a BMI test: weight in kilograms, length in centimetres, a score and an
     * explanation. The score is stored as given; nothing here computes it.
     */
    public static final class BMITestTable {

        public static final String TABLE_NAME = "BMITest";
        public static final String COLUMN_NAME_key = "_id";
        public static final String COLUMN_NAME_ownerKey = "ownerKey";
        public static final String COLUMN_NAME_syncStatus = "syncStatus";
        public static final String COLUMN_NAME_syncResultCode = "syncResultCode";
        public static final String COLUMN_NAME_imageUrl = "imageUrl";
        public static final String COLUMN_NAME_version = "version";
        public static final String COLUMN_NAME_name = "name";
        public static final String COLUMN_NAME_description = "description";
        public static final String COLUMN_NAME_weightInKg = "weightInKg";
        public static final String COLUMN_NAME_lengthInCm = "lengthInCm";
        public static final String COLUMN_NAME_score = "score";
        public static final String COLUMN_NAME_explanation = "explanation";

        /**
         * Positions: imageUrl 4, name 5, description 6, weightInKg 7, lengthInCm 8, score 9,
         * explanation 10, version 11. There is no enum column in this table.
         */
        private static final String createTableStatement = "CREATE TABLE BMITest ( "
                + "_id INTEGER primary key autoincrement, "
                + "ownerKey INTEGER, "
                + "syncStatus TEXT,"
                + "syncResultCode INTEGER,"
                + "imageUrl TEXT,"
                + "name TEXT,"
                + "description TEXT,"
                + "weightInKg REAL,"
                + "lengthInCm REAL,"
                + "score REAL,"
                + "explanation TEXT,"
                + "version INTEGER )";

        private static final String dropTableStatement = "DROP TABLE IF EXISTS BMITest";

        public static void createTable(SQLiteDatabase db) {
            db.execSQL(createTableStatement);
        }

        /**
         * Drops the table and all stored BMI tests.
         */
        public static void dropTable(SQLiteDatabase db) {
            db.execSQL(dropTableStatement);
        }

        /**
         * Every field beyond the shared ones is optional and left out when null.
         */
        public static ContentValues toValues(BMITest object) {
            ContentValues values = new ContentValues();
            if (object.getKey() != -1) {
                values.put(COLUMN_NAME_key, object.getKey());
            }
            values.put(COLUMN_NAME_ownerKey, object.getOwnerKey());
            values.put(COLUMN_NAME_syncStatus, object.getSyncStatus().toString());
            values.put(COLUMN_NAME_syncResultCode, object.getSyncResultCode());
            if (object.getImageUrl() != null) {
                values.put(COLUMN_NAME_imageUrl, object.getImageUrl());
            }
            values.put(COLUMN_NAME_version, object.getVersion());
            if (object.getName() != null) {
                values.put(COLUMN_NAME_name, object.getName());
            }
            if (object.getDescription() != null) {
                values.put(COLUMN_NAME_description, object.getDescription());
            }
            if (object.getWeightInKg() != null) {
                values.put(COLUMN_NAME_weightInKg, object.getWeightInKg());
            }
            if (object.getLengthInCm() != null) {
                values.put(COLUMN_NAME_lengthInCm, object.getLengthInCm());
            }
            // A null score is skipped, so an update keeps the score already stored in the row.
            if (object.getScore() != null) {
                values.put(COLUMN_NAME_score, object.getScore());
            }
            if (object.getExplanation() != null) {
                values.put(COLUMN_NAME_explanation, object.getExplanation());
            }
            return values;
        }

        /**
         * Reads twelve columns by position.
         */
        public static BMITest fromCursor(Cursor cursor) {
            BMITest object = new BMITest();
            int indexFieldId = 0;
            object.setKey(cursor.getLong(indexFieldId++));
            object.setOwnerKey(cursor.getLong(indexFieldId++));
            object.setSyncStatus(SyncStatus.valueOf(cursor.getString(indexFieldId++)));
            object.setSyncResultCode(cursor.getLong(indexFieldId++));
            if (!cursor.isNull(indexFieldId)) {
                object.setImageUrl(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setName(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setDescription(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setWeightInKg(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setLengthInCm(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                // score comes back through getDouble only when the column is not NULL.
                object.setScore(cursor.getDouble(indexFieldId));
            }
            indexFieldId++;
            if (!cursor.isNull(indexFieldId)) {
                object.setExplanation(cursor.getString(indexFieldId));
            }
            indexFieldId++;
            // version at index 11.
            object.setVersion(cursor.getLong(indexFieldId));
            return object;
        }
    }

}
