package com.dorvara.voedingsWaardeTabelApp.screen;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.BMITest;
import com.dorvara.voedingsWaardeTabelApp.domain.InformationElement;
import com.dorvara.voedingsWaardeTabelApp.util.LogicProcessingException;

import java.text.DecimalFormat;

public class BMITestScreenActivity extends
		AbstractBMITestScreenActivity {

	// Viewables
	private TextView BMITest_scoreText = null;

	private TextView BMITest_explanatoryText = null;

	private TextView BMITest_weightInKg_label = null;

	private TextView BMITest_lengthInCm_label = null;

	// Buttons
	protected Button BMITestScreen_MoreInfo = null;

	// ------------------------------------------------------------------------
	@Override
	BMITest loadBmiTestData(Intent intent) {
		if (this.bmiTest == null && intent != null) {
			Long id = intent.getLongExtra("id", -1);
			if (id > -1) {
				this.bmiTest = this.repository.getBMITestOnKey(id);
			}
		}
		return this.bmiTest;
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

		this.bmiTest = new BMITest();

		// Local handles
		BMITest_scoreText = (TextView) findViewById(R.id.BMITestScreen_scoreText);
		BMITest_explanatoryText = (TextView) findViewById(R.id.BMITest_explanatoryText);
		BMITest_weightInKg_label = (TextView) findViewById(R.id.BMITestScreen_weightInKg_label);
		BMITest_lengthInCm_label = (TextView) findViewById(R.id.BMITestScreen_lengthInCm_label);

		// Buttons
		BMITestScreen_MoreInfo = (Button) findViewById(R.id.BMITestScreen_MoreInfo);
		BMITestScreen_MoreInfo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				handleClickOn_BMITestScreen_MoreInfo();
			}
		});

	}

	// ---------------------------------------------------------------------------

	/**
	 * View handling to show the information about the BMI
	 */
	private void handleClickOn_BMITestScreen_MoreInfo() {
		InformationElement item = this.repository
				.getInformationElementOnKey(401L);

		InfoDetailsScreenActivity.startFromIntent(this, item);
	}

	// ---------------------------------------------------------------------------

	/**
	 * View handling to calculate the BMI score
	 */
	@Override
	protected void handleClickOn_BMITestScreen_Calculate() {
		// Prepare for any error reporting
		boolean allParamsProvided = true;

		// Check whether the weight is provided
		if (this.bmiTest.getWeightInKg() == null) {
			// Deal with error on Weight
			BMITest_weightInKg_label.setTextColor(Color.RED);
			allParamsProvided = false;
		} else {
			BMITest_weightInKg_label.setTextColor(Color.BLACK);
		}

		// Check whether the length is provided
		if (this.bmiTest.getLengthInCm() == null) {
			// Deal with error on length
			BMITest_lengthInCm_label.setTextColor(Color.RED);
			allParamsProvided = false;
		} else {
			BMITest_lengthInCm_label.setTextColor(Color.BLACK);
		}

		// If all parameters are provided, we can do the analyzis
		if (allParamsProvided) {
			try {

				userInteraction.calculateBMI(this.bmiTest);
				userInteraction.setBmiTest(bmiTest);

				if (this.bmiTest != null) {

					// Refresh the UI
					if (this.bmiTest.getScore() != null) {
						DecimalFormat df = new DecimalFormat("#.#");
						BMITest_scoreText.setText(df.format(
								this.bmiTest.getScore()).toString());
					}
					if (this.bmiTest.getExplanation() != null) {
						BMITest_explanatoryText.setText(this.bmiTest
								.getExplanation());
					}
				}
			}

			// Report any error
			catch (LogicProcessingException exc) {
				Log.w(LOG_TAG, "calculateBMI error:" + exc.getMessage());
				reportErrorAsDialog("Error", null, "Fout bij BMI berekening", null);
			}
		}

	}

}
