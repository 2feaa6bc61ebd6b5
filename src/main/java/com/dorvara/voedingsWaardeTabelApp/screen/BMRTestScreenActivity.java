package com.dorvara.voedingsWaardeTabelApp.screen;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.BMRTest;
import com.dorvara.voedingsWaardeTabelApp.domain.InformationElement;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

import java.text.DecimalFormat;

public class BMRTestScreenActivity extends
		AbstractBMRTestScreenActivity {

	// Viewables
	private TextView BMRTest_scoreText = null;

	private TextView BMRTest_explanatoryText = null;

	/**
	 * Label that indicates the weight field
	 */
	private TextView BMRTest_weightInKg_label = null;

	/**
	 * Label that indicates the length field
	 */
	private TextView BMRTest_lengthInCm_label = null;

	/**
	 * Label that indicates the age field
	 */
	private TextView BMRTest_ageInYears_label = null;

	/**
	 * Label that indicates the gender field
	 */
	private TextView BMRTest_gender_label = null;

	// Buttons
	/**
	 * Button that indicates a request for more information from the relevant
	 * information element
	 */
	protected Button BMRTestScreen_MoreInfo = null;

	// ------------------------------------------------------------------------
	/**
	 * Setup the data for this BMR test: creates a new BMRTest only if none is
	 * available yet
	 */
	@Override
	BMRTest loadBMRTestData(Intent intent) {
		if (this.bmrTest == null) {
			this.bmrTest = new BMRTest();
		}
		return this.bmrTest;
	}

	// ------------------------------------------------------------------------

	/**
	 * Called when the activity is first created. This is where you should do
	 * all of your normal static set up: create views, bind data to lists,
	 * and so on.
	 * <p/>
	 * This method is passed a Bundle object containing the activity's previous
	 * state, if that state was captured. Always followed by onStart().
	 */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		this.bmrTest = new BMRTest();

		// Local handles
		BMRTest_scoreText = (TextView) findViewById(R.id.BMRTestScreen_scoreText);
		BMRTest_explanatoryText = (TextView) findViewById(R.id.BMRTest_explanatoryText);
		BMRTest_weightInKg_label = (TextView) findViewById(R.id.BMRTestScreen_weightInKg_label);
		BMRTest_lengthInCm_label = (TextView) findViewById(R.id.BMRTestScreen_lengthInCm_label);
		BMRTest_ageInYears_label = (TextView) findViewById(R.id.BMRTestScreen_ageInYears_label);
		BMRTest_gender_label = (TextView) findViewById(R.id.BMRTestScreen_gender_label);

		// Buttons
		BMRTestScreen_MoreInfo = (Button) findViewById(R.id.BMRTestScreen_MoreInfo);
		BMRTestScreen_MoreInfo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				handleClickOn_BMRTestScreen_MoreInfo();
			}
		});

	}

	// ---------------------------------------------------------------------------

	/**
	 * View handling to load and show the More Info screen element. This looks
	 * up the information element for the BMR topic and shows it in a special
	 * details screen.
	 */
	private void handleClickOn_BMRTestScreen_MoreInfo() {
		InformationElement item = this.repository
				.getInformationElementOnKey(404L);

		InfoDetailsScreenActivity.startFromIntent(this, item);
	}

	// ---------------------------------------------------------------------------
	/**
	 * View handling to calculate the BMR: checks the entered values and
	 * calculates the resulting amounts (if all values are provided). The input
	 * fields are tested individually; the labels of missing values are
	 * highlighted in red. A calculation error is shown as a dialog.
	 * 
	 * In all other cases, the UI will be refreshed for the calculated values.
	 */
	@Override
	protected void handleClickOn_BMRTestScreen_Calculate() {

		// Prepare for error reporting
		boolean allParamsProvided = true;

		// Check whether the weight is provided
		if (this.bmrTest.getWeightInKg() == null) {
			// Deal with error on Weight
			BMRTest_weightInKg_label.setTextColor(Color.RED);
			allParamsProvided = false;
		} else {
			BMRTest_weightInKg_label.setTextColor(Color.BLACK);
		}

		// Check whether the length is provided
		if (this.bmrTest.getLengthInCm() == null) {
			BMRTest_lengthInCm_label.setTextColor(Color.RED);
			allParamsProvided = false;
		} else {
			BMRTest_lengthInCm_label.setTextColor(Color.BLACK);
		}

		// Check whether the age is provided
		if (this.bmrTest.getAgeInYears() == null) {
			BMRTest_ageInYears_label.setTextColor(Color.RED);
			allParamsProvided = false;
		} else {
			BMRTest_ageInYears_label.setTextColor(Color.BLACK);
		}

		// Check whether the gender is provided
		if (this.bmrTest.getGender() == null) {
			BMRTest_gender_label.setTextColor(Color.RED);
			allParamsProvided = false;
		} else {
			BMRTest_gender_label.setTextColor(Color.BLACK);
		}

		// If all parameters are provided, we can do the analyzis
		if (allParamsProvided) {
			try {
				userInteraction.calculateBMR(this.bmrTest);
				userInteraction.setBmrTest(bmrTest);

				if (this.bmrTest != null) {

					// Refresh the UI
					if (this.bmrTest.getScore() != null) {
						DecimalFormat df = new DecimalFormat("#");
						BMRTest_scoreText
								.setText(df.format(this.bmrTest.getScore())
										.toString()
										+ " kcal/dag");
					}
					if (this.bmrTest.getExplanation() != null) {
						BMRTest_explanatoryText.setText(this.bmrTest
								.getExplanation());
					}
				}
			}

			// Report any error
			catch (LogicProcessingException exc) {
				Log.w(LOG_TAG, "calculateBMR error:" + exc.getMessage());
				reportErrorAsDialog("Error", null, "Fout bij BMR berekening", null);
			}
		}
	}

}
