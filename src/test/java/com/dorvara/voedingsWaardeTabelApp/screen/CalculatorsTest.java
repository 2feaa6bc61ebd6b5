/*
 * Drives the Calculators tab and its four calculator screens through Robolectric as a user would:
 * it launches the app, opens the tab, buys the feature through the billing controller, taps a row
 * and types into fields. Each screen works out its result from what is typed and marks missing or
 * unreadable inputs with a red label, and the tests read the results off the views. The private
 * start helper runs setup() and then idles the main looper, so that work a screen posts has run
 * before any assertion.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import static com.dorvara.voedingsWaardeTabelApp.screen.MeerTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorvara.voedingsWaardeTabelApp.AndroidHost;
import com.dorvara.voedingsWaardeTabelApp.AppTestCase;
import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.Gender;

import net.robotmedia.billing.BillingController;
import net.robotmedia.billing.model.Transaction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class CalculatorsTest extends AppTestCase {

	@Test
	public void calculatorsTabListsBmiAndTheOthersOnlyOnceCalculatorsIsBought() throws Exception {
		ActivityController<TestsScreenActivity> tab = calculatorsTab();
		// Before any purchase only the BMI calculator is listed.
		assertEquals("BMI test,", names(tab.get().getListAdapter()));

		tab.get().findViewById(R.id.TestsScreen_buyTestsNowButton).performClick();
		Intent details = shadowOf(tab.get()).getNextStartedActivity();
		// The buy button opens the details screen for feature key 2.
		assertEquals(2L, details.getLongExtra("id", -1));
		tab.pause();
		// Tapping Buy there while no purchase is registered with the billing controller leaves the
		// list unchanged.
		start(details).get().findViewById(R.id.PurchasebleFeatureDetailsScreen_Buy).performClick();
		tab.resume();
		assertEquals("BMI test,", names(tab.get().getListAdapter()));

		buyCalculators(tab);
		assertEquals("BMI test,Activiteits Test,Alcohol test,BMR Test,", names(tab.get().getListAdapter()));
		assertEquals(View.GONE, tab.get().findViewById(R.id.TestsScreen_buyTestsNowButton).getVisibility());
		for (int i = 0; i < 4; i++) { // as debug logging prints them
			assertTrue(tab.get().getListAdapter().getItem(i).toString().startsWith("{"));
		}
	}

	@Test
	public void bmiGivesScoreAndExplanation() throws Exception {
		Activity bmi = start(row(calculatorsTab(), 0)).get();
		type(bmi, R.id.BMITestScreen_weightInKg, "70");
		// With only the weight typed, the missing length is marked red and no score is shown.
		assertEquals(Color.RED, color(bmi, R.id.BMITestScreen_lengthInCm_label));
		assertEquals("", text(bmi, R.id.BMITestScreen_scoreText));

		// Typing the length is enough, with no button pressed: 70 / 1.8² gives 21.6 and the label
		// turns black.
		type(bmi, R.id.BMITestScreen_lengthInCm, "180");
		assertEquals(Color.BLACK, color(bmi, R.id.BMITestScreen_lengthInCm_label));
		TypedValue background = new TypedValue(); // the black label stands on the light theme's background
		bmi.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
		assertEquals(Color.WHITE, background.data);
		assertEquals("21.6", text(bmi, R.id.BMITestScreen_scoreText));
		assertEquals("Gezond, normaal gewicht. Je ideale gewicht zou zijn  72 kg", text(bmi, R.id.BMITest_explanatoryText));

		// Text that does not parse as a number is refused with a toast that names the field.
		type(bmi, R.id.BMITestScreen_lengthInCm, "1.80m");
		assertEquals("lengthInCm:Foutieve invoer", ShadowToast.getTextOfLatestToast());
		assertMoreInfo(bmi, R.id.BMITestScreen_MoreInfo, 401, "bmiTest.html");
	}

	@Test
	public void activityCalculatorStartsOnCyclingAndKeepsTheChosenActivity() throws Exception {
		ActivityController<TestsScreenActivity> tab = calculatorsTab();
		buyCalculators(tab);
		ActivityController<ActivityTestScreenActivity> controller = start(row(tab, 1));
		Activity screen = controller.get();
		assertEquals("Fietsen (15 km/uur)", selected(screen, R.id.ActivityTestScreen_activity));
		// Calculating with weight and duration empty turns both labels red and leaves the energy
		// blank.
		screen.findViewById(R.id.ActivityTestScreen_Calculate).performClick();
		assertEquals(Color.RED, color(screen, R.id.ActivityTestScreen_weight_label));
		assertEquals(Color.RED, color(screen, R.id.ActivityTestScreen_durationInMinutes_label));
		assertEquals("", text(screen, R.id.PhysicalActivityTest_energyUsedText));

		type(screen, R.id.ActivityTestScreen_weight, "70");
		type(screen, R.id.ActivityTestScreen_durationInMinutes, "60");
		// 476 kcal for 70 kg over 60 minutes is 6.8 kcal per kg per hour, the same factor the
		// logic test uses for cycling.
		assertEquals("476 kcal", text(screen, R.id.PhysicalActivityTest_energyUsedText));

		choose(screen, R.id.ActivityTestScreen_category, 3);
		choose(screen, R.id.ActivityTestScreen_activity, 1);
		screen.findViewById(R.id.ActivityTestScreen_Calculate).performClick();
		// For Tafeltennis under Spel the same inputs give 280 kcal, which is 4 kcal per kg per
		// hour.
		assertEquals("280 kcal", text(screen, R.id.PhysicalActivityTest_energyUsedText));
		assertMoreInfo(screen, R.id.PhysicalActivityTestScreen_MoreInfo, 402, "activityTest.html");
		// Pausing and resuming must keep both spinner choices and the result, and the looper is
		// idled so that posted work has run before the check.
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Spel", selected(screen, R.id.ActivityTestScreen_category));
		assertEquals("Tafeltennis", selected(screen, R.id.ActivityTestScreen_activity));
		assertEquals("280 kcal", text(screen, R.id.PhysicalActivityTest_energyUsedText));

		Activity newTest = start(new Intent(screen, ActivityTestScreenActivity.class)).get(); // no stored test
		assertEquals("Fietsen (15 km/uur)", selected(newTest, R.id.ActivityTestScreen_activity));
	}

	@Test
	public void alcoholGivesPromillePerGender() throws Exception {
		ActivityController<TestsScreenActivity> tab = calculatorsTab();
		buyCalculators(tab);
		Activity alcohol = start(row(tab, 2)).get();
		// All three labels are red before anything is typed.
		assertEquals(Color.RED, color(alcohol, R.id.AlcoholTestScreen_numberOfGlasses_label));
		assertEquals(Color.RED, color(alcohol, R.id.AlcoholTestScreen_weightInKg_label));
		assertEquals(Color.RED, color(alcohol, R.id.AlcoholTestScreen_hoursSinceFirstGlass_label));

		type(alcohol, R.id.AlcoholTestScreen_numberOfGlasses, "4");
		type(alcohol, R.id.AlcoholTestScreen_weightInKg, "80");
		type(alcohol, R.id.AlcoholTestScreen_hoursSinceFirstGlass, "1.5");
		alcohol.findViewById(R.id.AlcoholTestScreen_Calculate).performClick();
		// The gender spinner starts on the female result, 0.84, and position 1 gives the male
		// 0.554 from the logic test, shown with two decimals.
		assertEquals("0.84", text(alcohol, R.id.AlcoholTestScreen_scoreText));
		assertEquals("opvallend verminderde coördinatie, waggelend lopen", text(alcohol, R.id.AlcoholTest_explanatoryText));
		choose(alcohol, R.id.AlcoholTestScreen_gender, 1);
		assertEquals("0.55", text(alcohol, R.id.AlcoholTestScreen_scoreText));
		assertMoreInfo(alcohol, R.id.AlcoholTestScreen_MoreInfo, 403, "alcoholTest.html");
	}

	@Test
	public void bmrGivesKcalPerDayPerGender() throws Exception {
		ActivityController<TestsScreenActivity> tab = calculatorsTab();
		buyCalculators(tab);
		Activity bmr = start(row(tab, 3)).get();
		type(bmr, R.id.BMRTestScreen_weightInKg, "80");
		type(bmr, R.id.BMRTestScreen_lengthInCm, "180");
		assertEquals(Color.RED, color(bmr, R.id.BMRTestScreen_ageInYears_label));
		assertEquals("", text(bmr, R.id.BMRTestScreen_scoreText));

		type(bmr, R.id.BMRTestScreen_ageInYears, "30");
		// Gender position 0 gives the female 1615.093, shown as 1615, and position 1 gives the
		// male 1853.632, shown as 1854.
		assertEquals("1615 kcal/dag", text(bmr, R.id.BMRTestScreen_scoreText));
		choose(bmr, R.id.BMRTestScreen_gender, 1);
		assertEquals("1854 kcal/dag", text(bmr, R.id.BMRTestScreen_scoreText));
		assertMoreInfo(bmr, R.id.BMRTestScreen_MoreInfo, 404, "bmrTest.html");

		// Setting age and gender on the screen's test and calling refresh() must copy them into
		// the field and the spinner, with Gender.male shown as "Man".
		BMRTestScreenActivity shown = (BMRTestScreenActivity) start(row(tab, 3)).get(); // a test that has an age and gender
		shown.bmrTest.setAgeInYears(45);
		shown.bmrTest.setGender(Gender.male);
		shown.refresh();
		assertEquals("45", text(shown, R.id.BMRTestScreen_ageInYears));
		assertEquals("Man", selected(shown, R.id.BMRTestScreen_gender));
	}

	/** The Calculators tab, opened from the main screen the app starts on. */
	private static ActivityController<TestsScreenActivity> calculatorsTab() throws Exception {
		// Tab index 2 of the launched main screen is Calculators, and its content intent is
		// started like any other screen.
		MainActivity main = (MainActivity) AndroidHost.launch();
		main.getTabHost().setCurrentTab(2);
		return start(shadowOf(shadowOf(main.getTabHost()).getCurrentTabSpec()).getContentAsIntent());
	}

	/** Buys "Calculators" on the details screen the tab's buy button opens; Google Play's answer comes from the billing stand-in. */
	private static void buyCalculators(ActivityController<TestsScreenActivity> tab) throws Exception {
		// The transaction is added before the details screen starts, because starting that screen
		// with the purchase present is enough to unlock the calculators without tapping Buy, while
		// the first test shows that Buy alone unlocks nothing.
		tab.get().findViewById(R.id.TestsScreen_buyTestsNowButton).performClick();
		BillingController.addTransaction(new Transaction("com.dorvara.voedingswaardetabelapp.morecalculators", Transaction.PurchaseState.PURCHASED));
		// The tab is paused while the details screen runs and resumed afterwards, as when the user
		// comes back to it, and the four rows are there after the resume.
		tab.pause();
		start(shadowOf(tab.get()).getNextStartedActivity());
		tab.resume();
	}

	private static Intent row(ActivityController<TestsScreenActivity> tab, int position) {
		// Taps the row at the given position and returns the intent the tab started for it.
		shadowOf(tab.get().getListView()).performItemClick(position);
		return shadowOf(tab.get()).getNextStartedActivity();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Activity> ActivityController<T> start(Intent intent) throws Exception {
		// The activity class comes from the intent's component, and T is only an unchecked cast,
		// so the caller must name the class that the intent starts.
		ActivityController<T> controller = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
		// Idling runs what the new screen posted during setup before the caller looks at it.
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	private static void assertMoreInfo(Activity screen, int button, long key, String page) throws Exception {
		screen.findViewById(button).performClick();
		Intent intent = shadowOf(screen).getNextStartedActivity();
		// The info screen is chosen by the key in the "id" extra and loads the matching HTML page
		// from the app's assets into its WebView.
		assertEquals(key, intent.getLongExtra("id", -1));
		InfoDetailsScreenActivity info = CalculatorsTest.<InfoDetailsScreenActivity>start(intent).get();
		assertEquals("file:///android_asset/" + page, shadowOf((WebView) info.findViewById(R.id.InfoDetailsScreen_webContent)).getLastLoadedUrl());
	}

	private static String names(ListAdapter list) {
		String names = "";
		for (int i = 0; i < list.getCount(); i++) {
			// Each name is followed by a comma, and an empty list gives "".
			names += ((com.dorvara.voedingsWaardeTabelApp.domain.Test) list.getItem(i)).getName() + ",";
		}
		return names;
	}

	/**
	 * setText fires the field's text watchers at once, so screens that recompute on input show the
	 * new result as soon as this returns.
	 */
	private static void type(Activity screen, int field, String text) {
		((EditText) screen.findViewById(field)).setText(text);
	}

	private static void choose(Activity screen, int spinner, int position) {
		((Spinner) screen.findViewById(spinner)).setSelection(position);
		// Idling lets the screen act on the new selection before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Object selected(Activity screen, int spinner) {
		// The tests compare the selected item with strings, so the spinners hold String items.
		return ((Spinner) screen.findViewById(spinner)).getSelectedItem();
	}

	private static int color(Activity screen, int label) {
		// Red marks an input that is missing or unreadable, and black marks one that is filled in.
		return ((TextView) screen.findViewById(label)).getCurrentTextColor();
	}
}
