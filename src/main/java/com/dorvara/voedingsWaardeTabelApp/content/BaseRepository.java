/*
 * Stores and reads twelve kinds of domain records in one SQLite database. Each record type has a
 * table named after its class, and each record is identified by a long key whose value -1 marks a
 * record never written. The constructor opens the database, first copying it from app assets when
 * needed, and every later method works through the shared db handle. For each type, save picks
 * insert or update by looking the key up, and insert writes the new row id back into the object.
 * Every read builds a query, and a fetch helper turns its rows into objects through the matching
 * DatabaseContract table class and then closes the cursor. Reads select by _id, by the ownerKey
 * column, or take the whole table.
 */
package com.dorvara.voedingsWaardeTabelApp.content;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvara.voedingsWaardeTabelApp.domain.AlcoholTest;
import com.dorvara.voedingsWaardeTabelApp.domain.BMITest;
import com.dorvara.voedingsWaardeTabelApp.domain.Food;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCategory;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodSearchCriteria;
import com.dorvara.voedingsWaardeTabelApp.domain.InformationElement;
import com.dorvara.voedingsWaardeTabelApp.domain.Meal;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivity;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivityCategory;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivitySearchCriteria;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivityTest;
import com.dorvara.voedingsWaardeTabelApp.domain.PurchaseableFeature;
import com.dorvara.voedingsWaardeTabelApp.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each public method works on the one db handle held by the instance, and subclasses reach that
 * handle and the context through the protected fields.
 */
public class BaseRepository {

	/**
	 * The full class name is the tag on every log line written here, so these lines can be
	 * filtered apart from other classes' output.
	 */
	private static final String LOG_TAG = BaseRepository.class.getName();

	/**
	 * Assigned by open(), which the constructor calls; the methods below use it without a null
	 * check, so they rely on construction having finished.
	 */
	protected SQLiteDatabase db = null;
	/**
	 * Kept so open() can build a DatabaseHelper and, when the asset copy fails, delete the
	 * database file through the same context.
	 */
	protected Context context = null;

	/**
	 * Opening happens inside the constructor, so database setup, including any asset copy, runs on
	 * whatever thread creates the repository.
	 */
	public BaseRepository(Context c) {
		context = c;
		open();
	}

	/**
	 * @return the database
	 */
	public SQLiteDatabase getDb() {
		return db;
	}

	/**
	 * The copy runs before getWritableDatabase so that the file being opened is the one the copy
	 * left, or, after a failed copy was deleted, whatever the helper builds from nothing. A failed
	 * copy is logged and does not stop this method from going on to return with a writable handle.
	 */
	public void open() {
		DatabaseHelper dbHelper = new DatabaseHelper(context);

		try {
			// Only IOException is handled here; any other exception thrown during the copy leaves
			// open, and with it the constructor.
			dbHelper.copyDatabaseFromAssetsIfNeeded();
		} catch (IOException e) {
			Log.e(LOG_TAG, "Error copying database");
			// drop the partial copy, so the helper defines the tables anew
			context.deleteDatabase(DatabaseContract.DATABASE_NAME);
		}

		Log.i(LOG_TAG, "Opening database " + DatabaseContract.DATABASE_NAME);
		// getWritableDatabase reports a file that cannot be opened by throwing, and nothing in
		// this method catches that, so the failure reaches the caller of open.
		this.db = dbHelper.getWritableDatabase();
	}

	/**
	 * After this, db still refers to the closed handle, so open() has to run again before any
	 * query, insert, update or delete method of this class is used.
	 */
	public void close() {
		if (db != null) {
			db.close();
			Log.i(LOG_TAG, "Closed database " + DatabaseContract.DATABASE_NAME);
		}
	}

	/**
	 * Upsert for features: a key of -1 goes straight to insert; a key of 5 with row 5 present is
	 * updated; a key of 5 with no row 5 is inserted, after which the object's key holds the id
	 * SQLite returned, not 5.
	 */
	public boolean savePurchaseableFeature(PurchaseableFeature object) {
		Log.d(LOG_TAG, "Saving PurchaseableFeature  with id:" + object.getKey());
		boolean result = false;

		PurchaseableFeature foundObject = null;

		// Skipping the lookup for -1 saves a query that could only come back empty for an unsaved
		// object.
		if (object.getKey() != -1) {
			foundObject = getPurchaseableFeatureOnKey(object.getKey());
		}

		// Both an unsaved object and a key whose row is gone end up on the insert path.
		if (foundObject == null) {
			result = insertPurchaseableFeature(object);
		} else {
			result = updatePurchaseableFeature(object);
		}

		return result;
	}

	/**
	 * Writes the column map built by PurchaseableFeatureTable.toValues and reports success only
	 * for a positive row id; called directly, it skips the existence check that
	 * savePurchaseableFeature makes.
	 */
	public boolean insertPurchaseableFeature(PurchaseableFeature object) {
		Log.d(LOG_TAG, "Inserting PurchaseableFeature");
		ContentValues values = DatabaseContract.PurchaseableFeatureTable.toValues(object);
		// SQLiteDatabase.insert signals failure by returning -1 instead of throwing; with a null
		// nullColumnHack, an empty ContentValues cannot be inserted.
		long id = this.db.insert("PurchaseableFeature", null, values);
		// The key is overwritten even when the insert failed, so a failure leaves it at -1 and the
		// next save takes the insert path again.
		object.setKey(id);
		Log.d(LOG_TAG, "Inserted PurchaseableFeature with id:" + object.getKey());
		return (id > 0);
	}

	/**
	 * Rewrites the columns present in the value map on the row whose _id equals the object's key;
	 * it never inserts, so it reports false for a key with no row.
	 */
	public boolean updatePurchaseableFeature(PurchaseableFeature object) {
		Log.d(LOG_TAG, "Updating PurchaseableFeature  with id:" + object.getKey());
		ContentValues values = DatabaseContract.PurchaseableFeatureTable.toValues(object);
		// The key is a long, so concatenation yields a plain numeric filter: key 42 gives
		// "_id=42", and no whereArgs are needed.
		int rowsUpdated = this.db.update("PurchaseableFeature", values, "_id=" + object.getKey(), null);
		Log.d(LOG_TAG, "Updated PurchaseableFeature  with id:" + object.getKey());
		// Only the count tells success here; zero rows matched means false, and nothing falls back
		// to an insert.
		return (rowsUpdated > 0);
	}

	/**
	 * Reads at most one object from a cursor and always closes it, so the caller must not touch
	 * the cursor afterwards; returns null when the cursor has no rows.
	 */
	protected PurchaseableFeature fetchSinglePurchaseableFeatureFromCursor(Cursor cursor) {
		PurchaseableFeature object = null;

		// Look for a valid output
		if (cursor.moveToFirst()) {
			// Only the first row is mapped; any further rows the query produced are dropped when
			// the cursor closes.
			object = DatabaseContract.PurchaseableFeatureTable.fromCursor(cursor);
		}

		// Close the cursor if still open
		if (cursor != null && !cursor.isClosed()) {
			// Reached on both paths, so an empty result does not leave the cursor open either.
			cursor.close();
		}

		Log.d(LOG_TAG, "Object PurchaseableFeature found: " + (object != null ? "true" : "false"));
		return object;
	}

	/**
	 * Maps every row of the cursor into a list that is never null, empty when there are no rows,
	 * and closes the cursor before returning.
	 */
	protected List<PurchaseableFeature> fetchMultiplePurchaseableFeatureFromCursor(Cursor cursor) {
		List<PurchaseableFeature> results = new ArrayList<PurchaseableFeature>();

		// Look for a valid output
		if (cursor.moveToFirst()) {
			// A do/while after moveToFirst reads the row already positioned before advancing; a
			// plain while over moveToNext would drop the first row.
			do {
				PurchaseableFeature object = DatabaseContract.PurchaseableFeatureTable.fromCursor(cursor);
				// Objects go into the list in the order the cursor returned their rows.
				results.add(object);
			} while (cursor.moveToNext());
		}

		// Close the cursor if still open
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		Log.d(LOG_TAG, "Found " + results.size() + " objects of type PurchaseableFeature");
		return results;
	}

	/**
	 * Returns null for a key that matches no row; a null column list asks for every column, which
	 * fromCursor then reads.
	 */
	public PurchaseableFeature getPurchaseableFeatureOnKey(long id) {
		Log.d(LOG_TAG, "Retrieving PurchaseableFeature with id:" + id);
		Cursor cursor = db.query("PurchaseableFeature", null, "_id=" + id, null, null, null, null);
		return fetchSinglePurchaseableFeatureFromCursor(cursor);
	}

	/**
	 * When several features share one ownerKey, only the first returned row comes back, and with
	 * no ORDER BY the query leaves which row that is up to SQLite.
	 */
	public PurchaseableFeature getPurchaseableFeatureOnParentKey(long id) {
		Log.d(LOG_TAG, "Retrieving PurchaseableFeature with parent id:" + id);
		Cursor cursor = db.query("PurchaseableFeature", null, "ownerKey=" + id, null, null, null, null);
		return fetchSinglePurchaseableFeatureFromCursor(cursor);
	}

	/**
	 * Same filter as the single-row variant, but every matching row is returned; an owner with no
	 * features gives an empty list.
	 */
	public List<PurchaseableFeature> getPurchaseableFeaturesOnParentKey(long id) {
		Log.d(LOG_TAG, "Retrieving PurchaseableFeature with parent id:" + id);
		Cursor cursor = db.query("PurchaseableFeature", null, "ownerKey=" + id, null, null, null, null);
		return fetchMultiplePurchaseableFeatureFromCursor(cursor);
	}

	/**
	 * No selection, grouping or ordering, so every row of the table comes back in whatever order
	 * SQLite yields.
	 */
	public List<PurchaseableFeature> getAllPurchaseableFeatures() {
		Log.d(LOG_TAG, "Retrieving all PurchaseableFeatures");
		Cursor cursor = db.query("PurchaseableFeature", null, null, null, null, null, null);
		return fetchMultiplePurchaseableFeatureFromCursor(cursor);
	}

	/**
	 * A key of -1 runs no query and returns false. A successful delete leaves the object's key
	 * unchanged, so a later save looks it up, finds nothing and inserts it under a new id.
	 */
	public boolean deletePurchaseableFeature(PurchaseableFeature object) {
		Log.d(LOG_TAG, "Removing PurchaseableFeature  with id:" + object.getKey());
		int rowsDeleted = 0;
		if (object.getKey() != -1) {
			rowsDeleted = this.db.delete("PurchaseableFeature", "_id=" + object.getKey(), null);
			Log.d(LOG_TAG, "Deleted PurchaseableFeature with id:" + object.getKey());
		}
		// True when at least one row was removed; since _id identifies one row, that means the
		// single matching row.
		return (rowsDeleted > 0);
	}

	/**
	 * Same upsert rule for food categories: a category built with key -1 is inserted, and calling
	 * saveFoodCategory again on that same object then finds its row by the key written back and
	 * updates it.
	 */
	public boolean saveFoodCategory(FoodCategory object) {
		Log.d(LOG_TAG, "Saving FoodCategory  with id:" + object.getKey());
		boolean result = false;

		FoodCategory foundObject = null;

		// The lookup returns a full FoodCategory, but only whether it is null is used to decide
		// between the two paths.
		if (object.getKey() != -1) {
			foundObject = getFoodCategoryOnKey(object.getKey());
		}

		if (foundObject == null) {
			result = insertFoodCategory(object);
		} else {
			result = updateFoodCategory(object);
		}

		return result;
	}

	/**
	 * Goes through FoodCategoryTable for the column map, so a field added to FoodCategory is
	 * persisted only once that table class writes it.
	 */
	public boolean insertFoodCategory(FoodCategory object) {
		Log.d(LOG_TAG, "Inserting FoodCategory");
		ContentValues values = DatabaseContract.FoodCategoryTable.toValues(object);
		long id = this.db.insert("FoodCategory", null, values);
		// Writing the id back is what lets a later saveFoodCategory on the same object update
		// rather than insert again.
		object.setKey(id);
		Log.d(LOG_TAG, "Inserted FoodCategory with id:" + object.getKey());
		// A -1 return from insert, which SQLite uses for a failed insert such as a constraint
		// violation, becomes false here.
		return (id > 0);
	}

	/**
	 * The value map comes from FoodCategoryTable.toValues, so a column it leaves out keeps its
	 * stored value in the updated row.
	 */
	public boolean updateFoodCategory(FoodCategory object) {
		Log.d(LOG_TAG, "Updating FoodCategory  with id:" + object.getKey());
		ContentValues values = DatabaseContract.FoodCategoryTable.toValues(object);
		int rowsUpdated = this.db.update("FoodCategory", values, "_id=" + object.getKey(), null);
		Log.d(LOG_TAG, "Updated FoodCategory  with id:" + object.getKey());
		return (rowsUpdated > 0);
	}

	/**
	 * Used by both the key lookup and the single owner lookup; it returns null whenever the cursor
	 * is empty.
	 */
	protected FoodCategory fetchSingleFoodCategoryFromCursor(Cursor cursor) {
		FoodCategory object = null;

		// Look for a valid output
		if (cursor.moveToFirst()) {
			// fromCursor reads the row the cursor is positioned on, which is why moveToFirst must
			// succeed before this call.
			object = DatabaseContract.FoodCategoryTable.fromCursor(cursor);
		}

		// Close the cursor if still open
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		Log.d(LOG_TAG, "Object FoodCategory found: " + (object != null ? "true" : "false"));
		return object;
	}

	/**
	 * Builds a fresh list on each call, so callers can change the returned list without affecting
	 * later reads.
	 */
	protected List<FoodCategory> fetchMultipleFoodCategoryFromCursor(Cursor cursor) {
		List<FoodCategory> results = new ArrayList<FoodCategory>();

		// Look for a valid output
		if (cursor.moveToFirst()) {
			do {
				FoodCategory object = DatabaseContract.FoodCategoryTable.fromCursor(cursor);
				results.add(object);
			} while (cursor.moveToNext());
		}

		// Close the cursor if still open
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		Log.d(LOG_TAG, "Found " + results.size() + " objects of type FoodCategory");
		return results;
	}

	/**
	 * A key with no row gives null, not an exception, so callers must check the result.
	 */
	public FoodCategory getFoodCategoryOnKey(long id) {
		Log.d(LOG_TAG, "Retrieving FoodCategory with id:" + id);
		Cursor cursor = db.query("FoodCategory", null, "_id=" + id, null, null, null, null);
		return fetchSingleFoodCategoryFromCursor(cursor);
	}

	/**
	 * Returns one category for the given owner; with several matches, which one comes back is not
	 * fixed by the query.
	 */
	public FoodCategory getFoodCategoryOnParentKey(long id) {
		Log.d(LOG_TAG, "Retrieving FoodCategory with parent id:" + id);
		Cursor cursor = db.query("FoodCategory", null, "ownerKey=" + id, null, null, null, null);
		return fetchSingleFoodCategoryFromCursor(cursor);
	}

	/**
	 * Name as declared; returns every category whose ownerKey equals the argument, an empty list
	 * when none match.
	 */
	public List<FoodCategory> getFoodCategorysOnParentKey(long id) {
		Log.d(LOG_TAG, "Retrieving FoodCategory with parent id:" + id);
		Cursor cursor = db.query("FoodCategory", null, "ownerKey=" + id, null, null, null, null);
		return fetchMultipleFoodCategoryFromCursor(cursor);
	}

	/**
	 * Reads the whole FoodCategory table in one query, so the list size equals the row count.
	 */
	public List<FoodCategory> getAllFoodCategorys() {
		Log.d(LOG_TAG, "Retrieving all FoodCategorys");
		Cursor cursor = db.query("FoodCategory", null, null, null, null, null, null);
		return fetchMultipleFoodCategoryFromCursor(cursor);
	}

	/**
	 * Example: a category saved with key 9 and then deleted returns true; deleting the same object
	 * again runs the query, matches no row and returns false.
	 */
	public boolean deleteFoodCategory(FoodCategory object) {
		Log.d(LOG_TAG, "Removing FoodCategory  with id:" + object.getKey());
		int rowsDeleted = 0;
		if (object.getKey() != -1) {
			rowsDeleted = this.db.delete("FoodCategory", "_id=" + object.getKey(), null);
			Log.d(LOG_TAG, "Deleted FoodCategory with id:" + object.getKey());
		}
		return (rowsDeleted > 0);
	}

	/**
	 * Food follows the same save rule: example, a Food with key 12 whose row was deleted elsewhere
	 * is inserted again, and its key changes from 12 to the id SQLite returns.
	 */
	public boolean saveFood(Food object) {
		Log.d(LOG_TAG, "Saving Food  with id:" + object.getKey());
		boolean result = false;

		Food foundObject = null;

		// The existence check costs one extra query, and its cursor is closed by
		// fetchSingleFoodFromCursor before the write.
		if (object.getKey() != -1) {
			foundObject = getFoodOnKey(object.getKey());
		}

		if (foundObject == null) {
			result = insertFood(object);
		} else {
			result = updateFood(object);
		}

		return result;
	}

	/**
	 * Always attempts a new row, whatever key the object already holds; the key field is then
	 * replaced by the outcome of the insert.
	 */
	public boolean insertFood(Food object) {
		Log.d(LOG_TAG, "Inserting Food");
		ContentValues values = DatabaseContract.FoodTable.toValues(object);
		long id = this.db.insert("Food", null, values);
		// After this line the object's key equals the returned id, and -1 means the insert did not
		// happen.
		object.setKey(id);
		Log.d(LOG_TAG, "Inserted Food with id:" + object.getKey());
		return (id > 0);
	}

	/**
	 * Matches on _id alone; a Food whose key is -1 matches no row, so this returns false for an
	 * unsaved object.
	 */
	public boolean updateFood(Food object) {
		Log.d(LOG_TAG, "Updating Food  with id:" + object.getKey());
		ContentValues values = DatabaseContract.FoodTable.toValues(object);
		// The filter "_id=" plus the key updates at most one row, since _id is the row's key
		// column in these queries.
		int rowsUpdated = this.db.update("Food", values, "_id=" + object.getKey(), null);
		Log.d(LOG_TAG, "Updated Food  with id:" + object.getKey());
		return (rowsUpdated > 0);
	}

	/**
	 * The found flag in the log reflects whether a row was mapped, not whether the query itself
	 * ran.
	 */
	protected Food fetchSingleFoodFromCursor(Cursor cursor) {
		Food object = null;

		// Look for a valid output
		if (cursor.moveToFirst()) {
			// The whole mapping from columns to Food fields lives in FoodTable.fromCursor; this
			// helper only positions and closes the cursor.
			object = DatabaseContract.FoodTable.fromCursor(cursor);
		}

		// Close the cursor if still open
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		Log.d(LOG_TAG, "Object Food found: " + (object != null ? "true" : "false"));
		return object;
	}

	/**
	 * Returns all Food rows from the cursor; the log line records how many were mapped.
	 */
	protected List<Food> fetchMultipleFoodFromCursor(Cursor cursor) {
		List<Food> results = new ArrayList<Food>();

		// Look for a valid output
		if (cursor.moveToFirst()) {
			do {
				// A new Food object is created for each row, so list entries do not share state.
				Food object = DatabaseContract.FoodTable.fromCursor(cursor);
				results.add(object);
			} while (cursor.moveToNext());
		}

		// Close the cursor if still open
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		Log.d(LOG_TAG, "Found " + results.size() + " objects of type Food");
		return results;
	}

	/**
	 * Example: getFoodOnKey(3) runs the filter "_id=3" and returns that Food, or null when row 3
	 * is absent.
	 */
	public Food getFoodOnKey(long id) {
		Log.d(LOG_TAG, "Retrieving Food with id:" + id);
		Cursor cursor = db.query("Food", null, "_id=" + id, null, null, null, null);
		return fetchSingleFoodFromCursor(cursor);
	}

	/**
	 * Picks one Food whose ownerKey equals the argument; use getFoodsOnParentKey when an owner can
	 * have several.
	 */
	public Food getFoodOnParentKey(long id) {
		Log.d(LOG_TAG, "Retrieving Food with parent id:" + id);
		Cursor cursor = db.query("Food", null, "ownerKey=" + id, null, null, null, null);
		return fetchSingleFoodFromCursor(cursor);
	}

	/**
	 * Each returned Food has its ownerKey equal to the argument; no other filter or order is
	 * applied.
	 */
	public List<Food> getFoodsOnParentKey(long id) {
		Log.d(LOG_TAG, "Retrieving Food with parent id:" + id);
		Cursor cursor = db.query("Food", null, "ownerKey=" + id, null, null, null, null);
		return fetchMultipleFoodFromCursor(cursor);
	}

	/**
	 * Loads the full Food table into memory in one list, so its cost grows with the table size.
	 */
	public List<Food> getAllFoods() {
		Log.d(LOG_TAG, "Retrieving all Foods");
		Cursor cursor = db.query("Food", null, null, null, null, null, null);
		return fetchMultipleFoodFromCursor(cursor);
	}

	/**
	 * Removes the row with the object's key; the object itself is left unchanged.
	 */
	public boolean deleteFood(Food object) {
		Log.d(LOG_TAG, "Removing Food  with id:" + object.getKey());
		int rowsDeleted = 0;
		if (object.getKey() != -1) {
			// The delete filter uses the same "_id=" plus key text as the update and lookup
			// methods.
			rowsDeleted = this.db.delete("Food", "_id=" + object.getKey(), null);
			Log.d(LOG_TAG, "Deleted Food with id:" + object.getKey());
		}
		return (rowsDeleted > 0);
	}

	/**
	 * Meal upsert: insert when the key is -1 or its row is missing, update otherwise; the boolean
	 * reports whichever write ran.
	 */
	public boolean saveMeal(Meal object) {
		Log.d(LOG_TAG, "Saving Meal  with id:" + object.getKey());
		boolean result = false;

		Meal foundObject = null;

		// A Meal loaded from the database carries its stored key, so saving it again takes the
		// update path.
		if (object.getKey() != -1) {
			foundObject = getMealOnKey(object.getKey());
		}

		if (foundObject == null) {
			result = insertMeal(object);
		} else {
			result = updateMeal(object);
		}

		return result;
	}

	/**
	 * The new row id becomes the Meal's key, so the object can later be found with getMealOnKey.
	 */
	public boolean insertMeal(Meal object) {
		Log.d(LOG_TAG, "Inserting Meal");
		ContentValues values = DatabaseContract.MealTable.toValues(object);
		long id = this.db.insert("Meal", null, values);
		object.setKey(id);
		Log.d(LOG_TAG, "Inserted Meal with id:" + object.getKey());
		// An id of 0 or less counts as failure; a failed insert returns -1.
		return (id > 0);
	}

	/**
	 * All columns that MealTable.toValues emits are written, including any that did not change.
	 */
	public boolean updateMeal(Meal object) {
		Log.d(LOG_TAG, "Updating Meal  with id:" + object.getKey());
		ContentValues values = DatabaseContract.MealTable.toValues(object);
		// Example: a Meal with key 15 updates only the row whose _id is 15; if that row is gone,
		// rowsUpdated is 0 and the result is false.
		int rowsUpdated = this.db.update("Meal", values, "_id=" + object.getKey(), null);
		Log.d(LOG_TAG, "Updated Meal  with id:" + object.getKey());
		return (rowsUpdated > 0);
	}

	/**
	 * Converts the first row, if any, to a Meal and closes the cursor either way.
	 */
	protected Meal fetchSingleMealFromCursor(Cursor cursor) {
		Meal object = null;

		// Look for a valid output
		if (cursor.moveToFirst()) {
			object = DatabaseContract.MealTable.fromCursor(cursor);
		}

		// Close the cursor if still open
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		Log.d(LOG_TAG, "Object Meal found: " + (object != null ? "true" : "false"));
		return object;
	}

	/**
	 * Returns an empty list rather than null when the Meal query matches no rows.
	 */
	protected List<Meal> fetchMultipleMealFromCursor(Cursor cursor) {
		List<Meal> results = new ArrayList<Meal>();

		// Look for a valid output
		if (cursor.moveToFirst()) {
			do {
				// fromCursor reads the current row, and the loop advances the cursor one row per
				// pass.
				Meal object = DatabaseContract.MealTable.fromCursor(cursor);
				results.add(object);
			} while (cursor.moveToNext());
		}

		// Close the cursor if still open
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		Log.d(LOG_TAG, "Found " + results.size() + " objects of type Meal");
		return results;
	}

	/**
	 * Retrieves one Meal by primary key; null means no such row.
	 */
	public Meal getMealOnKey(long id) {
		Log.d(LOG_TAG, "Retrieving Meal with id:" + id);
		Cursor cursor = db.query("Meal", null, "_id=" + id, null, null, null, null);
		return fetchSingleMealFromCursor(cursor);
	}

	/**
	 * For an owner with several meals, only one is returned and the rest are ignored.
	 */
	public Meal getMealOnParentKey(long id) {
		Log.d(LOG_TAG, "Retrieving Meal with parent id:" + id);
		Cursor cursor = db.query("Meal", null, "ownerKey=" + id, null, null, null, null);
		return fetchSingleMealFromCursor(cursor);
	}

	/**
	 * Returns all meals whose ownerKey matches, in the order the query yields them.
	 */
	public List<Meal> getMealsOnParentKey(long id) {
		Log.d(LOG_TAG, "Retrieving Meal with parent id:" + id);
		Cursor cursor = db.query("Meal", null, "ownerKey=" + id, null, null, null, null);
		return fetchMultipleMealFromCursor(cursor);
	}

	/**
	 * Unfiltered read of the Meal table.
	 */
	public List<Meal> getAllMeals() {
		Log.d(LOG_TAG, "Retrieving all Meals");
		Cursor cursor = db.query("Meal", null, null, null, null, null, null);
		return fetchMultipleMealFromCursor(cursor);
	}

	/**
	 * For a Meal never saved, key -1, the method returns false without querying the database.
	 */
	public boolean deleteMeal(Meal object) {
		Log.d(LOG_TAG, "Removing Meal  with id:" + object.getKey());
		int rowsDeleted = 0;
		if (object.getKey() != -1) {
			rowsDeleted = this.db.delete("Meal", "_id=" + object.getKey(), null);
			Log.d(LOG_TAG, "Deleted Meal with id:" + object.getKey());
		}
		return (rowsDeleted > 0);
	}

	/**
	 * FoodSearchCriteria is saved with the same insert-or-update choice keyed on its key.
	 */
	public boolean saveFoodSearchCriteria(FoodSearchCriteria object) {
		Log.d(LOG_TAG, "Saving FoodSearchCriteria  with id:" + object.getKey());
		boolean result = false;

		FoodSearchCriteria foundObject = null;

		if (object.getKey() != -1) {
			// getFoodSearchCriteriaOnKey closes its own cursor, so this check leaves nothing open
			// before the write.
			foundObject = getFoodSearchCriteriaOnKey(object.getKey());
		}

		if (foundObject == null) {
			result = insertFoodSearchCriteria(object);
		} else {
			result = updateFoodSearchCriteria(object);
		}

		return result;
	}

	/**
	 * The FoodSearchCriteriaTable value map decides which columns the new row gets; absent columns
	 * take the table's defaults.
	 */
	public boolean insertFoodSearchCriteria(FoodSearchCriteria object) {
		Log.d(LOG_TAG, "Inserting FoodSearchCriteria");
		ContentValues values = DatabaseContract.FoodSearchCriteriaTable.toValues(object);
		// The table name passed here must match the one used by the queries below, since all of
		// them address FoodSearchCriteria by this literal.
		long id = this.db.insert("FoodSearchCriteria", null, values);
		object.setKey(id);
		Log.d(LOG_TAG, "Inserted FoodSearchCriteria with id:" + object.getKey());
		return (id > 0);
	}

	/**
	 * Reports false when no row has the object's _id, for example after the row was deleted by
	 * another caller.
	 */
	public boolean updateFoodSearchCriteria(FoodSearchCriteria object) {
		Log.d(LOG_TAG, "Updating FoodSearchCriteria  with id:" + object.getKey());
		ContentValues values = DatabaseContract.FoodSearchCriteriaTable.toValues(object);
		int rowsUpdated = this.db.update("FoodSearchCriteria", values, "_id=" + object.getKey(), null);
		Log.d(LOG_TAG, "Updated FoodSearchCriteria  with id:" + object.getKey());
		return (rowsUpdated > 0);
	}

	/**
	 * Yields null on an empty result; the caller decides whether that means not found or not yet
	 * stored.
	 */
	protected FoodSearchCriteria fetchSingleFoodSearchCriteriaFromCursor(Cursor cursor) {
		FoodSearchCriteria object = null;

		// Look for a valid output
		if (cursor.moveToFirst()) {
			object = DatabaseContract.FoodSearchCriteriaTable.fromCursor(cursor);
		}

		// Close the cursor if still open
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		Log.d(LOG_TAG, "Object FoodSearchCriteria found: " + (object != null ? "true" : "false"));
		return object;
	}

	/**
	 * Collects every FoodSearchCriteria row the cursor holds.
	 */
	protected List<FoodSearchCriteria> fetchMultipleFoodSearchCriteriaFromCursor(Cursor cursor) {
		List<FoodSearchCriteria> results = new ArrayList<FoodSearchCriteria>();

		// Look for a valid output
		if (cursor.moveToFirst()) {
			do {
				FoodSearchCriteria object = DatabaseContract.FoodSearchCriteriaTable.fromCursor(cursor);
				results.add(object);
			} while (cursor.moveToNext());
		}

		// Close the cursor if still open
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		Log.d(LOG_TAG, "Found " + results.size() + " objects of type FoodSearchCriteria");
		return results;
	}

	/**
	 * One criteria record by primary key, or null.
	 */
	public FoodSearchCriteria getFoodSearchCriteriaOnKey(long id) {
		Log.d(LOG_TAG, "Retrieving FoodSearchCriteria with id:" + id);
		Cursor cursor = db.query("FoodSearchCriteria", null, "_id=" + id, null, null, null, null);
		return fetchSingleFoodSearchCriteriaFromCursor(cursor);
	}

	/**
	 * First FoodSearchCriteria whose ownerKey matches; further matches are not returned.
	 */
	public FoodSearchCriteria getFoodSearchCriteriaOnParentKey(long id) {
		Log.d(LOG_TAG, "Retrieving FoodSearchCriteria with parent id:" + id);
		Cursor cursor = db.query("FoodSearchCriteria", null, "ownerKey=" + id, null, null, null, null);
		return fetchSingleFoodSearchCriteriaFromCursor(cursor);
	}

	/**
	 * All criteria records for one owner key.
	 */
	public List<FoodSearchCriteria> getFoodSearchCriteriasOnParentKey(long id) {
		Log.d(LOG_TAG, "Retrieving FoodSearchCriteria with parent id:" + id);
		Cursor cursor = db.query("FoodSearchCriteria", null, "ownerKey=" + id, null, null, null, null);
		return fetchMultipleFoodSearchCriteriaFromCursor(cursor);
	}

	/**
	 * Every FoodSearchCriteria row, unfiltered.
	 */
	public List<FoodSearchCriteria> getAllFoodSearchCriterias() {
		Log.d(LOG_TAG, "Retrieving all FoodSearchCriterias");
		Cursor cursor = db.query("FoodSearchCriteria", null, null, null, null, null, null);
		return fetchMultipleFoodSearchCriteriaFromCursor(cursor);
	}

	/**
	 * Only a stored key triggers a delete; the return is false both for -1 and for a key whose row
	 * is already gone.
	 */
	public boolean deleteFoodSearchCriteria(FoodSearchCriteria object) {
		Log.d(LOG_TAG, "Removing FoodSearchCriteria  with id:" + object.getKey());
		int rowsDeleted = 0;
		if (object.getKey() != -1) {
			rowsDeleted = this.db.delete("FoodSearchCriteria", "_id=" + object.getKey(), null);
			Log.d(LOG_TAG, "Deleted FoodSearchCriteria with id:" + object.getKey());
		}
		return (rowsDeleted > 0);
	}

	/**
	 * PhysicalActivityCategory save: one lookup, then either insert, which sets the key, or update
	 * by key.
	 */
	public boolean savePhysicalActivityCategory(PhysicalActivityCategory object) {
		Log.d(LOG_TAG, "Saving PhysicalActivityCategory  with id:" + object.getKey());
		boolean result = false;

		PhysicalActivityCategory foundObject = null;

		if (object.getKey() != -1) {
			foundObject = getPhysicalActivityCategoryOnKey(object.getKey());
		}

		if (foundObject == null) {
			result = insertPhysicalActivityCategory(object);
		} else {
			result = updatePhysicalActivityCategory(object);
		}

		return result;
	}

	/**
	 * The returned id replaces the object's key even when it is -1.
	 */
	public boolean insertPhysicalActivityCategory(PhysicalActivityCategory object) {
		Log.d(LOG_TAG, "Inserting PhysicalActivityCategory");
		ContentValues values = DatabaseContract.PhysicalActivityCategoryTable.toValues(object);
		long id = this.db.insert("PhysicalActivityCategory", null, values);
		object.setKey(id);
		Log.d(LOG_TAG, "Inserted PhysicalActivityCategory with id:" + object.getKey());
		return (id > 0);
	}

	/**
	 * Writes the PhysicalActivityCategory columns onto the row with the matching _id.
	 */
	public boolean updatePhysicalActivityCategory(PhysicalActivityCategory object) {
		Log.d(LOG_TAG, "Updating PhysicalActivityCategory  with id:" + object.getKey());
		ContentValues values = DatabaseContract.PhysicalActivityCategoryTable.toValues(object);
		int rowsUpdated = this.db.update("PhysicalActivityCategory", values, "_id=" + object.getKey(), null);
		Log.d(LOG_TAG, "Updated PhysicalActivityCategory  with id:" + object.getKey());
		return (rowsUpdated > 0);
	}

	/**
	 * The single-row helper shared by the key and owner lookups for this type.
	 */
	protected PhysicalActivityCategory fetchSinglePhysicalActivityCategoryFromCursor(Cursor cursor) {
		PhysicalActivityCategory object = null;

		// Look for a valid output
		if (cursor.moveToFirst()) {
			object = DatabaseContract.PhysicalActivityCategoryTable.fromCursor(cursor);
		}

		// Close the cursor if still open
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		Log.d(LOG_TAG, "Object PhysicalActivityCategory found: " + (object != null ? "true" : "false"));
		return object;
	}

	/**
	 * Converts every row to a PhysicalActivityCategory in cursor order.
	 */
	protected List<PhysicalActivityCategory> fetchMultiplePhysicalActivityCategoryFromCursor(Cursor cursor) {
		List<PhysicalActivityCategory> results = new ArrayList<PhysicalActivityCategory>();

		// Look for a valid output
		if (cursor.moveToFirst()) {
			do {
				PhysicalActivityCategory object = DatabaseContract.PhysicalActivityCategoryTable.fromCursor(cursor);
				results.add(object);
			} while (cursor.moveToNext());
		}

		// Close the cursor if still open
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		Log.d(LOG_TAG, "Found " + results.size() + " objects of type PhysicalActivityCategory");
		return results;
	}

	/**
	 * Example: key 2 runs "_id=2" and returns that category, or null if absent.
	 */
	public PhysicalActivityCategory getPhysicalActivityCategoryOnKey(long id) {
		Log.d(LOG_TAG, "Retrieving PhysicalActivityCategory with id:" + id);
		Cursor cursor = db.query("PhysicalActivityCategory", null, "_id=" + id, null, null, null, null);
		return fetchSinglePhysicalActivityCategoryFromCursor(cursor);
	}

	/**
	 * Returns one category for the owner, or null when none has that ownerKey.
	 */
	public PhysicalActivityCategory getPhysicalActivityCategoryOnParentKey(long id) {
		Log.d(LOG_TAG, "Retrieving PhysicalActivityCategory with parent id:" + id);
		Cursor cursor = db.query("PhysicalActivityCategory", null, "ownerKey=" + id, null, null, null, null);
		return fetchSinglePhysicalActivityCategoryFromCursor(cursor);
	}

	/**
	 * Name as declared; every category whose ownerKey equals the argument.
	 */
	public List<PhysicalActivityCategory> getPhysicalActivityCategorysOnParentKey(long id) {
		Log.d(LOG_TAG, "Retrieving PhysicalActivityCategory with parent id:" + id);
		Cursor cursor = db.query("PhysicalActivityCategory", null, "ownerKey=" + id, null, null, null, null);
		return fetchMultiplePhysicalActivityCategoryFromCursor(cursor);
	}

	/**
	 * All rows of PhysicalActivityCategory.
	 */
	public List<PhysicalActivityCategory> getAllPhysicalActivityCategorys() {
		Log.d(LOG_TAG, "Retrieving all PhysicalActivityCategorys");
		Cursor cursor = db.query("PhysicalActivityCategory", null, null, null, null, null, null);
		return fetchMultiplePhysicalActivityCategoryFromCursor(cursor);
	}

	/**
	 * Deletes by primary key and reports whether a row went away.
	 */
	public boolean deletePhysicalActivityCategory(PhysicalActivityCategory object) {
		Log.d(LOG_TAG, "Removing PhysicalActivityCategory  with id:" + object.getKey());
		int rowsDeleted = 0;
		if (object.getKey() != -1) {
			rowsDeleted = this.db.delete("PhysicalActivityCategory", "_id=" + object.getKey(), null);
			Log.d(LOG_TAG, "Deleted PhysicalActivityCategory with id:" + object.getKey());
		}
		return (rowsDeleted > 0);
	}

	/**
	 * Example: saving a new PhysicalActivity with key -1 inserts it and sets its key; a second
	 * save on the same object then updates that row.
	 */
	public boolean savePhysicalActivity(PhysicalActivity object) {
		Log.d(LOG_TAG, "Saving PhysicalActivity  with id:" + object.getKey());
		boolean result = false;

		PhysicalActivity foundObject = null;

		if (object.getKey() != -1) {
			foundObject = getPhysicalActivityOnKey(object.getKey());
		}

		if (foundObject == null) {
			result = insertPhysicalActivity(object);
		} else {
			result = updatePhysicalActivity(object);
		}

		return result;
	}

	/**
	 * A failed insert sets the key to -1, so the object reads as unsaved again.
	 */
	public boolean insertPhysicalActivity(PhysicalActivity object) {
		Log.d(LOG_TAG, "Inserting PhysicalActivity");
		ContentValues values = DatabaseContract.PhysicalActivityTable.toValues(object);
		long id = this.db.insert("PhysicalActivity", null, values);
		object.setKey(id);
		Log.d(LOG_TAG, "Inserted PhysicalActivity with id:" + object.getKey());
		return (id > 0);
	}

	/**
	 * Row count above zero is the only success signal; no exception is expected for a missing row.
	 */
	public boolean updatePhysicalActivity(PhysicalActivity object) {
		Log.d(LOG_TAG, "Updating PhysicalActivity  with id:" + object.getKey());
		ContentValues values = DatabaseContract.PhysicalActivityTable.toValues(object);
		int rowsUpdated = this.db.update("PhysicalActivity", values, "_id=" + object.getKey(), null);
		Log.d(LOG_TAG, "Updated PhysicalActivity  with id:" + object.getKey());
		return (rowsUpdated > 0);
	}

	/**
	 * Returns the first PhysicalActivity row, closing the cursor on both outcomes.
	 */
	protected PhysicalActivity fetchSinglePhysicalActivityFromCursor(Cursor cursor) {
		PhysicalActivity object = null;

		// Look for a valid output
		if (cursor.moveToFirst()) {
			object = DatabaseContract.PhysicalActivityTable.fromCursor(cursor);
		}

		// Close the cursor if still open
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		Log.d(LOG_TAG, "Object PhysicalActivity found: " + (object != null ? "true" : "false"));
		return object;
	}

	/**
	 * The list holds one PhysicalActivity per row, never null.
	 */
	protected List<PhysicalActivity> fetchMultiplePhysicalActivityFromCursor(Cursor cursor) {
		List<PhysicalActivity> results = new ArrayList<PhysicalActivity>();

		// Look for a valid output
		if (cursor.moveToFirst()) {
			do {
				PhysicalActivity object = DatabaseContract.PhysicalActivityTable.fromCursor(cursor);
				results.add(object);
			} while (cursor.moveToNext());
		}

		// Close the cursor if still open
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		Log.d(LOG_TAG, "Found " + results.size() + " objects of type PhysicalActivity");
		return results;
	}

	/**
	 * One activity by primary key; null when missing.
	 */
	public PhysicalActivity getPhysicalActivityOnKey(long id) {
		Log.d(LOG_TAG, "Retrieving PhysicalActivity with id:" + id);
		Cursor cursor = db.query("PhysicalActivity", null, "_id=" + id, null, null, null, null);
		return fetchSinglePhysicalActivityFromCursor(cursor);
	}

	/**
	 * Returns one activity for the owner; with several matches, which one is not fixed by the
	 * query.
	 */
	public PhysicalActivity getPhysicalActivityOnParentKey(long id) {
		Log.d(LOG_TAG, "Retrieving PhysicalActivity with parent id:" + id);
		Cursor cursor = db.query("PhysicalActivity", null, "ownerKey=" + id, null, null, null, null);
		return fetchSinglePhysicalActivityFromCursor(cursor);
	}

	/**
	 * Name as declared; all activities whose ownerKey matches.
	 */
	public List<PhysicalActivity> getPhysicalActivitysOnParentKey(long id) {
		Log.d(LOG_TAG, "Retrieving PhysicalActivity with parent id:" + id);
		Cursor cursor = db.query("PhysicalActivity", null, "ownerKey=" + id, null, null, null, null);
		return fetchMultiplePhysicalActivityFromCursor(cursor);
	}

	/**
	 * Every activity row, with no ordering applied.
	 */
	public List<PhysicalActivity> getAllPhysicalActivitys() {
		Log.d(LOG_TAG, "Retrieving all PhysicalActivitys");
		Cursor cursor = db.query("PhysicalActivity", null, null, null, null, null, null);
		return fetchMultiplePhysicalActivityFromCursor(cursor);
	}

	/**
	 * Key -1 returns false without touching the database.
	 */
	public boolean deletePhysicalActivity(PhysicalActivity object) {
		Log.d(LOG_TAG, "Removing PhysicalActivity  with id:" + object.getKey());
		int rowsDeleted = 0;
		if (object.getKey() != -1) {
			rowsDeleted = this.db.delete("PhysicalActivity", "_id=" + object.getKey(), null);
			Log.d(LOG_TAG, "Deleted PhysicalActivity with id:" + object.getKey());
		}
		return (rowsDeleted > 0);
	}

	/**
	 * BMITest save follows the same rule: the key decides the lookup, and the lookup decides
	 * insert or update.
	 */
	public boolean saveBMITest(BMITest object) {
		Log.d(LOG_TAG, "Saving BMITest  with id:" + object.getKey());
		boolean result = false;

		BMITest foundObject = null;

		if (object.getKey() != -1) {
			foundObject = getBMITestOnKey(object.getKey());
		}

		if (foundObject == null) {
			result = insertBMITest(object);
		} else {
			result = updateBMITest(object);
		}

		return result;
	}

	/**
	 * Inserts a BMITest row and stores the returned id as its key.
	 */
	public boolean insertBMITest(BMITest object) {
		Log.d(LOG_TAG, "Inserting BMITest");
		ContentValues values = DatabaseContract.BMITestTable.toValues(object);
		long id = this.db.insert("BMITest", null, values);
		object.setKey(id);
		Log.d(LOG_TAG, "Inserted BMITest with id:" + object.getKey());
		return (id > 0);
	}

	/**
	 * Updates the BMITest row whose _id equals the key; false when none matches.
	 */
	public boolean updateBMITest(BMITest object) {
		Log.d(LOG_TAG, "Updating BMITest  with id:" + object.getKey());
		ContentValues values = DatabaseContract.BMITestTable.toValues(object);
		int rowsUpdated = this.db.update("BMITest", values, "_id=" + object.getKey(), null);
		Log.d(LOG_TAG, "Updated BMITest  with id:" + object.getKey());
		return (rowsUpdated > 0);
	}

	/**
	 * Maps the first BMITest row or returns null for an empty cursor.
	 */
	protected BMITest fetchSingleBMITestFromCursor(Cursor cursor) {
		BMITest object = null;

		// Look for a valid output
		if (cursor.moveToFirst()) {
			object = DatabaseContract.BMITestTable.fromCursor(cursor);
		}

		// Close the cursor if still open
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		Log.d(LOG_TAG, "Object BMITest found: " + (object != null ? "true" : "false"));
		return object;
	}

	/**
	 * Builds the BMITest list from every row of the cursor.
	 */
	protected List<BMITest> fetchMultipleBMITestFromCursor(Cursor cursor) {
		List<BMITest> results = new ArrayList<BMITest>();

		// Look for a valid output
		if (cursor.moveToFirst()) {
			do {
				BMITest object = DatabaseContract.BMITestTable.fromCursor(cursor);
				results.add(object);
			} while (cursor.moveToNext());
		}

		// Close the cursor if still open
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		Log.d(LOG_TAG, "Found " + results.size() + " objects of type BMITest");
		return results;
	}

	/**
	 * Looks up one BMITest by _id.
	 */
	public BMITest getBMITestOnKey(long id) {
		Log.d(LOG_TAG, "Retrieving BMITest with id:" + id);
		Cursor cursor = db.query("BMITest", null, "_id=" + id, null, null, null, null);
		return fetchSingleBMITestFromCursor(cursor);
	}

	/**
	 * First BMITest for the given ownerKey, or null.
	 */
	public BMITest getBMITestOnParentKey(long id) {
		Log.d(LOG_TAG, "Retrieving BMITest with parent id:" + id);
		Cursor cursor = db.query("BMITest", null, "ownerKey=" + id, null, null, null, null);
		return fetchSingleBMITestFromCursor(cursor);
	}

	/**
	 * All BMITest rows for the given ownerKey, possibly none.
	 */
	public List<BMITest> getBMITestsOnParentKey(long id) {
		Log.d(LOG_TAG, "Retrieving BMITest with parent id:" + id);
		Cursor cursor = db.query("BMITest", null, "ownerKey=" + id, null, null, null, null);
		return fetchMultipleBMITestFromCursor(cursor);
	}

	/**
	 * Every BMITest row.
	 */
	public List<BMITest> getAllBMITests() {
		Log.d(LOG_TAG, "Retrieving all BMITests");
		Cursor cursor = db.query("BMITest", null, null, null, null, null, null);
		return fetchMultipleBMITestFromCursor(cursor);
	}

	/**
	 * Deletes by _id when the key is set, returning whether a row was removed.
	 */
	public boolean deleteBMITest(BMITest object) {
		Log.d(LOG_TAG, "Removing BMITest  with id:" + object.getKey());
		int rowsDeleted = 0;
		if (object.getKey() != -1) {
			rowsDeleted = this.db.delete("BMITest", "_id=" + object.getKey(), null);
			Log.d(LOG_TAG, "Deleted BMITest with id:" + object.getKey());
		}
		return (rowsDeleted > 0);
	}

	/**
	 * AlcoholTest save: key -1 or a missing row means insert; an existing row means update.
	 */
	public boolean saveAlcoholTest(AlcoholTest object) {
		Log.d(LOG_TAG, "Saving AlcoholTest  with id:" + object.getKey());
		boolean result = false;

		AlcoholTest foundObject = null;

		if (object.getKey() != -1) {
			foundObject = getAlcoholTestOnKey(object.getKey());
		}

		if (foundObject == null) {
			result = insertAlcoholTest(object);
		} else {
			result = updateAlcoholTest(object);
		}

		return result;
	}

	/**
	 * Stores the new row id as the AlcoholTest's key and returns true only when it is positive.
	 */
	public boolean insertAlcoholTest(AlcoholTest object) {
		Log.d(LOG_TAG, "Inserting AlcoholTest");
		ContentValues values = DatabaseContract.AlcoholTestTable.toValues(object);
		long id = this.db.insert("AlcoholTest", null, values);
		object.setKey(id);
		Log.d(LOG_TAG, "Inserted AlcoholTest with id:" + object.getKey());
		return (id > 0);
	}

	/**
	 * No insert fallback: an AlcoholTest whose row is gone stays unsaved and this returns false.
	 */
	public boolean updateAlcoholTest(AlcoholTest object) {
		Log.d(LOG_TAG, "Updating AlcoholTest  with id:" + object.getKey());
		ContentValues values = DatabaseContract.AlcoholTestTable.toValues(object);
		int rowsUpdated = this.db.update("AlcoholTest", values, "_id=" + object.getKey(), null);
		Log.d(LOG_TAG, "Updated AlcoholTest  with id:" + object.getKey());
		return (rowsUpdated > 0);
	}

	/**
	 * First AlcoholTest row or null; the cursor is closed before returning.
	 */
	protected AlcoholTest fetchSingleAlcoholTestFromCursor(Cursor cursor) {
		AlcoholTest object = null;

		// Look for a valid output
		if (cursor.moveToFirst()) {
			object = DatabaseContract.AlcoholTestTable.fromCursor(cursor);
		}

		// Close the cursor if still open
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		Log.d(LOG_TAG, "Object AlcoholTest found: " + (object != null ? "true" : "false"));
		return object;
	}

	/**
	 * Every AlcoholTest row in cursor order.
	 */
	protected List<AlcoholTest> fetchMultipleAlcoholTestFromCursor(Cursor cursor) {
		List<AlcoholTest> results = new ArrayList<AlcoholTest>();

		// Look for a valid output
		if (cursor.moveToFirst()) {
			do {
				AlcoholTest object = DatabaseContract.AlcoholTestTable.fromCursor(cursor);
				results.add(object);
			} while (cursor.moveToNext());
		}

		// Close the cursor if still open
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		Log.d(LOG_TAG, "Found " + results.size() + " objects of type AlcoholTest");
		return results;
	}

	/**
	 * One AlcoholTest by primary key.
	 */
	public AlcoholTest getAlcoholTestOnKey(long id) {
		Log.d(LOG_TAG, "Retrieving AlcoholTest with id:" + id);
		Cursor cursor = db.query("AlcoholTest", null, "_id=" + id, null, null, null, null);
		return fetchSingleAlcoholTestFromCursor(cursor);
	}

	/**
	 * One AlcoholTest for the owner key, the first the query yields.
	 */
	public AlcoholTest getAlcoholTestOnParentKey(long id) {
		Log.d(LOG_TAG, "Retrieving AlcoholTest with parent id:" + id);
		Cursor cursor = db.query("AlcoholTest", null, "ownerKey=" + id, null, null, null, null);
		return fetchSingleAlcoholTestFromCursor(cursor);
	}

	/**
	 * All AlcoholTest rows for the owner key.
	 */
	public List<AlcoholTest> getAlcoholTestsOnParentKey(long id) {
		Log.d(LOG_TAG, "Retrieving AlcoholTest with parent id:" + id);
		Cursor cursor = db.query("AlcoholTest", null, "ownerKey=" + id, null, null, null, null);
		return fetchMultipleAlcoholTestFromCursor(cursor);
	}

	/**
	 * Whole AlcoholTest table.
	 */
	public List<AlcoholTest> getAllAlcoholTests() {
		Log.d(LOG_TAG, "Retrieving all AlcoholTests");
		Cursor cursor = db.query("AlcoholTest", null, null, null, null, null, null);
		return fetchMultipleAlcoholTestFromCursor(cursor);
	}

	/**
	 * False for an unsaved object or a missing row; true after the row is removed.
	 */
	public boolean deleteAlcoholTest(AlcoholTest object) {
		Log.d(LOG_TAG, "Removing AlcoholTest  with id:" + object.getKey());
		int rowsDeleted = 0;
		if (object.getKey() != -1) {
			rowsDeleted = this.db.delete("AlcoholTest", "_id=" + object.getKey(), null);
			Log.d(LOG_TAG, "Deleted AlcoholTest with id:" + object.getKey());
		}
		return (rowsDeleted > 0);
	}

	/**
	 * PhysicalActivityTest save, choosing insert or update by the result of the key lookup.
	 */
	public boolean savePhysicalActivityTest(PhysicalActivityTest object) {
		Log.d(LOG_TAG, "Saving PhysicalActivityTest  with id:" + object.getKey());
		boolean result = false;

		PhysicalActivityTest foundObject = null;

		if (object.getKey() != -1) {
			foundObject = getPhysicalActivityTestOnKey(object.getKey());
		}

		if (foundObject == null) {
			result = insertPhysicalActivityTest(object);
		} else {
			result = updatePhysicalActivityTest(object);
		}

		return result;
	}

	/**
	 * The key is overwritten with the insert result, so -1 afterwards means the row was not
	 * written.
	 */
	public boolean insertPhysicalActivityTest(PhysicalActivityTest object) {
		Log.d(LOG_TAG, "Inserting PhysicalActivityTest");
		ContentValues values = DatabaseContract.PhysicalActivityTestTable.toValues(object);
		long id = this.db.insert("PhysicalActivityTest", null, values);
		object.setKey(id);
		Log.d(LOG_TAG, "Inserted PhysicalActivityTest with id:" + object.getKey());
		return (id > 0);
	}

	/**
	 * Writes the PhysicalActivityTest columns to the row with the matching _id.
	 */
	public boolean updatePhysicalActivityTest(PhysicalActivityTest object) {
		Log.d(LOG_TAG, "Updating PhysicalActivityTest  with id:" + object.getKey());
		ContentValues values = DatabaseContract.PhysicalActivityTestTable.toValues(object);
		int rowsUpdated = this.db.update("PhysicalActivityTest", values, "_id=" + object.getKey(), null);
		Log.d(LOG_TAG, "Updated PhysicalActivityTest  with id:" + object.getKey());
		return (rowsUpdated > 0);
	}

	/**
	 * Null when the cursor is empty; otherwise the first row mapped to a PhysicalActivityTest.
	 */
	protected PhysicalActivityTest fetchSinglePhysicalActivityTestFromCursor(Cursor cursor) {
		PhysicalActivityTest object = null;

		// Look for a valid output
		if (cursor.moveToFirst()) {
			object = DatabaseContract.PhysicalActivityTestTable.fromCursor(cursor);
		}

		// Close the cursor if still open
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		Log.d(LOG_TAG, "Object PhysicalActivityTest found: " + (object != null ? "true" : "false"));
		return object;
	}

	/**
	 * Maps all PhysicalActivityTest rows; an empty result gives an empty list.
	 */
	protected List<PhysicalActivityTest> fetchMultiplePhysicalActivityTestFromCursor(Cursor cursor) {
		List<PhysicalActivityTest> results = new ArrayList<PhysicalActivityTest>();

		// Look for a valid output
		if (cursor.moveToFirst()) {
			do {
				PhysicalActivityTest object = DatabaseContract.PhysicalActivityTestTable.fromCursor(cursor);
				results.add(object);
			} while (cursor.moveToNext());
		}

		// Close the cursor if still open
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		Log.d(LOG_TAG, "Found " + results.size() + " objects of type PhysicalActivityTest");
		return results;
	}

	/**
	 * One PhysicalActivityTest by _id, or null.
	 */
	public PhysicalActivityTest getPhysicalActivityTestOnKey(long id) {
		Log.d(LOG_TAG, "Retrieving PhysicalActivityTest with id:" + id);
		Cursor cursor = db.query("PhysicalActivityTest", null, "_id=" + id, null, null, null, null);
		return fetchSinglePhysicalActivityTestFromCursor(cursor);
	}

	/**
	 * First match on ownerKey only.
	 */
	public PhysicalActivityTest getPhysicalActivityTestOnParentKey(long id) {
		Log.d(LOG_TAG, "Retrieving PhysicalActivityTest with parent id:" + id);
		Cursor cursor = db.query("PhysicalActivityTest", null, "ownerKey=" + id, null, null, null, null);
		return fetchSinglePhysicalActivityTestFromCursor(cursor);
	}

	/**
	 * All PhysicalActivityTest rows for the owner.
	 */
	public List<PhysicalActivityTest> getPhysicalActivityTestsOnParentKey(long id) {
		Log.d(LOG_TAG, "Retrieving PhysicalActivityTest with parent id:" + id);
		Cursor cursor = db.query("PhysicalActivityTest", null, "ownerKey=" + id, null, null, null, null);
		return fetchMultiplePhysicalActivityTestFromCursor(cursor);
	}

	/**
	 * Entire PhysicalActivityTest table.
	 */
	public List<PhysicalActivityTest> getAllPhysicalActivityTests() {
		Log.d(LOG_TAG, "Retrieving all PhysicalActivityTests");
		Cursor cursor = db.query("PhysicalActivityTest", null, null, null, null, null, null);
		return fetchMultiplePhysicalActivityTestFromCursor(cursor);
	}

	/**
	 * Key -1 skips the delete and returns false.
	 */
	public boolean deletePhysicalActivityTest(PhysicalActivityTest object) {
		Log.d(LOG_TAG, "Removing PhysicalActivityTest  with id:" + object.getKey());
		int rowsDeleted = 0;
		if (object.getKey() != -1) {
			rowsDeleted = this.db.delete("PhysicalActivityTest", "_id=" + object.getKey(), null);
			Log.d(LOG_TAG, "Deleted PhysicalActivityTest with id:" + object.getKey());
		}
		return (rowsDeleted > 0);
	}

	/**
	 * Example: a criteria object holding key 4 with row 4 present is updated in place; with row 4
	 * missing, a new row is inserted and the key changes.
	 */
	public boolean savePhysicalActivitySearchCriteria(PhysicalActivitySearchCriteria object) {
		Log.d(LOG_TAG, "Saving PhysicalActivitySearchCriteria  with id:" + object.getKey());
		boolean result = false;

		PhysicalActivitySearchCriteria foundObject = null;

		if (object.getKey() != -1) {
			foundObject = getPhysicalActivitySearchCriteriaOnKey(object.getKey());
		}

		if (foundObject == null) {
			result = insertPhysicalActivitySearchCriteria(object);
		} else {
			result = updatePhysicalActivitySearchCriteria(object);
		}

		return result;
	}

	/**
	 * Inserts and records the returned id as the object's key.
	 */
	public boolean insertPhysicalActivitySearchCriteria(PhysicalActivitySearchCriteria object) {
		Log.d(LOG_TAG, "Inserting PhysicalActivitySearchCriteria");
		ContentValues values = DatabaseContract.PhysicalActivitySearchCriteriaTable.toValues(object);
		long id = this.db.insert("PhysicalActivitySearchCriteria", null, values);
		object.setKey(id);
		Log.d(LOG_TAG, "Inserted PhysicalActivitySearchCriteria with id:" + object.getKey());
		return (id > 0);
	}

	/**
	 * Returns false when no row has the object's _id, without inserting one.
	 */
	public boolean updatePhysicalActivitySearchCriteria(PhysicalActivitySearchCriteria object) {
		Log.d(LOG_TAG, "Updating PhysicalActivitySearchCriteria  with id:" + object.getKey());
		ContentValues values = DatabaseContract.PhysicalActivitySearchCriteriaTable.toValues(object);
		int rowsUpdated = this.db.update("PhysicalActivitySearchCriteria", values, "_id=" + object.getKey(), null);
		Log.d(LOG_TAG, "Updated PhysicalActivitySearchCriteria  with id:" + object.getKey());
		return (rowsUpdated > 0);
	}

	/**
	 * Reads the first PhysicalActivitySearchCriteria row, closing the cursor either way.
	 */
	protected PhysicalActivitySearchCriteria fetchSinglePhysicalActivitySearchCriteriaFromCursor(Cursor cursor) {
		PhysicalActivitySearchCriteria object = null;

		// Look for a valid output
		if (cursor.moveToFirst()) {
			object = DatabaseContract.PhysicalActivitySearchCriteriaTable.fromCursor(cursor);
		}

		// Close the cursor if still open
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		Log.d(LOG_TAG, "Object PhysicalActivitySearchCriteria found: " + (object != null ? "true" : "false"));
		return object;
	}

	/**
	 * One object per row, in cursor order.
	 */
	protected List<PhysicalActivitySearchCriteria> fetchMultiplePhysicalActivitySearchCriteriaFromCursor(Cursor cursor) {
		List<PhysicalActivitySearchCriteria> results = new ArrayList<PhysicalActivitySearchCriteria>();

		// Look for a valid output
		if (cursor.moveToFirst()) {
			do {
				PhysicalActivitySearchCriteria object = DatabaseContract.PhysicalActivitySearchCriteriaTable.fromCursor(cursor);
				results.add(object);
			} while (cursor.moveToNext());
		}

		// Close the cursor if still open
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		Log.d(LOG_TAG, "Found " + results.size() + " objects of type PhysicalActivitySearchCriteria");
		return results;
	}

	/**
	 * By primary key; null when absent.
	 */
	public PhysicalActivitySearchCriteria getPhysicalActivitySearchCriteriaOnKey(long id) {
		Log.d(LOG_TAG, "Retrieving PhysicalActivitySearchCriteria with id:" + id);
		Cursor cursor = db.query("PhysicalActivitySearchCriteria", null, "_id=" + id, null, null, null, null);
		return fetchSinglePhysicalActivitySearchCriteriaFromCursor(cursor);
	}

	/**
	 * One record for the owner; further matches are ignored.
	 */
	public PhysicalActivitySearchCriteria getPhysicalActivitySearchCriteriaOnParentKey(long id) {
		Log.d(LOG_TAG, "Retrieving PhysicalActivitySearchCriteria with parent id:" + id);
		Cursor cursor = db.query("PhysicalActivitySearchCriteria", null, "ownerKey=" + id, null, null, null, null);
		return fetchSinglePhysicalActivitySearchCriteriaFromCursor(cursor);
	}

	/**
	 * All records for the owner.
	 */
	public List<PhysicalActivitySearchCriteria> getPhysicalActivitySearchCriteriasOnParentKey(long id) {
		Log.d(LOG_TAG, "Retrieving PhysicalActivitySearchCriteria with parent id:" + id);
		Cursor cursor = db.query("PhysicalActivitySearchCriteria", null, "ownerKey=" + id, null, null, null, null);
		return fetchMultiplePhysicalActivitySearchCriteriaFromCursor(cursor);
	}

	/**
	 * Full table read.
	 */
	public List<PhysicalActivitySearchCriteria> getAllPhysicalActivitySearchCriterias() {
		Log.d(LOG_TAG, "Retrieving all PhysicalActivitySearchCriterias");
		Cursor cursor = db.query("PhysicalActivitySearchCriteria", null, null, null, null, null, null);
		return fetchMultiplePhysicalActivitySearchCriteriaFromCursor(cursor);
	}

	/**
	 * Deletes only for a stored key and reports whether a row was removed.
	 */
	public boolean deletePhysicalActivitySearchCriteria(PhysicalActivitySearchCriteria object) {
		Log.d(LOG_TAG, "Removing PhysicalActivitySearchCriteria  with id:" + object.getKey());
		int rowsDeleted = 0;
		if (object.getKey() != -1) {
			rowsDeleted = this.db.delete("PhysicalActivitySearchCriteria", "_id=" + object.getKey(), null);
			Log.d(LOG_TAG, "Deleted PhysicalActivitySearchCriteria with id:" + object.getKey());
		}
		return (rowsDeleted > 0);
	}

	/**
	 * InformationElement uses the same save rule as the other types: a lookup by key, then insert
	 * or update.
	 */
	public boolean saveInformationElement(InformationElement object) {
		Log.d(LOG_TAG, "Saving InformationElement  with id:" + object.getKey());
		boolean result = false;

		InformationElement foundObject = null;

		if (object.getKey() != -1) {
			foundObject = getInformationElementOnKey(object.getKey());
		}

		if (foundObject == null) {
			result = insertInformationElement(object);
		} else {
			result = updateInformationElement(object);
		}

		return result;
	}

	/**
	 * The returned row id becomes the object's key, or -1 if the insert failed.
	 */
	public boolean insertInformationElement(InformationElement object) {
		Log.d(LOG_TAG, "Inserting InformationElement");
		ContentValues values = DatabaseContract.InformationElementTable.toValues(object);
		long id = this.db.insert("InformationElement", null, values);
		object.setKey(id);
		Log.d(LOG_TAG, "Inserted InformationElement with id:" + object.getKey());
		return (id > 0);
	}

	/**
	 * Matches on _id only; a missing row gives false.
	 */
	public boolean updateInformationElement(InformationElement object) {
		Log.d(LOG_TAG, "Updating InformationElement  with id:" + object.getKey());
		ContentValues values = DatabaseContract.InformationElementTable.toValues(object);
		int rowsUpdated = this.db.update("InformationElement", values, "_id=" + object.getKey(), null);
		Log.d(LOG_TAG, "Updated InformationElement  with id:" + object.getKey());
		return (rowsUpdated > 0);
	}

	/**
	 * First InformationElement row or null; the cursor is always closed.
	 */
	protected InformationElement fetchSingleInformationElementFromCursor(Cursor cursor) {
		InformationElement object = null;

		// Look for a valid output
		if (cursor.moveToFirst()) {
			object = DatabaseContract.InformationElementTable.fromCursor(cursor);
		}

		// Close the cursor if still open
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		Log.d(LOG_TAG, "Object InformationElement found: " + (object != null ? "true" : "false"));
		return object;
	}

	/**
	 * Every InformationElement row becomes one list entry.
	 */
	protected List<InformationElement> fetchMultipleInformationElementFromCursor(Cursor cursor) {
		List<InformationElement> results = new ArrayList<InformationElement>();

		// Look for a valid output
		if (cursor.moveToFirst()) {
			do {
				InformationElement object = DatabaseContract.InformationElementTable.fromCursor(cursor);
				results.add(object);
			} while (cursor.moveToNext());
		}

		// Close the cursor if still open
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		Log.d(LOG_TAG, "Found " + results.size() + " objects of type InformationElement");
		return results;
	}

	/**
	 * One InformationElement by _id.
	 */
	public InformationElement getInformationElementOnKey(long id) {
		Log.d(LOG_TAG, "Retrieving InformationElement with id:" + id);
		Cursor cursor = db.query("InformationElement", null, "_id=" + id, null, null, null, null);
		return fetchSingleInformationElementFromCursor(cursor);
	}

	/**
	 * First InformationElement for the owner key, or null.
	 */
	public InformationElement getInformationElementOnParentKey(long id) {
		Log.d(LOG_TAG, "Retrieving InformationElement with parent id:" + id);
		Cursor cursor = db.query("InformationElement", null, "ownerKey=" + id, null, null, null, null);
		return fetchSingleInformationElementFromCursor(cursor);
	}

	/**
	 * All InformationElements for the owner key.
	 */
	public List<InformationElement> getInformationElementsOnParentKey(long id) {
		Log.d(LOG_TAG, "Retrieving InformationElement with parent id:" + id);
		Cursor cursor = db.query("InformationElement", null, "ownerKey=" + id, null, null, null, null);
		return fetchMultipleInformationElementFromCursor(cursor);
	}

	/**
	 * Unfiltered read of the InformationElement table.
	 */
	public List<InformationElement> getAllInformationElements() {
		Log.d(LOG_TAG, "Retrieving all InformationElements");
		Cursor cursor = db.query("InformationElement", null, null, null, null, null, null);
		return fetchMultipleInformationElementFromCursor(cursor);
	}

	/**
	 * Key -1 returns false with no query; otherwise true only when the row existed and was
	 * removed.
	 */
	public boolean deleteInformationElement(InformationElement object) {
		Log.d(LOG_TAG, "Removing InformationElement  with id:" + object.getKey());
		int rowsDeleted = 0;
		if (object.getKey() != -1) {
			rowsDeleted = this.db.delete("InformationElement", "_id=" + object.getKey(), null);
			Log.d(LOG_TAG, "Deleted InformationElement with id:" + object.getKey());
		}
		return (rowsDeleted > 0);
	}

}
