/*
 * Checks the food search tab, the categories tab and the per-category food list on the provisioned
 * data, opening each screen from the intent the previous one started. The search screen filters on
 * typed text, switches to a sort view through its options menu and also answers the system's
 * search intent. The categories tab leads back into that search screen narrowed to one category.
 * The static helpers are shared with the other screen tests.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import static com.dorvara.voedingsWaardeTabelApp.AndroidHost.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorvara.voedingsWaardeTabelApp.AndroidHost;
import com.dorvara.voedingsWaardeTabelApp.AppTestCase;
import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.Food;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCategory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The food search tab, the categories tab and the foods of one category. */
public class FoodListsTest extends AppTestCase {

	/** The screen the given one started, built from the intent it started. */
	static Activity next(Activity from) throws Exception {
		// If the screen started nothing, the null intent makes start throw.
		return start(shadowOf(from).getNextStartedActivity());
	}

	static Activity tab(Activity main, String label) throws Exception {
		// Tab tags are "tab" plus the label, so "Voeding" finds the spec tagged "tabVoeding",
		// whose content intent is then started on its own.
		return start(shadowOf(shadowOf(((MainActivity) main).getTabHost()).getSpecByTag("tab" + label)).getContentAsIntent());
	}

	/** The texts a user sees in a laid-out view. */
	static String shown(View view) {
		// isShown is false for a view that is hidden, has a hidden ancestor or is not attached, so
		// only visible texts count, in child order, each followed by "|".
		String texts = view instanceof TextView && view.isShown() ? ((TextView) view).getText() + "|" : "";
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts += shown(((ViewGroup) view).getChildAt(i));
		}
		return texts;
	}

	static String names(ListView list) {
		String names = "";
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			names += ((Food) list.getAdapter().getItem(i)).getName() + ";";
		}
		return names;
	}

	@Test
	public void foodSearchTabListsNarrowsSortsAndAnswersSearchIntents() throws Exception {
		FoodSearchScreenActivity search = (FoodSearchScreenActivity) tab(AndroidHost.launch(), "Voeding");
		ListView list = search.getListView();
		assertEquals(61, list.getAdapter().getCount());
		// A ListView creates its row views only when it is laid out, so the first child exists
		// only after layOut.
		AndroidHost.layOut(search);
		assertEquals("Aardappelen, gekookt|Aardappels en aardappelproducten|Geschilde aardappelen, gekookt zonder zout|", shown(list.getChildAt(0)));
		((EditText) search.findViewById(R.id.FoodSearchScreen_foodName)).setText("kaas");
		// Typing narrows the list at once to the foods that match "kaas".
		assertEquals("Goudse kaas;", names(list));

		search.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, Menu.FIRST, 0); // "Sorteren"
		assertEquals(View.GONE, search.findViewById(R.id.FoodSearchScreen_top).getVisibility());
		assertEquals(View.VISIBLE, search.findViewById(R.id.FoodSearchScreen_bottom).getVisibility());
		// Opening the sort view swaps the top panel for the bottom one and shows all 61 foods
		// again.
		assertEquals(61, list.getAdapter().getCount());
		Spinner field = (Spinner) search.findViewById(R.id.FoodSearchScreen_fieldToSortOn);
		assertEquals("Energie (kcal)", field.getItemAtPosition(3));
		field.setSelection(3);
		((Spinner) search.findViewById(R.id.FoodSearchScreen_sortOrder)).setSelection(1); // "Aflopend"
		// Idling lets the spinner selections re-sort the list.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Olijfolie", ((Food) list.getAdapter().getItem(0)).getName());
		assertEquals("Broccoli, gekookt", ((Food) list.getAdapter().getItem(60)).getName());
		TextView secondLine = list.getAdapter().getView(0, null, list).findViewById(R.id.Food_adapter_categoryName);
		// When the list is sorted on a field, a row's second line shows that field's value instead
		// of the category name.
		assertEquals("Energie (kcal): 900 kcal", secondLine.getText().toString());

		// The system's search hands the query to the activity the manifest registers as searchable
		Intent query = new Intent(Intent.ACTION_SEARCH).setPackage(search.getPackageName());
		// The first match must carry the searchable configuration as its meta-data.
		ActivityInfo searchable = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(query, PackageManager.GET_META_DATA).get(0).activityInfo;
		assertEquals(R.xml.searchable, searchable.metaData.getInt("android.app.searchable"));
		query.setClassName(searchable.packageName, searchable.name);
		assertEquals("Halfvolle melk;Karnemelk;Melkchocolade;",
				names(((FoodSearchScreenActivity) start(query.putExtra(SearchManager.QUERY, "melk"))).getListView()));
		// The same intent is reused, so putExtra replaces the query, and a query with no match
		// gives an empty list, "".
		assertEquals("", names(((FoodSearchScreenActivity) start(query.putExtra(SearchManager.QUERY, "xyzzy"))).getListView()));
	}

	@Test
	public void categoriesTabOpensTheSearchLimitedToTheTappedCategory() throws Exception {
		CategoriesScreenActivity categories = (CategoriesScreenActivity) tab(AndroidHost.launch(), "Categorieen");
		ListView list = categories.getListView();
		assertEquals(27, list.getAdapter().getCount());
		// Row 5 is Dranken, and tapping it opens the search screen with only that category's
		// foods.
		assertEquals("Dranken", ((FoodCategory) list.getAdapter().getItem(5)).getName());

		shadowOf(list).performItemClick(5);
		FoodSearchScreenActivity search = (FoodSearchScreenActivity) next(categories);
		assertEquals("Cola;Sinaasappelsap;", names(search.getListView()));
	}

	@Test
	public void foodsForCategoryListsThatCategoryAndOpensDetails() throws Exception {
		Activity main = AndroidHost.launch();
		// startFromIntent starts the screen from main with category key 6, and its foods are
		// listed in name order.
		FoodsForCategoryScreenActivity.startFromIntent(main, 6L);
		FoodsForCategoryScreenActivity foods = (FoodsForCategoryScreenActivity) next(main);
		assertEquals("Brie;Goudse kaas;Hüttenkäse;", names(foods.getListView()));

		shadowOf(foods.getListView()).performItemClick(1);
		// Tapping position 1, the second food, opens its details.
		Activity details = next(foods);
		assertEquals("Goudse kaas", ((TextView) details.findViewById(R.id.FoodDetailsScreen_name)).getText().toString());
	}
}
