/*
 * Runs read queries over the app's SQLite tables and provides one seeding routine, all through the
 * db handle it inherits. Each query method names a DatabaseContract table and builds a selection,
 * arguments, ordering and an optional row limit. It then calls db.query and hands the cursor to
 * the matching fetchSingle… or fetchMultiple… method, which turns it into domain objects. One
 * shared instance is held statically: getInstance(Context) creates it on the first call, and
 * getInstance() only returns whatever already exists, so the context form has to run first.
 * importFoodCategories writes three fixed food categories inside a single transaction.
 */
package com.dorvara.voedingsWaardeTabelApp.content;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import com.dorvara.voedingsWaardeTabelApp.domain.CategoryType;
import com.dorvara.voedingsWaardeTabelApp.domain.Food;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCategory;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodSearchCriteria;
import com.dorvara.voedingsWaardeTabelApp.domain.InformationElement;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivity;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivityCategory;
import com.dorvara.voedingsWaardeTabelApp.domain.PurchaseableFeature;
import com.dorvara.voedingsWaardeTabelApp.domain.PurchaseableFeatureType;
import com.dorvara.voedingsWaardeTabelApp.domain.SortOrder;
import com.dorvara.voedingsWaardeTabelApp.util.Log;

import java.util.List;

public class Repository extends BaseRepository {
    private static final String LOG_TAG = Repository.class.getName();

    /**
     * Set on the first getInstance(Context) call and never replaced or cleared afterwards.
     */
    private static Repository instance = null;

    public Repository(final Context context) {
        super(context);
        Log.i(LOG_TAG, "Repository create");
    }

    /**
     * Returns null until getInstance(Context) has run at least once.
     */
    public static Repository getInstance() {
        return instance;
    }

    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static Repository getInstance(final Context context) {
        if (instance == null) {
            instance = new Repository(context);
        }
        return instance;
    }

    @Override
    public List<FoodCategory> getAllFoodCategorys() {
        final String tableName = DatabaseContract.FoodCategoryTable.TABLE_NAME;
        final String selectionString = null;
        final String[] selectionArguments = null;
        final String fieldsToGroupBy = null;
        // All categories, with no filter, grouping or limit, ordered alphabetically by name.
        final String sortingString = DatabaseContract.FoodCategoryTable.COLUMN_NAME_name + " ASC";
        final String limitTo = null;

        Log.d(LOG_TAG, "Retrieving all FoodCategorys");

        final Cursor cursor = db.query(tableName, null, selectionString,
                selectionArguments, fieldsToGroupBy, null, sortingString,
                limitTo);
        // Turning the cursor into FoodCategory objects is left to
        // fetchMultipleFoodCategoryFromCursor.
        return fetchMultipleFoodCategoryFromCursor(cursor);
    }

    /**
     * Maps ascending to "asc" and every other value, null included, to "desc".
     */
    private String convertOrder(final SortOrder sortOrder) {
        return sortOrder == SortOrder.ascending ? "asc" : "desc";
    }

    public List<Food> getFoodsOnCriteria(final FoodSearchCriteria criteria) {
        final String tableName = DatabaseContract.FoodTable.TABLE_NAME;
        String selectionString = DatabaseContract.FoodTable.COLUMN_NAME_name + " LIKE ?";
        // Defaults to "%" so the LIKE matches every name when no food name is given.
        String[] selectionArguments = { "%" };
        final String fieldsToGroupBy = null;

        Log.d(LOG_TAG, "Retrieving Food with name:" + criteria.getFoodName()
                + ", category:" + criteria.getCategoryId()
                + ", fieldToOrderOn:" + criteria.getSortingField()
                + ", sort-order:" + criteria.getSortingOrder());

        if ((criteria.getFoodName() != null)
                && (criteria.getFoodName().length() > 0)) {
            // Wraps the name in wildcards for a substring match; for example, "appel" becomes
            // "%appel%".
            selectionArguments[0] = "%" + criteria.getFoodName() + "%";
        }

        // The sorting field is inserted as given, so a field "name" with ascending order yields
        // "name asc".
        final String sortingString = criteria.getSortingField() + " "
                + convertOrder(criteria.getSortingOrder());
        String limitTo = null;

        // Only a null name caps the result at the first 100 rows (offset 0, count 100); an empty
        // name also matches everything through "%" but gets no limit.
        if (criteria.getFoodName() == null) {
            limitTo = "0, 100";
        }

        Cursor cursor = null;
        // With a category, the selection adds an equality test on the category column, and the
        // arguments become two: the name pattern first, then the category id as text. Without a
        // category, only the name pattern applies.
        if (criteria.getCategoryId() != null) {
            selectionString += " AND " + " " + DatabaseContract.FoodTable.COLUMN_NAME_category
                    + " = ?";

            selectionArguments = new String[] { selectionArguments[0],
                    criteria.getCategoryId().toString() };
            cursor = db.query(tableName, null, selectionString,
                    selectionArguments, fieldsToGroupBy, null, sortingString,
                    limitTo);
        } else {
            cursor = db.query(tableName, null, selectionString,
                    selectionArguments, fieldsToGroupBy, null, sortingString,
                    limitTo);
        }

        return fetchMultipleFoodFromCursor(cursor);
    }

    /**
     * Exact name match; what is returned for zero or several matching rows depends on
     * fetchSingleFoodFromCursor.
     */
    public Food getFoodOnName(final String name) {
        final String tableName = DatabaseContract.FoodTable.TABLE_NAME;
        final String selectionString = DatabaseContract.FoodTable.COLUMN_NAME_name + " = ?";
        final String[] selectionArguments = { name };
        final String fieldsToGroupBy = null;
        final String sortingString = null;

        Log.d(LOG_TAG, "Retrieving Food with name:" + name);

        final Cursor cursor = db.query(tableName, null, selectionString,
                selectionArguments, fieldsToGroupBy, null, sortingString);
        return fetchSingleFoodFromCursor(cursor);
    }


    public List<Food> getFoodsOnCategory(final FoodCategory category) {
        final String tableName = DatabaseContract.FoodTable.TABLE_NAME;
        // The category key is concatenated into the selection rather than bound as an argument; a
        // null key gives "= null", which SQL never treats as true, so no rows match, and a null
        // category throws before the query.
        final String selectionString = DatabaseContract.FoodTable.COLUMN_NAME_category + " = "
                + category.getKey();
        final String[] selectionArguments = null;
        final String fieldsToGroupBy = null;
        final String sortingString = null;

        Log.d(LOG_TAG, "Retrieving Food with categoryKey:" + category.getKey());

        final Cursor cursor = db.query(tableName, null, selectionString,
                selectionArguments, fieldsToGroupBy, null, sortingString);
        return fetchMultipleFoodFromCursor(cursor);
    }

    public List<Food> getFoodsOnParentKeySorted(final Long parentId) {
        final String tableName = DatabaseContract.FoodTable.TABLE_NAME;
        // A null parentId becomes "=null" in the selection and matches no rows; the children found
        // are ordered by name.
        final String selectionString = DatabaseContract.FoodTable.COLUMN_NAME_ownerKey + "="
                + parentId;
        final String[] selectionArguments = null;
        final String fieldsToGroupBy = null;
        final String sortingString = DatabaseContract.FoodTable.COLUMN_NAME_name + " ASC";
        final String limitTo = null;

        Log.d(LOG_TAG, "Retrieving Food with parent id:" + parentId);

        final Cursor cursor = db.query(tableName, null, selectionString,
                selectionArguments, fieldsToGroupBy, null, sortingString,
                limitTo);
        return fetchMultipleFoodFromCursor(cursor);
    }

    public InformationElement getInformationElementOnTitle(final String title) {
        final String tableName = DatabaseContract.InformationElementTable.TABLE_NAME;
        final String selectionString = DatabaseContract.InformationElementTable.COLUMN_NAME_title
                + " = ?";
        // Exact title match, bound as an argument; the cursor is reduced to at most one element by
        // the single-row helper.
        final String[] selectionArguments = { title };
        final String fieldsToGroupBy = null;
        final String sortingString = null;

        Log.d(LOG_TAG, "Retrieving InformationElement with name:" + title);

        final Cursor cursor = db.query(tableName, null, selectionString,
                selectionArguments, fieldsToGroupBy, null, sortingString);
        return fetchSingleInformationElementFromCursor(cursor);
    }

    public FoodCategory getFoodCategoryOnName(final String name) {
        final String tableName = DatabaseContract.FoodCategoryTable.TABLE_NAME;
        final String selectionString = DatabaseContract.FoodCategoryTable.COLUMN_NAME_name + " = ?";
        // Exact name match on the category table, bound as an argument.
        final String[] selectionArguments = { name };
        final String fieldsToGroupBy = null;
        final String sortingString = null;

        Log.d(LOG_TAG, "Retrieving FoodCategory with name:" + name);

        final Cursor cursor = db.query(tableName, null, selectionString,
                selectionArguments, fieldsToGroupBy, null, sortingString);
        return fetchSingleFoodCategoryFromCursor(cursor);
    }

    public PhysicalActivity getPhysicalActivityOnName(final String name) {
        final String tableName = DatabaseContract.PhysicalActivityTable.TABLE_NAME;
        final String selectionString = DatabaseContract.PhysicalActivityTable.COLUMN_NAME_name + " = ?";
        // Exact name match on the activity table, bound as an argument.
        final String[] selectionArguments = { name };
        final String fieldsToGroupBy = null;
        final String sortingString = null;

        Log.d(LOG_TAG, "Retrieving PhysicalActivity with name:" + name);

        final Cursor cursor = db.query(tableName, null, selectionString,
                selectionArguments, fieldsToGroupBy, null, sortingString);
        return fetchSinglePhysicalActivityFromCursor(cursor);
    }

    public PurchaseableFeature getPurcaseableFeatureOnType(PurchaseableFeatureType type) {
        final String tableName = DatabaseContract.PurchaseableFeatureTable.TABLE_NAME;
        final String selectionString = DatabaseContract.PurchaseableFeatureTable.COLUMN_NAME_type + " = ?";
        // The type is compared through its toString text against the type column; a null type
        // throws before any query runs.
        final String[] selectionArguments = { type.toString() };
        final String fieldsToGroupBy = null;
        final String sortingString = null;

        Log.d(LOG_TAG, "Retrieving PurchaseableFeature with type:" + type);

        final Cursor cursor = db.query(tableName, null, selectionString,
                selectionArguments, fieldsToGroupBy, null, sortingString);

        return fetchSinglePurchaseableFeatureFromCursor(cursor);
    }

    public PurchaseableFeature getPurchaseableFeatureOnUid(Long uid) {
        final String tableName = DatabaseContract.PurchaseableFeatureTable.TABLE_NAME;
        final String selectionString = DatabaseContract.PurchaseableFeatureTable.COLUMN_NAME_uid + " = ?";
        // The uid is bound as its decimal text; a null uid throws NullPointerException at
        // toString.
        final String[] selectionArguments = { uid.toString() };
        final String fieldsToGroupBy = null;
        final String sortingString = null;

        Log.d(LOG_TAG, "Retrieving PurchaseableFeature with uid:" + uid);

        final Cursor cursor = db.query(tableName, null, selectionString,
                selectionArguments, fieldsToGroupBy, null, sortingString);
        return fetchSinglePurchaseableFeatureFromCursor(cursor);
    }

    public List<PurchaseableFeature> getAllNonBoughtPurchaseableFeatures() {
        final String tableName = DatabaseContract.PurchaseableFeatureTable.TABLE_NAME;
        final String selectionString = DatabaseContract.PurchaseableFeatureTable.COLUMN_NAME_isAcquired + " = ?";
        // Selects features whose acquired flag is stored as 0, meaning not yet bought; rows
        // holding any other value are left out.
        final String[] selectionArguments = { "0" };
        final String fieldsToGroupBy = null;
        final String sortingString = null;
        final String limitTo = null;

        Log.d(LOG_TAG, "Retrieving non-bought PurchaseableFeatures");

        final Cursor cursor = db.query(tableName, null, selectionString,
                selectionArguments, fieldsToGroupBy, null, sortingString,
                limitTo);
        return fetchMultiplePurchaseableFeatureFromCursor(cursor);
    }

    public List<PhysicalActivityCategory> getAllPhysicalActivityCategorysSorted() {
        final String tableName = DatabaseContract.PhysicalActivityCategoryTable.TABLE_NAME;
        final String selectionString = null;
        final String[] selectionArguments = null;
        final String fieldsToGroupBy = null;
        // All activity categories, unfiltered, in ascending name order.
        final String sortingString = DatabaseContract.PhysicalActivityCategoryTable.COLUMN_NAME_name + " ASC";
        final String limitTo = null;

        Log.d(LOG_TAG, "Retrieving all PhysicalActivityCategorys");

        final Cursor cursor = db.query(tableName, null, selectionString,
                selectionArguments, fieldsToGroupBy, null, sortingString,
                limitTo);

        return fetchMultiplePhysicalActivityCategoryFromCursor(cursor);
    }

    public List<PhysicalActivity> getPhysicalActivitysOnParentKeySorted(final long id) {
        final String tableName = DatabaseContract.PhysicalActivityTable.TABLE_NAME;
        // The id is a primitive long concatenated into the selection, so there is no null case;
        // the activities come back ordered by name.
        final String selectionString = DatabaseContract.PhysicalActivityTable.COLUMN_NAME_ownerKey + "=" + id;
        final String[] selectionArguments = null;
        final String fieldsToGroupBy = null;
        final String sortingString = DatabaseContract.PhysicalActivityTable.COLUMN_NAME_name + " ASC";
        final String limitTo = null;

        Log.d(LOG_TAG, "Retrieving PhysicalActivity with parent id:" + id);

        final Cursor cursor = db.query(tableName, null, selectionString,
                selectionArguments, fieldsToGroupBy, null, sortingString,
                limitTo);
        return fetchMultiplePhysicalActivityFromCursor(cursor);
    }

    public void importFoodCategories() {
        try {
            // All three inserts share one transaction: endTransaction in finally commits only if
            // setTransactionSuccessful was reached, and otherwise rolls back.
            db.beginTransaction();

            final FoodCategory fishCategory = new FoodCategory("fish", "fish description", CategoryType.fish, null);
            // Each category gets a fixed key (1000, 2000, 3000) before toValues turns it into row
            // values.
            fishCategory.setKey(1000L);
            db.insert(DatabaseContract.FoodCategoryTable.TABLE_NAME, null, DatabaseContract.FoodCategoryTable.toValues(fishCategory));

            final FoodCategory meatCategory = new FoodCategory("meat", "meat description", CategoryType.meat, null);
            meatCategory.setKey(2000L);
            db.insert(DatabaseContract.FoodCategoryTable.TABLE_NAME, null, DatabaseContract.FoodCategoryTable.toValues(meatCategory));

            final FoodCategory vegetableCategory = new FoodCategory("vegetable", "vegetable description", CategoryType.vegatables, null);
            vegetableCategory.setKey(3000L);
            db.insert(DatabaseContract.FoodCategoryTable.TABLE_NAME, null, DatabaseContract.FoodCategoryTable.toValues(vegetableCategory));

            db.setTransactionSuccessful();
        } catch (final SQLException e) {
            // A SQLException skips setTransactionSuccessful, so the rollback in finally undoes any
            // inserts already made; the error is only logged and not rethrown.
            Log.w(LOG_TAG, e.getMessage(), e);
        } finally {
            db.endTransaction();
        }
    }
}
