package com.dorvara.voedingsWaardeTabelApp.screen;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.AlcoholTest;
import com.dorvara.voedingsWaardeTabelApp.domain.InformationElement;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

import java.text.DecimalFormat;

public class AlcoholTestScreenActivity extends
		AbstractAlcoholTestScreenActivity {

	// Viewables
	private TextView AlcoholTest_scoreText = null;

	private TextView AlcoholTest_explanatoryText = null;

	private TextView AlcoholTestScreen_weightInKg_label = null;

	private TextView AlcoholTestScreen_hoursSinceFirstGlass_label = null;

	private TextView AlcoholTestScreen_numberOfGlasses_label = null;

	// Buttons
	protected Button AlcoholTestScreen_MoreInfo = null;

	// ------------------------------------------------------------------------
	@Override
	AlcoholTest loadAlcoholTestData(Intent intent) {
		if (this.alcoholTest == null && intent != null) {
			Long id = intent.getLongExtra("id", -1);
			if (id > -1) {
				this.alcoholTest = this.repository.getAlcoholTestOnKey(id);
			}
		}
		return this.alcoholTest;
	}

	// ------------------------------------------------------------------------

	/**
	 * Called when the activity is first created. This is where you should do
	 * all of your normal static set up: create views, bind data to lists, and
	 * so on. This method is passed a Bundle object containing the activity's
	 * previous state, if that state was captured. Always followed by onStart().
	 * 
	 */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		this.alcoholTest = new AlcoholTest();

		// Local handles
		AlcoholTest_scoreText = (TextView) findViewById(R.id.AlcoholTestScreen_scoreText);
		AlcoholTest_explanatoryText = (TextView) findViewById(R.id.AlcoholTest_explanatoryText);
		AlcoholTestScreen_weightInKg_label = (TextView) findViewById(R.id.AlcoholTestScreen_weightInKg_label);
		AlcoholTestScreen_hoursSinceFirstGlass_label = (TextView) findViewById(R.id.AlcoholTestScreen_hoursSinceFirstGlass_label);
		AlcoholTestScreen_numberOfGlasses_label = (TextView) findViewById(R.id.AlcoholTestScreen_numberOfGlasses_label);

		// Buttons
		AlcoholTestScreen_MoreInfo = (Button) findViewById(R.id.AlcoholTestScreen_MoreInfo);
		AlcoholTestScreen_MoreInfo
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						handleClickOn_AlcoholTestScreen_MoreInfo();
					}
				});

	}

	// ---------------------------------------------------------------------------

	/**
	 * View handling to show the information about alcohol
	 */
	private void handleClickOn_AlcoholTestScreen_MoreInfo() {
		InformationElement item = this.repository
				.getInformationElementOnKey(403L);

		InfoDetailsScreenActivity.startFromIntent(this, item);
	}

	// ---------------------------------------------------------------------------

	/**
	 * View handling to calculate the Alcohol score
	 */
	@Override
	protected void handleClickOn_AlcoholTestScreen_Calculate() {
		// Prepare for any error reporting
		boolean allParamsProvided = true;

		// Check whether the weight is provided
		if (this.alcoholTest.getWeightInKg() == null) {
			// Deal with error on Weight
			AlcoholTestScreen_weightInKg_label.setTextColor(Color.RED);
			allParamsProvided = false;
		} else {
			AlcoholTestScreen_weightInKg_label.setTextColor(Color.BLACK);
		}

		// Check whether the hoursSinceFirstGlass is provided
		if (this.alcoholTest.getHoursSinceFirstGlass() == null) {
			// Deal with error on hoursSinceFirstGlass
			AlcoholTestScreen_hoursSinceFirstGlass_label.setTextColor(Color.RED);
			allParamsProvided = false;
		} else {
			AlcoholTestScreen_hoursSinceFirstGlass_label
					.setTextColor(Color.BLACK);
		}

		// Check whether the number of glasses is provided
		if (this.alcoholTest.getNumberOfGlasses() == null) {
			// Deal with error on number of glasses
			AlcoholTestScreen_numberOfGlasses_label.setTextColor(Color.RED);
			allParamsProvided = false;
		} else {
			AlcoholTestScreen_numberOfGlasses_label.setTextColor(Color.BLACK);
		}

		// If all parameters are provided, we can do the analyzis
		if (allParamsProvided) {
			try {

				userInteraction.calculateAlcohol(this.alcoholTest);
				userInteraction.setAlcoholTest(alcoholTest);

				// Refresh the UI
				if (this.alcoholTest.getAlcoholInBloodInPromille() != null) {
					DecimalFormat df = new DecimalFormat("#.##");
					AlcoholTest_scoreText.setText(df.format(
							this.alcoholTest.getAlcoholInBloodInPromille())
							.toString());
				}
				if (this.alcoholTest.getExplanation() != null) {
					AlcoholTest_explanatoryText.setText(this.alcoholTest
							.getExplanation());
				}
			}

			// Report any error
			catch (LogicProcessingException exc) {
				reportErrorAsDialog("Error", null, "Fout bij alcohol berekening", null);
			}
		}

	}

}
