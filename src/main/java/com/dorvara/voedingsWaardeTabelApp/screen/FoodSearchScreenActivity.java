/*
 * Android screen that lists foods and lets the user narrow the list by name or reorder it by a
 * nutrient field and direction. The options menu switches between a search panel (top view group,
 * name field) and a sort panel (bottom view group, two spinners). Every input change goes through
 * one of the handleNew methods, which edit the one shared FoodSearchCriteria and call reQuery to
 * fetch foods through userInteraction and redraw. The sort field spinner maps display names to
 * technical field names, with extra vitamin and mineral fields only when a purchasable feature is
 * acquired. The criteria is written to the repository on each pause.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.Food;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodSearchCriteria;
import com.dorvara.voedingsWaardeTabelApp.domain.PurchaseableFeature;
import com.dorvara.voedingsWaardeTabelApp.domain.SortOrder;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one criteria object for its whole life; the search handlers, sort handlers, startup intent
 * and the category extra all mutate it in place before each query.
 */
public class FoodSearchScreenActivity extends AbstractFoodSearchScreenActivity {

	/**
	 * The menu depends on this: unknown, the value until configureSearchMode or configureSortMode
	 * first runs, leaves the menu to the superclass.
	 */
	enum ScreenMode {unknown, search, sort}
	
	/**
	 * Decides whether the sort field map gets the 16 advanced fields; it must be set before
	 * createPrettySortingFieldNames runs.
	 */
	boolean detailsSearchable = false;
	ScreenMode screenMode = ScreenMode.unknown;
	
	/**
	 * Shown in search mode and hidden in sort mode; bottom is the reverse.
	 */
	private ViewGroup top = null;
	private ViewGroup bottom = null;
	
	// Search
	protected EditText FoodSearchScreen_foodName = null;

	// Sort
	private Spinner FoodSearchScreen_fieldToSortOn = null;
	private Spinner FoodSearchScreen_sortingOrder = null;
	/**
	 * Starts with no name, sorted by "name" ascending, so the spinners open on position 0 for both
	 * field and order.
	 */
	private FoodSearchCriteria criteria = new FoodSearchCriteria(null, null, "name", SortOrder.ascending);
	/** field translation */
	private Map<String, ItemInSpinner> fieldNameConversion = null;	
	
	
	/******************************************************************
	 ******************************************************************
	 * Android
	 * - onCreate
	 * - onResume
	 */

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		top = (ViewGroup) findViewById(R.id.FoodSearchScreen_top);
		bottom = (ViewGroup) findViewById(R.id.FoodSearchScreen_bottom);

		// Has to come before the sort spinner is built, because createFieldnamesInSpinnerMap reads
		// this field.
		detailsSearchable = areDetailsVisible();

		// The shown screen depends on the name. If we refresh the screen we have still show the same 
		if (criteria.getFoodName() != null) {
			FoodSearchScreen_foodName.setText(criteria.getFoodName());
		}
		
		
		// Search
		FoodSearchScreen_foodName = (EditText) findViewById(R.id.FoodSearchScreen_foodName);
		FoodSearchScreen_foodName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}
			@Override
			public void afterTextChanged(Editable s) {
				// Passes the criteria's current name as the old value, so a change that leaves the
				// text equal to it triggers no query.
				handleNewFoodName(criteria.getFoodName(), s.toString());
			}
		});
		
		// sort
	    this.FoodSearchScreen_fieldToSortOn = (Spinner) findViewById(R.id.FoodSearchScreen_fieldToSortOn);
	    // This call also fills fieldNameConversion, which getIndexOfSortingFieldName and
	    // convertPrettySortingFieldName both read, so it must run first.
	    ArrayAdapter<CharSequence> sortingFieldAdapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, createPrettySortingFieldNames(detailsSearchable));
	    sortingFieldAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    FoodSearchScreen_fieldToSortOn.setAdapter(sortingFieldAdapter);
	    // Show to correct value
	    FoodSearchScreen_fieldToSortOn.setSelection(getIndexOfSortingFieldName(criteria.getSortingField()));
	    // If the spinner reports its initial selection, the handler receives the field already in
	    // the criteria and does nothing.
	    FoodSearchScreen_fieldToSortOn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
				String old = criteria.getSortingField();
				String prettyName = parent.getItemAtPosition(pos).toString();
				// The spinner shows display names; the criteria needs the technical name, e.g. the
				// entry built from R.string.Food_fiberInGrams maps to "fiberInGrams".
				String technicalName = convertPrettySortingFieldName(prettyName);
				handleNewSortingField(old, technicalName);
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
	    
	    this.FoodSearchScreen_sortingOrder = (Spinner) findViewById(R.id.FoodSearchScreen_sortOrder);
	    ArrayAdapter<String> sortOrderAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, createPrettyOrderingNames());
	    sortOrderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    FoodSearchScreen_sortingOrder.setAdapter(sortOrderAdapter);
	    // Show to correct value
	    FoodSearchScreen_sortingOrder.setSelection(getIndexOfSortOrder(criteria.getSortingOrder()));
	    FoodSearchScreen_sortingOrder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
				SortOrder old = criteria.getSortingOrder();
				String modifiedPretty = parent.getItemAtPosition(pos).toString();
				// Any text other than the two known labels yields SortOrder.unknown.
				SortOrder modified = convertPrettySortOrderName(modifiedPretty);
				handleNewSortDirection(old, modified);
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});	    
		
	    // Opens in search mode; this also runs a query with the field's current text, name
	    // ascending.
	    configureSearchMode();
		// Unhandled key presses start a local search, which comes back through onNewIntent as
		// ACTION_SEARCH.
		setDefaultKeyMode(DEFAULT_KEYS_SEARCH_LOCAL);
	    // Applies the launching intent's query, if any, to the criteria after the initial search
	    // mode has set it.
	    finalizeStartup(getIntent());
	}	
	
	@Override
	protected void onNewIntent(Intent intent) {
		Log.i(LOG_TAG, "***** onNewIntent ********");
		
		// Replaces the stored intent so that later getIntent calls, such as the category lookup in
		// loadFoundFoodsData, see this one.
		setIntent(intent);
		finalizeStartup(intent);
		// Unlike onCreate, a new intent on a running screen needs an explicit query to show the
		// new name's results.
		reQuery();
	} 
	
	// either via the "normal" startup or via OnNewIntent
	private void finalizeStartup(Intent intent) {
		// Any intent that is not a search yields an empty name; a search intent without a query
		// extra yields null.
		String foodName = "";
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			String query = intent.getStringExtra(SearchManager.QUERY);
			foodName = query;
		}
		Log.i(LOG_TAG, "Query:" + foodName);
		criteria.setFoodName(foodName);
		// Hands the same criteria object to userInteraction after the name change.
		this.userInteraction.setFoodSearchCriteria(criteria); 

	}	
	
	@Override
	public void onResume() {
		super.onResume(); 
		Log.i(LOG_TAG, "onResume");

	}

	
	@Override 
	public void refresh() {
		super.refresh();
		// Recomputed on every refresh so the feature's purchase state is read again; the spinner
		// entries are built only in onCreate.
		this.detailsSearchable = areDetailsVisible();
	}

	/** Check if the details feature is purchased */
	private boolean areDetailsVisible() {
		boolean purchased = false;
		long adFeatureid = 1;
		// True only when the feature stored under key 1 exists and reports itself acquired; a
		// missing feature counts as not purchased.
		PurchaseableFeature feature = repository.getPurchaseableFeatureOnKey(adFeatureid);
		if (feature != null && feature.getIsAcquired()) {
			Log.i(LOG_TAG, "feature:" + feature.toString());
			purchased = true;
		}
		return purchased;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		Log.i(LOG_TAG, "onPause");
		
		// Saves the criteria each time the screen leaves the foreground.
		repository.saveFoodSearchCriteria(criteria);
	}	

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.i(LOG_TAG, "onDestroy");
	}	
	
	
	/** ******************************************************************
	 * Menu's
	 */
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item ids Menu.FIRST and Menu.FIRST + 1 are what onPrepareOptionsMenu looks up; the
		// titles are what onOptionsItemSelected matches.
		menu.add(Menu.FIRST, Menu.FIRST, Menu.FIRST, "Sorteren").setIcon(android.R.drawable.ic_menu_sort_by_size);
		menu.add(Menu.FIRST, Menu.FIRST + 1, Menu.FIRST + 1, "Zoeken").setIcon(android.R.drawable.ic_menu_search);
		
		return true;
	}

	
    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem sortMenuItem = menu.findItem(Menu.FIRST);
        MenuItem searchMenuItem = menu.findItem(Menu.FIRST + 1);

        boolean status = true;
        // Shows only the entry that switches to the other mode.
        if (this.screenMode == ScreenMode.search) {
        	sortMenuItem.setVisible(true);
            searchMenuItem.setVisible(false);
        }
        else if (this.screenMode == ScreenMode.sort) {
        	sortMenuItem.setVisible(false);
            searchMenuItem.setVisible(true);
        }
        else {
            // In unknown mode both items keep their current visibility and the superclass decides
            // the result.
            status = super.onPrepareOptionsMenu(menu);
        }

        return status;
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean status = true;
		
		// Matches on the title text, so these strings must stay identical to those passed to
		// menu.add.
		if (item.getTitle().equals("Zoeken")) {
			configureSearchMode();
		}
		else if (item.getTitle().equals("Sorteren")) {
			configureSortMode();
		}
		else {
			status = super.onOptionsItemSelected(item);
		}

		return status;
	}	
	
	/** Called when the menu option is selected. */
    private void configureSearchMode() {
    	top.setVisibility(View.VISIBLE);
    	bottom.setVisibility(View.GONE);
    	// Set before the name handler so a menu prepared afterwards shows only "Sorteren".
    	screenMode = ScreenMode.search;
    	
    	// for the new name (from blank to the actual name we already have!
    	handleNewFoodName(null, FoodSearchScreen_foodName.getText().toString());
    }

	/** Called when the menu option is selected. */
    private void configureSortMode() {
    	top.setVisibility(View.GONE);
    	bottom.setVisibility(View.VISIBLE);
    	// The handler call below passes a null old field, so entering sort mode always queries
    	// with "name" and clears the name filter.
    	screenMode = ScreenMode.sort;

    	// for the resetted sorting field 
    	handleNewSortingField(null, "name");
    }
    
	@Override
	public boolean onSearchRequested() {
		// Use default search mechanism - if used
		return super.onSearchRequested();
	}
	
	/******************************************************************
	 ******************************************************************
	 * Processing
	 */	
	
	/******************************************************************
	 * Process data 
	 */
	
	/**
	 * Load the found foods, limited to the category of the intent if one is given
	 */
	@Override
	List<Food> loadFoundFoodsData(Intent intent) {
		List<Food> foods = null;
		// Registers the criteria with userInteraction before the category is applied below.
		userInteraction.setFoodSearchCriteria(criteria);
		
		// overschrijf
		long categoryId = getIntent().getLongExtra("categoryId", -1);
		// -1 is the default when the extra is absent, so only ids of 0 or more limit the category;
		// once set, the id stays in the criteria.
		if (categoryId > -1) {
			criteria.setCategoryId(categoryId);	
		}
		
		try {
			foods = userInteraction.findFoods(criteria);
		} catch (LogicProcessingException exc) {
			Log.w(LOG_TAG, "findFoods error:" + exc.getMessage());
			// On failure the user sees a dialog and the method returns null.
			reportErrorAsDialog("Error", null, "Fout bij ophalen lijst met voeding", null);
		}
		return foods;
	}	
	
	/**
	 * Send the user to the actual data.
	 * @param item
	 */
	@Override
	protected void handleClickOnListItem(Food item) {
		// Records the choice in userInteraction before opening the details screen for it.
		this.userInteraction.setSelectedFood(item);
		FoodDetailsScreenActivity.startFromIntent(this, item);
	}
	
	private void handleNewFoodName(String oldName, String newName) {
		Log.i(LOG_TAG, "Name old: " + oldName + " new:" + newName);
		// Queries only when the new name is non-null and differs from the old one; a null old
		// name, as configureSearchMode passes, counts as a change for any non-null text.
		if (oldName != null || newName != null) {
			if (newName != null && !newName.equals(oldName)) {
				// A name search always resets sorting to name ascending, e.g. sorting on
				// "fatInGrams" descending becomes "name" ascending once the user types.
				criteria.setSortingField("name");
				criteria.setSortingOrder(SortOrder.ascending);
				criteria.setFoodName(newName);
				// Keeps the inherited sortingFieldName equal to the criteria's field.
				sortingFieldName = criteria.getSortingField();
				reQuery();
			}
		}
	}
	
	private void handleNewSortingField(String oldField, String newField) {
		Log.i(LOG_TAG, "Sortfield old: " + oldField + " new:" + newField);
		if (oldField != null || newField != null) {
			// Same change test as the name handler; a null old field, as configureSortMode passes,
			// forces a query.
			if (newField != null && !newField.equals(oldField)) {
				// Changing the sort field drops any typed name from the criteria, so sorting and
				// name search do not combine.
				criteria.setFoodName("");
				criteria.setSortingField(newField);
				sortingFieldName = criteria.getSortingField();
				reQuery();
			}
		}
	}
	
	private void handleNewSortDirection(SortOrder oldOrder, SortOrder newOrder) {
		Log.i(LOG_TAG, "Sortorder old: " + oldOrder + " new:" + newOrder);
		if (oldOrder != null || newOrder != null) {
			// Only the direction changes; name and field stay as they are.
			if (newOrder != null && !newOrder.equals(oldOrder)) {
				criteria.setSortingOrder(newOrder);
				reQuery();
			}
		}
	}	

	/** Actual reQuery() */
	private void reQuery() {
		Log.i(LOG_TAG, "Result set will change: so query again");
		// On failure only a warning is logged and foundFoods keeps the previous list.
		try {
			List<Food> newFoodList = userInteraction.findFoods(criteria);
			this.foundFoods = newFoodList;
			// The overridden refresh also rereads whether the details feature is purchased.
			refresh();
		} catch (LogicProcessingException exc) {
			Log.w(LOG_TAG, "findFoods error:" + exc.getMessage());
		}
	}	
	
	
	/** ******************************************************************************
	 * Ordering
	 */
	private String[] createPrettyOrderingNames() {
		// Position 0 is ascending and 1 descending; getIndexOfSortOrder and
		// convertPrettySortOrderName rely on this order and these exact labels.
		String[] orders = new String[] { "Oplopend", "Aflopend" };
		return orders;
	}
	
	// Utility to show current value
	private int getIndexOfSortOrder(SortOrder currentOrder) {
		// Any order other than descending, including unknown, selects position 0.
		int idx = 0;
		if (currentOrder == SortOrder.ascending) {
			idx = 0;
		}
		else if (currentOrder == SortOrder.descending) {
			idx = 1;
		}
		return idx;
	}
	
	
	private SortOrder convertPrettySortOrderName(String pretty) {
		SortOrder sortOrder = SortOrder.unknown;
		if (pretty.equals("Oplopend")) {
			sortOrder = SortOrder.ascending;
		}
		else if (pretty.equals("Aflopend")) {
			sortOrder = SortOrder.descending;
		}
		Log.i(LOG_TAG, "Pretty:'" + pretty + "' Techical:" + sortOrder.toString()); 
		return sortOrder;
	}
	
	
	/** ******************************************************************************
	 * 
	 * A sorting field as shown in the spinner, with its technical name.
	 * 
	 */
	public class ItemInSpinner implements Comparable<ItemInSpinner> {
		/** Position in the spinner */
		private int idx = 0;
		
		/**
		 * Each entry pairs its idx, which is its position in the spinner, with the field name the
		 * criteria uses; the display name is filled in by doPut.
		 */
		private String technicalName = null;
		private String prettyName = null;
		private boolean isVisible;
		
		/**
		 * The third argument becomes the visibility flag; only visible items reach the spinner.
		 */
		public ItemInSpinner(int idx, String technicalName, boolean isPurchased) {
			this.idx = idx;
			this.technicalName = technicalName;
			this.isVisible = isPurchased;
		}
		
		public int getIdx() {
			return idx;
		}
		public String getTechnicalName() {
			return technicalName;
		}
		public String getPrettyName() {
			return prettyName;
		}
		public void setPrettyName(String prettyName) {
			this.prettyName = prettyName;
		}
		public boolean getIsVisible() {
			return isVisible;
		}
		@Override
		public int compareTo(ItemInSpinner other) {
			// Orders items by idx; indices stay small and non-negative, so the subtraction cannot
			// overflow.
			return this.idx - other.getIdx();
		}
		
		
		
	}

	/** Sort fields - encapsulates translation logic. */
	private String[] createPrettySortingFieldNames(boolean detailsVisible) {
		// Rebuilds the map on each call, reading detailsSearchable when the map is built.
		this.fieldNameConversion = createFieldnamesInSpinnerMap();
		
		List<ItemInSpinner> fieldList = new ArrayList<ItemInSpinner>();
		for (String key : fieldNameConversion.keySet()) { 
			ItemInSpinner field = fieldNameConversion.get(key);
			if (field.getIsVisible()) {
				fieldList.add(field);
			}
		}
		// The HashMap gives no order, so sorting by idx puts each name at the spinner position
		// equal to its idx: "name" at 0, "fiberInGrams" at 14.
		Collections.sort(fieldList);
		
		// Sized by visible items only: 15 basic fields, or 31 with the advanced ones.
		String[] fieldArray = new String[fieldList.size()]; 
		int idx = 0;
		for (ItemInSpinner field : fieldList){
			fieldArray[idx] = field.getPrettyName();
			idx++;
		}
		
		return fieldArray;
	}
	
	// Utility to show current value
	private int getIndexOfSortingFieldName(String technicalName) {
		// Relies on spinner position equal to idx; a technical name that is not in the map falls
		// back to 0, the "name" entry.
		int idx = 0;
		for (String key : fieldNameConversion.keySet()) { 
			ItemInSpinner field = fieldNameConversion.get(key);
			if (field.getTechnicalName().equals(technicalName)) {
				idx = field.getIdx();
				break;
			}
		}
		Log.i(LOG_TAG, "Item " + technicalName + "  has offset " + idx);
		return idx;
	}	
	
	private String convertPrettySortingFieldName(String prettyFieldName) {
		// The text must be a key of the map, as every spinner entry is, since a missing key gives
		// null and the next line dereferences it.
		ItemInSpinner field = fieldNameConversion.get(prettyFieldName);
		Log.i(LOG_TAG, "Pretty:'" + prettyFieldName + "' Techical:" + field.technicalName);
		return field.technicalName;
	}		

	private Map<String, ItemInSpinner> createFieldnamesInSpinnerMap() {
		// Keyed by display name because the spinner hands back display text; two resources with
		// the same text would leave only the later entry.
		Map<String, ItemInSpinner> fieldNames = new HashMap<String, ItemInSpinner>();
		
		// Counts up through the puts below, so the basic fields take idx 0 to 14 and the advanced
		// fields 15 to 30.
		int idx = 0;
		
		// basis
		doPut(fieldNames, getString(R.string.Food_name), new ItemInSpinner(idx++, "name", true));
		doPut(fieldNames, getString(R.string.Food_feelingScore), new ItemInSpinner(idx++, "feelingScore", true));
		doPut(fieldNames, getString(R.string.Food_healthScore), new ItemInSpinner(idx++, "healthScore", true));
		doPut(fieldNames, getString(R.string.Food_energyInKCals), new ItemInSpinner(idx++, "energyInKCals", true));
		doPut(fieldNames, getString(R.string.Food_energyInKJoules), new ItemInSpinner(idx++, "energyInKJoules", true));
		doPut(fieldNames, getString(R.string.Food_waterInGrams), new ItemInSpinner(idx++, "waterInGrams", true));
		doPut(fieldNames, getString(R.string.Food_proteinInGrams), new ItemInSpinner(idx++, "proteinInGrams", true));
		doPut(fieldNames, getString(R.string.Food_carboHydrateInGrams), new ItemInSpinner(idx++, "carboHydrateInGrams", true));
		doPut(fieldNames, getString(R.string.Food_sugarInGrams), new ItemInSpinner(idx++, "sugarInGrams", true));
		doPut(fieldNames, getString(R.string.Food_fatInGrams), new ItemInSpinner(idx++, "fatInGrams", true));
		doPut(fieldNames, getString(R.string.Food_saturatedFatInGrams), new ItemInSpinner(idx++, "saturatedFatInGrams", true));
		doPut(fieldNames, getString(R.string.Food_eovInGrams), new ItemInSpinner(idx++, "eovInGrams", true));
		doPut(fieldNames, getString(R.string.Food_movInGrams), new ItemInSpinner(idx++, "movInGrams", true));
		doPut(fieldNames, getString(R.string.Food_cholestorolMilliInGrams), new ItemInSpinner(idx++, "cholestorolMilliInGrams", true));
		doPut(fieldNames, getString(R.string.Food_fiberInGrams), new ItemInSpinner(idx++, "fiberInGrams", true));
		
		// advanced
		if (this.detailsSearchable) {
			// Reached only when detailsSearchable is true, so these entries are always visible.
			doPut(fieldNames, getString(R.string.Food_vitAInMilliGrams), new ItemInSpinner(idx++, "vitAInMilliGrams", detailsSearchable));
			doPut(fieldNames, getString(R.string.Food_vitB1InMilliGrams), new ItemInSpinner(idx++, "vitB1InMilliGrams", detailsSearchable));
			doPut(fieldNames, getString(R.string.Food_vitB2InMilliGrams), new ItemInSpinner(idx++, "vitB2InMilliGrams", detailsSearchable));
			doPut(fieldNames, getString(R.string.Food_vitB6InMilliGrams), new ItemInSpinner(idx++, "vitB6InMilliGrams", detailsSearchable));
			doPut(fieldNames, getString(R.string.Food_vitB11InMicroGrams), new ItemInSpinner(idx++, "vitB11InMicroGrams", detailsSearchable));
			doPut(fieldNames, getString(R.string.Food_vitB12InMicroGrams), new ItemInSpinner(idx++, "vitB12InMicroGrams", detailsSearchable));
			doPut(fieldNames, getString(R.string.Food_vitCInMilliGrams), new ItemInSpinner(idx++, "vitCInMilliGrams", detailsSearchable));
			doPut(fieldNames, getString(R.string.Food_vitDInMicroGrams), new ItemInSpinner(idx++, "vitDInMicroGrams", detailsSearchable));
			
			doPut(fieldNames, getString(R.string.Food_natriumInMilliGrams), new ItemInSpinner(idx++, "natriumInMilliGrams", detailsSearchable));
			doPut(fieldNames, getString(R.string.Food_kaliumInMilliGrams), new ItemInSpinner(idx++, "kaliumInMilliGrams", detailsSearchable));
			doPut(fieldNames, getString(R.string.Food_calciumInMilliGrams), new ItemInSpinner(idx++, "calciumInMilliGrams", detailsSearchable));
			doPut(fieldNames, getString(R.string.Food_fosforInMilliGrams), new ItemInSpinner(idx++, "fosforInMilliGrams", detailsSearchable));
			doPut(fieldNames, getString(R.string.Food_ironInMilliGrams), new ItemInSpinner(idx++, "ironInMilliGrams", detailsSearchable));
			doPut(fieldNames, getString(R.string.Food_magnesiumInMilliGrams), new ItemInSpinner(idx++, "magnesiumInMilliGrams", detailsSearchable));
			doPut(fieldNames, getString(R.string.Food_cupperInMilliGrams), new ItemInSpinner(idx++, "cupperInMilliGrams", detailsSearchable));
			doPut(fieldNames, getString(R.string.Food_zincInMilliGrams), new ItemInSpinner(idx++, "zincInMilliGrams", detailsSearchable));
		}
		
		return fieldNames;
	}
	
	private void doPut(Map<String, ItemInSpinner> fieldNames, String key, ItemInSpinner field) {
		// The map key doubles as the display name, keeping the key and getPrettyName equal.
		field.setPrettyName(key);
		fieldNames.put(key, field);
	}
	
}
