/*
 * Drives the fourth tab's list screens through Robolectric the way a user would. A tab is opened
 * from the intent held by its tab spec. A row tap is read back as the next started activity, and
 * that intent is built into a fresh, set-up activity, so each screen is a new instance rather than
 * part of a real back stack. The static helpers tab, tap, rows and text are reused by other tests.
 * The billing test depends on order: a purchase request alone leaves a feature unpaid, and only
 * screens opened after BillingController knows the transaction show it acquired.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dorvara.voedingsWaardeTabelApp.AndroidHost;
import com.dorvara.voedingsWaardeTabelApp.AppTestCase;
import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.content.Repository;

import net.robotmedia.billing.BillingController;
import net.robotmedia.billing.model.Transaction;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class MeerTabTest extends AppTestCase {

	@Test
	public void meerTabOpensSubListsFeaturesAndPages() throws Exception {
		// tab(int, Class) launches the app before opening the tab, so the titles come from what
		// startup put in the repository.
		InfosScreenActivity meer = tab(3, InfosScreenActivity.class);
		assertEquals("[Extra opties kopen, Wat is wat?, Calculators, Over de app, Contact]", rows(meer, R.id.InformationElement_adapter_title).toString());
		// Row 0 opens the features list rather than another info list; tap asserts the started
		// class, so a changed target fails here.
		tap(meer, 0, PurchasebleFeaturesScreenActivity.class);
		// Rows 1 and 2 open sub-lists of 13 and 4 entries, and every entry must open a details
		// page backed by an existing asset.
		for (int row = 1; row <= 2; row++) {
			InfosScreenActivity subList = tap(meer, row, InfosScreenActivity.class);
			assertEquals(row == 1 ? 13 : 4, subList.getListAdapter().getCount());
			for (int sub = 0; sub < subList.getListAdapter().getCount(); sub++) {
				String url = page(tap(subList, sub, InfoDetailsScreenActivity.class));
				// Strips the asset URL prefix to get the asset path, so a URL ending in over.html
				// gives over.html. The open call throws if the asset is missing, which fails the
				// test, and close releases the stream.
				subList.getAssets().open(url.substring("file:///android_asset/".length())).close();
			}
		}
		assertEquals("file:///android_asset/over.html", page(tap(meer, 3, InfoDetailsScreenActivity.class)));
		meer.getAssets().open("over.html").close();
		// Row 4 loads a web address instead of an asset, so nothing is opened from the assets for
		// it.
		assertEquals("http://app.foodtable.example/app-contact", page(tap(meer, 4, InfoDetailsScreenActivity.class)));
	}

	@Test
	public void featuresListOpensTheDetailsWithNamePriceAndBuy() throws Exception {
		PurchasebleFeaturesScreenActivity features = tap(tab(3, InfosScreenActivity.class), 0, PurchasebleFeaturesScreenActivity.class);
		assertEquals("[Vitamines en mineralen, Calculators]", rows(features, R.id.PurchaseableFeature_adapter_name).toString());
		// Lays out the screen so that getChildCount counts the row views actually created for the
		// space available.
		AndroidHost.layOut(features);
		assertEquals(2, features.getListView().getChildCount()); // the rows get the room under the (empty) ad

		// Row 1 is Calculators, the second name in the list checked above.
		PurchasebleFeatureDetailsScreenActivity details = tap(features, 1, PurchasebleFeatureDetailsScreenActivity.class);
		assertEquals("Calculators", text(details, R.id.PurchasebleFeatureDetailsScreen_name));
		assertTrue(text(details, R.id.PurchasebleFeatureDetailsScreen_description).startsWith("Deze optie geeft de mogelijkheid"));
		// The price is compared as displayed text, so any change to its formatting fails here.
		assertEquals("0.89", text(details, R.id.PurchasebleFeatureDetailsScreen_price));
		assertTrue(details.findViewById(R.id.PurchasebleFeatureDetailsScreen_Buy).isShown());
	}

	@Test
	public void buyingStaysUnpaidUntilBillingKnowsThePurchaseThenUnlocksVitaminsAndCalculators() throws Exception {
		// Keeps this MainActivity so that all later tabs come from the same launch instead of
		// tab(int, Class) launching again.
		MainActivity main = (MainActivity) AndroidHost.launch();
		PurchasebleFeaturesScreenActivity features = tap(tab(main, 3, InfosScreenActivity.class), 0, PurchasebleFeaturesScreenActivity.class);
		PurchasebleFeatureDetailsScreenActivity details = tap(features, 0, PurchasebleFeatureDetailsScreenActivity.class);
		// Clicking Buy does not make the purchase known, so the button stays shown and the feature
		// with key 1 stays unacquired.
		details.findViewById(R.id.PurchasebleFeatureDetailsScreen_Buy).performClick();
		assertTrue(details.findViewById(R.id.PurchasebleFeatureDetailsScreen_Buy).isShown());
		assertFalse(Repository.getInstance().getPurchaseableFeatureOnKey(1L).getIsAcquired());

		// addTransaction does not notify observers, so the open details screen is not updated; the
		// same row is opened again to read the new state.
		BillingController.addTransaction(new Transaction("com.dorvara.voedingswaardetabelapp.vitaminmineraldetails", Transaction.PurchaseState.PURCHASED));
		details = tap(features, 0, PurchasebleFeatureDetailsScreenActivity.class);
		assertEquals("true", text(details, R.id.PurchasebleFeatureDetailsScreen_isAcquired));
		assertFalse(details.findViewById(R.id.PurchasebleFeatureDetailsScreen_Buy).isShown());
		FoodSearchScreenActivity foods = tab(main, 0, FoodSearchScreenActivity.class);
		// Idles the main looper so any work the food search screen posted has run before row 0 is
		// tapped.
		shadowOf(Looper.getMainLooper()).idle();
		FoodDetailsScreenActivity food = tap(foods, 0, FoodDetailsScreenActivity.class);
		assertEquals("Aardappelen, gekookt", text(food, R.id.FoodDetailsScreen_name));
		// The vitamin C and sodium fields must now be shown with values, which the vitamins
		// feature just bought is expected to unlock.
		assertTrue(food.findViewById(R.id.FoodDetailsScreen_vitCInMilliGrams).isShown());
		assertEquals("10 mg", text(food, R.id.FoodDetailsScreen_vitCInMilliGrams));
		assertTrue(food.findViewById(R.id.FoodDetailsScreen_natriumInMilliGrams).isShown());
		assertEquals("3 mg", text(food, R.id.FoodDetailsScreen_natriumInMilliGrams));
		// Only the vitamins feature is bought so far, so the calculators tab still lists just the
		// BMI test.
		assertEquals("[BMI test]", rows(tab(main, 2, TestsScreenActivity.class), R.id.Test_adapter_name).toString());

		BillingController.addTransaction(new Transaction("com.dorvara.voedingswaardetabelapp.morecalculators", Transaction.PurchaseState.PURCHASED));
		// With the calculators product also known, a freshly opened features list keeps only
		// Calculators, which shows no Buy button, and the tests tab grows to four entries.
		features = tap(tab(main, 3, InfosScreenActivity.class), 0, PurchasebleFeaturesScreenActivity.class);
		assertEquals("[Calculators]", rows(features, R.id.PurchaseableFeature_adapter_name).toString());
		assertFalse(tap(features, 0, PurchasebleFeatureDetailsScreenActivity.class).findViewById(R.id.PurchasebleFeatureDetailsScreen_Buy).isShown());
		assertEquals("[BMI test, Activiteits Test, Alcohol test, BMR Test]", rows(tab(main, 2, TestsScreenActivity.class), R.id.Test_adapter_name).toString());
	}

	/** Launches the app and opens one of its tabs with the intent the tab holds. */
	static <T extends Activity> T tab(int index, Class<T> cls) throws Exception {
		return tab((MainActivity) AndroidHost.launch(), index, cls);
	}

	/**
	 * Selects the tab, then builds the activity from the current tab spec's content intent rather
	 * than using the view TabHost made, so the caller gets a new, fully set-up instance.
	 */
	static <T extends Activity> T tab(MainActivity main, int index, Class<T> cls) {
		main.getTabHost().setCurrentTab(index);
		return Robolectric.buildActivity(cls, shadowOf(shadowOf(main.getTabHost()).getCurrentTabSpec()).getContentAsIntent()).setup().get();
	}

	/** Taps a row of the list and opens the screen the app then starts. */
	static <T extends Activity> T tap(ListActivity list, int row, Class<T> cls) {
		// The click goes through the list's item click handler. getNextStartedActivity then
		// returns the intent it started, or null if none was started, which makes the next line
		// throw.
		shadowOf(list.getListView()).performItemClick(row);
		Intent started = shadowOf(list).getNextStartedActivity();
		// Checking the class name makes a row that opens the wrong screen fail here rather than
		// later in a cast.
		assertEquals(cls.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(cls, started).setup().get();
	}

	/** The texts a list shows in the given view of its rows. */
	static List<String> rows(ListActivity list, int textId) {
		List<String> texts = new ArrayList<String>();
		ListAdapter adapter = list.getListAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			// Builds each row afresh from the adapter with no recycled view, so every row is read,
			// including rows a real screen would not yet show.
			texts.add(((TextView) adapter.getView(i, null, list.getListView()).findViewById(textId)).getText().toString());
		}
		return texts;
	}

	static String text(Activity screen, int id) {
		// Throws ClassCastException if the id is not a TextView and NullPointerException if the
		// screen lacks it.
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static String page(InfoDetailsScreenActivity details) {
		// Only the URL last handed to the WebView is read; the page itself is not rendered.
		return shadowOf((WebView) details.findViewById(R.id.InfoDetailsScreen_webContent)).getLastLoadedUrl();
	}
}
