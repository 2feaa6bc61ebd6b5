/*
 * Base screen for a basal metabolic rate test: it builds a form with weight, length, age and
 * gender inputs and keeps a BMRTest object in step with them. refresh() loads the test through the
 * subclass's loadBMRTestData, or creates an empty one, and copies its known values into the views.
 * Each accepted edit or gender pick is stored on that object and passed straight to the subclass's
 * handleClickOn_BMRTestScreen_Calculate, as is a press of the calculate button. The listeners
 * write into bmrTest, so refresh() must have assigned it before the user edits anything.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.domain.BMRTest;
import com.dorvara.voedingsWaardeTabelApp.domain.Gender;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.MyApplicationContext;

abstract public class AbstractBMRTestScreenActivity extends BaseActivity {
	protected static final String LOG_TAG = AbstractBMRTestScreenActivity.class.getName();

	/* common */
	protected MyApplicationContext applicationContext = null;
	protected Repository repository = null;
	protected UserInteraction userInteraction = null;

	/**
	 * Test being edited; null until refresh() assigns it, after which every input listener writes
	 * into it.
	 */
	protected BMRTest bmrTest = null;
	
	protected EditText BMRTest_weightInKg = null;
	protected EditText BMRTest_lengthInCm = null;
	protected EditText BMRTest_ageInYears = null;
	protected Spinner BMRTest_gender = null;
	
	protected Button BMRTestScreen_Calculate = null;
	
	/**
	 * Opens the concrete BMRTestScreenActivity; the test's key goes into the "id" extra only when
	 * a test is given, so a null test opens the screen without that extra.
	 */
	public static void startFromIntent(Activity startedBy, BMRTest bmrTest) {
		Intent intent = new Intent(startedBy, BMRTestScreenActivity.class);
		if (bmrTest != null) {
			intent.putExtra("id", bmrTest.getKey());
		}
		startedBy.startActivity(intent);
	}

	/*****************************************************************************
	 * Make sure the business logic gets instantiated and the views are set up.
	 */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.bmrtestscreen);
		setTitle(R.string.BMRTestScreen_title);

		// The cast assumes the application object is a MyApplicationContext; the repository and
		// user interaction handles are taken from it for subclasses.
		applicationContext = (MyApplicationContext) getApplicationContext();
		repository = applicationContext.getRepository();
		userInteraction = applicationContext.getUserInteraction();


		/* set up the listeners */
		BMRTest_weightInKg = (EditText)findViewById(R.id.BMRTestScreen_weightInKg);
		BMRTest_weightInKg.addTextChangedListener(new TextWatcher() {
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
				// Empty text is ignored, so clearing the field keeps the previous weight on the
				// test; text such as "72.5" is parsed, stored and recalculated at once.
				if (s != null && s.length() > 0) {
					try {
						Double value = Double.valueOf(s.toString());
						bmrTest.setWeightInKg(value);
						handleClickOn_BMRTestScreen_Calculate();
					}
					catch (NumberFormatException exc) {
						// Unparseable text such as "7a" leaves the stored weight unchanged and
						// only shows a message.
						reportErrorAsToast("weightInKg", "Foutieve invoer", exc);
					}
				}
			}
		});
		
		BMRTest_ageInYears = (EditText)findViewById(R.id.BMRTestScreen_ageInYears);
		BMRTest_ageInYears.addTextChangedListener(new TextWatcher() {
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
				if (s != null && s.length() > 0) {
					try {
						// Integer parsing means a fractional age such as "35.5" is rejected and
						// reported rather than rounded.
						Integer value = Integer.valueOf(s.toString());
						bmrTest.setAgeInYears(value);
						handleClickOn_BMRTestScreen_Calculate();
					}
					catch (NumberFormatException exc) {
						reportErrorAsToast("ageInYears", "Foutieve invoer", exc);
					}
				}
			}
		});

		BMRTest_gender = (Spinner)findViewById(R.id.BMRTestScreen_gender);
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, createPrettyGenderNames());
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		BMRTest_gender.setAdapter(adapter);
		// Index 0 (female) is selected before the listener is attached, so the spinner starts with
		// a defined value.
		BMRTest_gender.setSelection(getIndexOfGender(Gender.female)); /* initialize the adapter to the most probably choice (avoid undifined value) */
		BMRTest_gender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				// The displayed label is mapped back to the enum, so the strings checked in
				// convertPrettyGenderName must match those in createPrettyGenderNames.
				String prettyGender = parent.getItemAtPosition(pos).toString();
				Gender gender = convertPrettyGenderName(prettyGender);
				bmrTest.setGender(gender);
				handleClickOn_BMRTestScreen_Calculate();
			}

			@Override
			public void onNothingSelected(AdapterView parent) {
				//NOP
			}
		});
		
		BMRTest_lengthInCm = (EditText)findViewById(R.id.BMRTestScreen_lengthInCm);
		BMRTest_lengthInCm.addTextChangedListener(new TextWatcher() {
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
				if (s != null && s.length() > 0) {
					try {
						Double value = Double.valueOf(s.toString());
						bmrTest.setLengthInCm(value);
						handleClickOn_BMRTestScreen_Calculate();
					}
					catch (NumberFormatException exc) {
						reportErrorAsToast("lengthInCm", "Foutieve invoer", exc);
					}
				}
			}
		});

		BMRTestScreen_Calculate = (Button)findViewById(R.id.BMRTestScreen_Calculate);
		BMRTestScreen_Calculate.setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View v) {
				handleClickOn_BMRTestScreen_Calculate();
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
		// The test is reloaded from the intent on every refresh, replacing the previous object and
		// any values entered into it.
		bmrTest = loadBMRTestData(getIntent());
		if (bmrTest == null) {
			bmrTest = new BMRTest();
		}
		// Setting text fires that field's TextWatcher, which parses the value back into bmrTest
		// and triggers a calculation; fields whose value is null keep their current text.
		if (bmrTest != null && bmrTest.getWeightInKg() != null) {
			BMRTest_weightInKg.setText(bmrTest.getWeightInKg().toString());
		}
		if (bmrTest != null && bmrTest.getLengthInCm() != null) {
			BMRTest_lengthInCm.setText(bmrTest.getLengthInCm().toString());
		}
		if (bmrTest != null && bmrTest.getAgeInYears() != null) {
			BMRTest_ageInYears.setText(bmrTest.getAgeInYears().toString());
		}
		if (bmrTest != null && bmrTest.getGender() != null) {
			BMRTest_gender.setSelection(getIndexOfGender(bmrTest.getGender()));
		}
	}
	
	/*****************************************************************************
	 * Load the test data to show, based on the given intent.
	 */
	abstract BMRTest loadBMRTestData(Intent intent);
	/**
	 * Called after every accepted input change and on the button press; subclasses decide what
	 * calculating and showing the result means.
	 */
	protected abstract void handleClickOn_BMRTestScreen_Calculate();
	
	
	/*****************************************************************************
	 * Create the names for the gender enumeration to be displayed.
	 */
	private String[] createPrettyGenderNames() {
		String[] genders = {"Vrouw", "Man"};
		return genders;
	}
	
	/*****************************************************************************
	 * Get the index of the gender to display it correctly in the UI.
	 */
	private int getIndexOfGender(Gender currentGender) {
		// Position 0 is "Vrouw" and 1 is "Man", matching the array order in
		// createPrettyGenderNames; Gender.unknown or any other value falls back to 0.
		int idx = 0;
		if (currentGender == Gender.female) {
			idx = 0;
		}
		else if (currentGender == Gender.male) {
			idx = 1;
		}
		return idx;
	}
	
	/*****************************************************************************
	 * Decide which gender the user selected when picking from the pre-defined choice.
	 */
	private Gender convertPrettyGenderName(String pretty) {
		// Any label other than the two known ones yields Gender.unknown.
		Gender gender = Gender.unknown; 
		if (pretty.equals("Vrouw")) {
			gender = Gender.female;
		}
		else if (pretty.equals("Man")) {
			gender = Gender.male;
		}
		Log.i(LOG_TAG, "Pretty:'" + pretty + "' Techical:" + gender.toString());
		return gender;
	}
	

}
