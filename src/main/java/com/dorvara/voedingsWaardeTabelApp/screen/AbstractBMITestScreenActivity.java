/*
 * Presents a BMI test form with weight and length fields, and leaves data loading and the
 * calculation itself to subclasses. onCreate gets the repository and user interaction from the
 * application context. It also attaches text watchers that copy each parsed entry into the shared
 * bmiTest object and then rerun the subclass calculation, the same hook the Calculate button
 * calls. refresh loads the test through loadBmiTestData, falls back to a new empty test, and
 * writes any stored values back into the fields. The watchers write into whichever object refresh
 * last assigned to bmiTest.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.domain.BMITest;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.MyApplicationContext;

abstract public class AbstractBMITestScreenActivity extends BaseActivity {
	protected static final String LOG_TAG = AbstractBMITestScreenActivity.class.getName();

	/* common */
	protected MyApplicationContext applicationContext = null;
	protected Repository repository = null;
	protected UserInteraction userInteraction = null;

	protected BMITest bmiTest = null;
	
	protected EditText BMITest_weightInKg = null;
	protected EditText BMITest_lengthInCm = null;
	
	protected Button BMITestScreen_Calculate = null;

	
	/**
	 * Opens the concrete BMITestScreenActivity with the test's key under the "id" extra. The
	 * started screen's loadBmiTestData receives that same intent through refresh.
	 */
	public static void startFromIntent(Activity startedBy, BMITest bmiTest) {
		Intent intent = new Intent(startedBy, BMITestScreenActivity.class);
		intent.putExtra("id", bmiTest.getKey());
		startedBy.startActivity(intent);
	}
	
	/*****************************************************************************
	 * Make sure the business logic gets instantiated and the views are set up.
	 */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.bmitestscreen);
		setTitle(R.string.BMITestScreen_title);

		applicationContext = (MyApplicationContext) getApplicationContext();
		repository = applicationContext.getRepository();
		userInteraction = applicationContext.getUserInteraction();


		/* set up the listeners */
		BMITest_weightInKg = (EditText)findViewById(R.id.BMITestScreen_weightInKg);
		BMITest_weightInKg.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				//NOP
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				//NOP
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Empty text is ignored, so clearing the field keeps the last value in bmiTest. A
				// value such as "72.5" becomes 72.5 and triggers a recalculation right away. Text
				// like "." or "7,5" fails Double parsing and only shows an error toast.
				if (s != null && s.length() > 0) {
					try {
						Double value = Double.valueOf(s.toString());
						bmiTest.setWeightInKg(value);
						handleClickOn_BMITestScreen_Calculate();
					}
					catch (NumberFormatException exc) {
						reportErrorAsToast("weightInKg", "Foutieve invoer", exc);
					}
				}
			}
		});

		BMITest_lengthInCm = (EditText)findViewById(R.id.BMITestScreen_lengthInCm);
		BMITest_lengthInCm.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				//NOP
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				//NOP
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Same handling as for weight: "180" is stored as 180.0 before recalculating, and
				// unparsable text leaves the previous length untouched.
				if (s != null && s.length() > 0) {
					try {
						Double value = Double.valueOf(s.toString());
						bmiTest.setLengthInCm(value);
						handleClickOn_BMITestScreen_Calculate();
					}
					catch (NumberFormatException exc) {
						reportErrorAsToast("lengthInCm", "Foutieve invoer", exc);
					}
				}
			}
		});
		
		BMITestScreen_Calculate = (Button)findViewById(R.id.BMITestScreen_Calculate);
		BMITestScreen_Calculate.setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View v) {
				handleClickOn_BMITestScreen_Calculate();
			}
		});
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/*****************************************************************************
	 * (re-)present data on views.
	 */
	@Override
	public void refresh() {
		// If the subclass returns null, a blank test is used instead, and the fields keep whatever
		// text they already had.
		bmiTest = loadBmiTestData(getIntent());
		if (bmiTest == null) {
			bmiTest = new BMITest();
		}
		// Values are put into the fields only after bmiTest is assigned, because EditText.setText
		// fires the text watchers above. Those watchers write each value back into this object and
		// run the calculation.
		if (bmiTest != null && bmiTest.getWeightInKg() != null) {
			BMITest_weightInKg.setText(bmiTest.getWeightInKg().toString());
		}
		if (bmiTest != null && bmiTest.getLengthInCm() != null) {
			BMITest_lengthInCm.setText(bmiTest.getLengthInCm().toString());
		}
		
	}
	
	/*****************************************************************************
	 * Load the test data to show, based on the given intent.
	 */
	abstract BMITest loadBmiTestData(Intent intent);

	protected abstract void handleClickOn_BMITestScreen_Calculate();
}
