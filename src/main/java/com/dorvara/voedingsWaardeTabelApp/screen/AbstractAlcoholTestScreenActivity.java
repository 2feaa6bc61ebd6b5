/*
 * Provides the shared alcohol-test screen: onCreate inflates the layout, takes the repository and
 * user interaction from the application context, and wires three numeric fields, a gender spinner
 * and a calculate button. Edits in the fields and the spinner are written straight into the
 * alcoholTest field. refresh() fills that field from the subclass's loadAlcoholTestData, or with a
 * new empty test, and copies its values back into the widgets. Subclasses decide how the test is
 * loaded from the intent and what calculating means. The listeners write into alcoholTest, so
 * refresh() must have assigned it before the user edits anything.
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
import com.dorvara.voedingsWaardeTabelApp.domain.AlcoholTest;
import com.dorvara.voedingsWaardeTabelApp.domain.Gender;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.MyApplicationContext;

public abstract class AbstractAlcoholTestScreenActivity extends BaseActivity {

    protected static final String LOG_TAG = AbstractAlcoholTestScreenActivity.class.getName();

    protected MyApplicationContext applicationContext = null;
    protected Repository repository = null;
    protected UserInteraction userInteraction = null;

    /**
     * The model that every listener writes into; it is replaced each time refresh() runs.
     */
    protected AlcoholTest alcoholTest = null;

    protected EditText AlcoholTest_numberOfGlasses = null;
    protected EditText AlcoholTest_weightInKg = null;
    protected EditText AlcoholTest_hoursSinceFirstGlass = null;
    protected Spinner AlcoholTest_gender = null;
    protected Button AlcoholTestScreen_Calculate = null;

    /**
     * Opens AlcoholTestScreenActivity and passes the test's key as the "id" extra, so the opened
     * screen can look up the same test.
     */
    public static void startFromIntent(Activity startedBy, AlcoholTest alcoholTest) {
        Intent intent = new Intent(startedBy, AlcoholTestScreenActivity.class);
        intent.putExtra("id", alcoholTest.getKey());
        startedBy.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.alcoholtestscreen);
        setTitle(R.string.AlcoholTestScreen_title);

        applicationContext = (MyApplicationContext) getApplicationContext();
        repository = applicationContext.getRepository();
        userInteraction = applicationContext.getUserInteraction();

        // find our field views
        AlcoholTest_numberOfGlasses = (EditText) findViewById(R.id.AlcoholTestScreen_numberOfGlasses);
        // The same watcher pattern repeats for each numeric field. Empty text is ignored, so
        // clearing a field leaves the model's previous value in place.
        AlcoholTest_numberOfGlasses.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    try {
                        // Double.valueOf accepts "2.5" but throws on "2,5". The exception is
                        // caught below, so the model keeps its old value and a toast is shown
                        // instead.
                        Double value = Double.valueOf(s.toString());
                        alcoholTest.setNumberOfGlasses(value);
                    } catch (NumberFormatException exc) {
                        reportErrorAsToast("numberOfGlasses", "Foutieve invoer", exc);
                    }
                }
            }
        });
        AlcoholTest_weightInKg = (EditText) findViewById(R.id.AlcoholTestScreen_weightInKg);
        AlcoholTest_weightInKg.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    try {
                        Double value = Double.valueOf(s.toString());
                        alcoholTest.setWeightInKg(value);
                    } catch (NumberFormatException exc) {
                        reportErrorAsToast("weightInKg", "Foutieve invoer", exc);
                    }
                }
            }
        });
        AlcoholTest_hoursSinceFirstGlass = (EditText) findViewById(R.id.AlcoholTestScreen_hoursSinceFirstGlass);
        AlcoholTest_hoursSinceFirstGlass.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    try {
                        Double value = Double.valueOf(s.toString());
                        alcoholTest.setHoursSinceFirstGlass(value);
                    } catch (NumberFormatException exc) {
                        reportErrorAsToast("hoursSinceFirstGlass", "Foutieve invoer", exc);
                    }
                }
            }
        });

        AlcoholTest_gender = (Spinner) findViewById(R.id.AlcoholTestScreen_gender);
        ArrayAdapter<CharSequence> adapter =
                new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, createPrettyGenderNames());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        AlcoholTest_gender.setAdapter(adapter);
        // Preselects "Vrouw", since getIndexOfGender maps female to position 0.
        AlcoholTest_gender.setSelection(getIndexOfGender(Gender.female));
        AlcoholTest_gender.setOnItemSelectedListener(
                new Spinner.OnItemSelectedListener() {
                    // Maps the label back to a Gender and then runs the subclass's calculate hook,
                    // so changing the gender recalculates without pressing the button.
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                        String prettyGender = parent.getItemAtPosition(pos).toString();
                        Gender gender = convertPrettyGenderName(prettyGender);
                        alcoholTest.setGender(gender);
                        handleClickOn_AlcoholTestScreen_Calculate();
                    }

                    public void onNothingSelected(AdapterView parent) {
                        // Do nothing.
                    }
                });

        AlcoholTestScreen_Calculate = (Button) findViewById(R.id.AlcoholTestScreen_Calculate);
        AlcoholTestScreen_Calculate.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                handleClickOn_AlcoholTestScreen_Calculate();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Subclass hook that does the calculation. It runs on each button click and on each spinner
     * selection.
     */
    protected abstract void handleClickOn_AlcoholTestScreen_Calculate();

    /**
     * Subclass hook that builds the test from the launching intent. Returning null makes refresh()
     * fall back to a new, empty AlcoholTest.
     */
    abstract AlcoholTest loadAlcoholTestData(Intent intent);

    @Override
    public void refresh() {
        alcoholTest = loadAlcoholTestData(getIntent());
        if (alcoholTest == null) {
            alcoholTest = new AlcoholTest();
        }

        if (alcoholTest != null && alcoholTest.getNumberOfGlasses() != null) {
            // setText fires the field's afterTextChanged watcher, which parses the text and writes
            // the same value back into alcoholTest.
            AlcoholTest_numberOfGlasses.setText(alcoholTest.getNumberOfGlasses().toString());
        }
        if (alcoholTest != null && alcoholTest.getWeightInKg() != null) {
            AlcoholTest_weightInKg.setText(alcoholTest.getWeightInKg().toString());
        }
        if (alcoholTest != null && alcoholTest.getHoursSinceFirstGlass() != null) {
            AlcoholTest_hoursSinceFirstGlass.setText(alcoholTest.getHoursSinceFirstGlass().toString());
        }
        if (alcoholTest != null && alcoholTest.getGender() != null) {
            // The spinner position is the enum ordinal minus one, so it depends on the declaration
            // order of Gender and must stay in step with the label order in
            // createPrettyGenderNames.
            AlcoholTest_gender.setSelection(alcoholTest.getGender().ordinal() - 1);
        }


    }

    /**
     * The array order fixes the spinner positions: "Vrouw" at 0 and "Man" at 1. getIndexOfGender
     * and convertPrettyGenderName both depend on these exact strings and positions.
     */
    private String[] createPrettyGenderNames() {
        String[] genders = new String[]{"Vrouw", "Man"};
        return genders;
    }

    /**
     * Any gender other than female or male, including unknown or null, falls through to index 0,
     * which selects "Vrouw".
     */
    private int getIndexOfGender(Gender currentGender) {
        int idx = 0;
        if (currentGender == Gender.female) {
            idx = 0;
        } else if (currentGender == Gender.male) {
            idx = 1;
        }
        return idx;
    }

    /**
     * Matching is exact and case-sensitive. Any label other than "Vrouw" or "Man" yields
     * Gender.unknown, and the chosen mapping is logged.
     */
    private Gender convertPrettyGenderName(String pretty) {
        Gender gender = Gender.unknown;
        if (pretty.equals("Vrouw")) {
            gender = Gender.female;
        } else if (pretty.equals("Man")) {
            gender = Gender.male;
        }
        Log.i(LOG_TAG, "Pretty:'" + pretty + "' Techical:" + gender.toString());
        return gender;
    }

}
