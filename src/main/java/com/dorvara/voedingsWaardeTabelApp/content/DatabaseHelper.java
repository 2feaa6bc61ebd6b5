/*
 * Manages the app's SQLite database. It creates every DatabaseContract table when the database is
 * first made, and it drops and recreates them all on a version change. It can also seed the
 * database file from a packaged asset of the same name. copyDatabaseFromAssetsIfNeeded ties the
 * private helpers together: it checks whether a file opens at DB_PATH plus the database name and
 * whether the asset opens. Only when the file is missing and the asset is present does it let the
 * helper create the file, close it, and overwrite it byte for byte with the asset.
 */
package com.dorvara.voedingsWaardeTabelApp.content;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.dorvara.voedingsWaardeTabelApp.util.Log;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper {
	private static final String LOG_TAG = DatabaseHelper.class.getName();

	/**
	 * The existence check and the asset copy both build the database file path from this directory
	 * plus DatabaseContract.DATABASE_NAME.
	 */
	private static final String DB_PATH = "/data/data/com.dorvara.voedingsWaardeTabelApp/databases/";

	/**
	 * Kept so the asset check and copy, which run after construction, can reach the app's assets.
	 */
	private final Context _context;

	public DatabaseHelper(final Context context, final String name, final SQLiteDatabase.CursorFactory factory, final int version) {
		super(context, name, factory, version);
		_context = context;
	}

	/**
	 * Uses the contract's name and version, the same name the asset lookup and file path rely on.
	 */
	public DatabaseHelper(final Context context) {
		super(context, DatabaseContract.DATABASE_NAME, null, DatabaseContract.DATABASE_VERSION);
		_context = context;
	}

	@Override
	public void onCreate(final SQLiteDatabase db) {
		Log.i(LOG_TAG, "onCreate: defining tables");
		// Runs only when the helper finds no database yet; tables are created in this fixed order.
		DatabaseContract.PurchaseableFeatureTable.createTable(db);
		DatabaseContract.FoodCategoryTable.createTable(db);
		DatabaseContract.FoodTable.createTable(db);
		DatabaseContract.MealTable.createTable(db);
		DatabaseContract.FoodSearchCriteriaTable.createTable(db);
		DatabaseContract.PhysicalActivityCategoryTable.createTable(db);
		DatabaseContract.PhysicalActivityTable.createTable(db);
		DatabaseContract.BMITestTable.createTable(db);
		DatabaseContract.AlcoholTestTable.createTable(db);
		DatabaseContract.PhysicalActivityTestTable.createTable(db);
		DatabaseContract.PhysicalActivitySearchCriteriaTable.createTable(db);
		DatabaseContract.InformationElementTable.createTable(db);
	}

	@Override
	public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
		// Every table is dropped and rebuilt through onCreate whatever oldVersion is, so all
		// stored rows are lost on upgrade.
		Log.i(LOG_TAG, "Upgrading from version " + oldVersion + " to " + newVersion);
		DatabaseContract.PurchaseableFeatureTable.dropTable(db);
		DatabaseContract.FoodCategoryTable.dropTable(db);
		DatabaseContract.FoodTable.dropTable(db);
		DatabaseContract.MealTable.dropTable(db);
		DatabaseContract.FoodSearchCriteriaTable.dropTable(db);
		DatabaseContract.PhysicalActivityCategoryTable.dropTable(db);
		DatabaseContract.PhysicalActivityTable.dropTable(db);
		DatabaseContract.BMITestTable.dropTable(db);
		DatabaseContract.AlcoholTestTable.dropTable(db);
		DatabaseContract.PhysicalActivityTestTable.dropTable(db);
		DatabaseContract.PhysicalActivitySearchCriteriaTable.dropTable(db);
		DatabaseContract.InformationElementTable.dropTable(db);
		onCreate(db);
	}

	/**
	 * Checks if database exists in assets, and copies it from asset dir to
	 * /data/data/com.?.?/databases dir only if it doesn't exist in databases
	 * dir.
	 *
	 * @throws IOException
	 */
	public void copyDatabaseFromAssetsIfNeeded() throws IOException {
		boolean bDatabaseExists = doesDatabaseExist();
		boolean bAssetOk = doesAssetFileExist(_context);

		if (!bDatabaseExists && bAssetOk) {
			// Opening and closing a readable database makes the helper create the file, so the
			// FileOutputStream below has a path to write to; the copy then replaces that freshly
			// created file.
			SQLiteDatabase tempDB = this.getReadableDatabase();
			tempDB.close();
			copyDataBase(_context);
		} else {
			Log.i(LOG_TAG, "No need to copy database from assets");
		}
	}

	private static boolean doesAssetFileExist(final Context context) {
		boolean bAssetOk = false;

		InputStream istr = null;
		// Opening the asset is the whole test; the stream is closed at once in finally, and a
		// missing asset or any other I/O error yields false.
		try {
			istr = context.getAssets().open(
					DatabaseContract.DATABASE_NAME);
			bAssetOk = true;
			Log.i(LOG_TAG, "Asset file does exist");
		} catch (FileNotFoundException e) {
			Log.w(LOG_TAG, "doesAssetFileExist NO: FileNotFoundException:" + e.toString());
		} catch (IOException e) {
			Log.w(LOG_TAG, "doesAssetFileExist NO: IOException:" + e.toString());
		} finally {
			try {
				if (istr != null) {
					istr.close();
				}
			} catch (IOException e) {
				// ignore
			}
		}

		return bAssetOk;
	}

	private static void copyDataBase(final Context context) throws IOException {
		Log.i(LOG_TAG, "Copying database from assets");
		// Open your local db as the input stream
		InputStream myInput = context.getAssets().open(DatabaseContract.DATABASE_NAME);
		// Path to the just created empty db
		String outFileName = DB_PATH + DatabaseContract.DATABASE_NAME;

		// Null until the output opens, so finally can tell whether there is an output stream to
		// close.
		OutputStream myOutput = null;
		try {
			// Open the empty db as the output stream
			myOutput = new FileOutputStream(outFileName);
			// transfer bytes from the inputfile to the outputfile
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at end of stream, so each pass copies a chunk of up to 1024 bytes;
			// for example, a 2500-byte asset is written as 1024, 1024 and 452.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}
			myOutput.flush();
		} finally {
			// Close the streams
			if (myOutput != null) {
				myOutput.close();
			}
			myInput.close();
		}

	}

	/**
	 * Any failure to open the file read-only counts as "does not exist", so an unreadable file
	 * also leads to a copy when the asset is present.
	 */
	private static boolean doesDatabaseExist() {
		SQLiteDatabase checkDB = null;
        boolean result;

		String myPath = DB_PATH + DatabaseContract.DATABASE_NAME;
		try {
			checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
            Log.i(LOG_TAG, "database does already exist at " + myPath);
            result = true;
		} catch (final SQLiteException e) {
			// database does't exist yet.
			Log.w(LOG_TAG, "database does not yet exist at " + myPath + ":" + e.getMessage());
            result = false;
		} finally {
            if (checkDB != null) {
                checkDB.close();
            }
        }

        return result;
	}
}
