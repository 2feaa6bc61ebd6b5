package com.dorvara.voedingsWaardeTabelApp.screen;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.InformationElement;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivity;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivityCategory;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivityTest;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

import java.text.DecimalFormat;

public class ActivityTestScreenActivity extends
		AbstractActivityTestScreenActivity {

	// Viewables
	private TextView PhysicalActivityTest_durationInMinutes_label = null;

	private TextView PhysicalActivityTest_weightInKg_label = null;

	private TextView PhysicalActivityTest_energyUsedText = null;

	// what activity do we initially show to the user?
	private PhysicalActivity initialActivity = null;

	// what category to we initially show to the user?
	private PhysicalActivityCategory initialCategory = null;

	// Buttons
	protected Button PhysicalActivityTestScreen_MoreInfo = null;

	// ------------------------------------------------------------------------
	@Override
	PhysicalActivityTest loadActivityTestData(Intent intent) {
		// Runs only while no test is cached; later calls return the same instance without
		// reloading or resetting it.
		if (this.activityTest == null) {
			// A missing "id" extra yields -1, so no lookup happens and a new test is created
			// below.
			Long id = intent.getLongExtra("id", -1);
			if (id > -1) {
				this.activityTest = this.repository
						.getPhysicalActivityTestOnKey(id);
			}
			// Covers both a missing id and a key the repository does not resolve.
			if (this.activityTest == null) {
				this.activityTest = new PhysicalActivityTest();
			}

			// Set the initial values
			this.activityTest.setCategory(this.initialCategory);
			// Set on loaded tests as well, so the category and activity come from prepare(), not
			// from the stored record.
			this.activityTest.setPhysicalActivity(this.initialActivity);
		}
		return this.activityTest;
	}

	// ------------------------------------------------------------------------

	/**
	 * Called when the activity is first created. This is where you should do
	 * all of your normal static set up: create views, bind data to lists, and
	 * so on. This method is passed a Bundle object containing the activity's
	 * previous state, if that state was captured. Always followed by onStart().
	 */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		// Local handles
		PhysicalActivityTest_energyUsedText = (TextView) findViewById(R.id.PhysicalActivityTest_energyUsedText);
		PhysicalActivityTest_durationInMinutes_label = (TextView) findViewById(R.id.ActivityTestScreen_durationInMinutes_label);
		PhysicalActivityTest_weightInKg_label = (TextView) findViewById(R.id.ActivityTestScreen_weight_label);

		// Buttons
		PhysicalActivityTestScreen_MoreInfo = (Button) findViewById(R.id.PhysicalActivityTestScreen_MoreInfo);
		PhysicalActivityTestScreen_MoreInfo
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						handleClickOn_PhysicalActivityTestScreen_MoreInfo();
					}
				});

		// Other processing
		prepare();

	}

	// ---------------------------------------------------------------------------

	/**
	 * View handling to show the information about physical activity
	 */
	private void handleClickOn_PhysicalActivityTestScreen_MoreInfo() {
		InformationElement item = this.repository
				.getInformationElementOnKey(402L);

		InfoDetailsScreenActivity.startFromIntent(this, item);
	}

	// ---------------------------------------------------------------------------

	@Override
	protected void handleClickOn_ActivityTestScreen_Calculate() {
		// Prepare for any error reporting
		boolean allParamsProvided = true;

		Log.i(LOG_TAG, "handleClickOn_ActivityTestScreen_Calculate before:"
				+ this.activityTest.toString());

		// Check whether the weight is provided
		if (this.activityTest.getWeight() == null) {
			// Deal with error on Weight
			PhysicalActivityTest_weightInKg_label.setTextColor(Color.RED);
			// Both checks always run, so every missing field is marked red in one pass.
			allParamsProvided = false;
		} else {
			// Resets a label marked red by an earlier attempt.
			PhysicalActivityTest_weightInKg_label.setTextColor(Color.BLACK);
		}

		// Check whether the duration is provided
		if (this.activityTest.getDurationInMinutes() == null) {
			// Deal with error on duration
			PhysicalActivityTest_durationInMinutes_label
					.setTextColor(Color.RED);
			allParamsProvided = false;
		} else {
			PhysicalActivityTest_durationInMinutes_label
					.setTextColor(Color.BLACK);
		}

		// If all parameters are provided, we can do the calculation
		if (allParamsProvided) {
			try {
				// The calculation fills in the energy before the test is handed back to
				// userInteraction.
				userInteraction.calculateActivity(activityTest);
				userInteraction.setActivityTest(activityTest);

				Log.i(LOG_TAG, "handleClickOn_ActivityTestScreen_Calculate after:"
						+ this.activityTest.toString());

				// Refresh the UI
				if (this.activityTest != null
						&& this.activityTest.getEnergyUsed() != null) {
					// The pattern "#" shows no decimals, e.g. 123.6 is displayed as "124 kcal".
					DecimalFormat df = new DecimalFormat("#");
					PhysicalActivityTest_energyUsedText.setText(df.format(
							this.activityTest.getEnergyUsed()).toString()
							+ " kcal");
				}
			}

			// Report any error
			catch (LogicProcessingException exc) {
				// On failure the energy text keeps whatever it showed before.
				Log.w(LOG_TAG,
						"calculateActivity error:" + exc.getMessage());
				reportErrorAsDialog("Error", null, "Fout bij Activiteits berekening", null);
			}
		}
	}

	// ------------------------------------------------------------------------
	private void prepare() {
		// Set the initial physical activity to "Fietsen (15 km/uur)"
		this.initialActivity = this.repository
				.getPhysicalActivityOnName("Fietsen (15 km/uur)");

		// Store the category of the initial activity
		if (this.initialActivity != null) {
			// If the named activity is not found, the initial category stays null as well.
			this.initialCategory = this.repository
					.getPhysicalActivityCategoryOnKey(this.initialActivity
							.getOwnerKey());
		}
	}
}
