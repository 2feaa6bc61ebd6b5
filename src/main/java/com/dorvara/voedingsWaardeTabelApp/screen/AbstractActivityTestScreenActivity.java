/*
 * Collects the inputs for a physical activity test: weight and duration as text, and a category
 * and then an activity from two linked spinners. Each input is written straight into the shared
 * activityTest object, and every valid edit or button press hands off to the subclass's
 * handleClickOn_ActivityTestScreen_Calculate. refresh reloads activityTest from the intent through
 * loadActivityTestData, then fills the fields and rebuilds both spinners. Category names are
 * fetched once and cached, while the activity list is queried again whenever the category changes,
 * so spinner positions always index the current lists. onCreate must run before refresh, and
 * refresh before any input, because the listeners dereference activityTest.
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
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivity;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivityCategory;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivityTest;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.MyApplicationContext;

import java.util.List;

public abstract class AbstractActivityTestScreenActivity extends BaseActivity {

    protected static final String LOG_TAG = AbstractActivityTestScreenActivity.class.getName();

    protected MyApplicationContext applicationContext = null;
    protected Repository repository = null;
    protected UserInteraction userInteraction = null;

    /**
     * The model that the screen edits in place. It stays null until refresh loads it.
     */
    protected PhysicalActivityTest activityTest = null;
    /**
     * Loaded lazily on first use and then reused; its order defines the category spinner
     * positions.
     */
    protected List<PhysicalActivityCategory> categories = null;
    /**
     * Replaced on each createPrettyActivityNames call, so position n in the activity spinner maps
     * to element n of this list.
     */
    protected List<PhysicalActivity> activities = null;

    protected EditText PhysicalActivityTest_weight = null;
    protected EditText PhysicalActivityTest_durationInMinutes = null;
    protected Spinner PhysicalActivityTest_category = null;
    protected Spinner PhysicalActivityTest_activity = null;
    protected EditText PhysicalActivityTest_energyUsed = null;
    protected Button ActivityTestScreen_Calculate = null;

    /**
     * Passes only the test's key under "id"; a null activityTest throws on getKey.
     */
    public static void startFromIntent(Activity startedBy, PhysicalActivityTest activityTest) {
        Intent intent = new Intent(startedBy, ActivityTestScreenActivity.class);
        intent.putExtra("id", activityTest.getKey());
        startedBy.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activitytestscreen);
        setTitle(R.string.ActivityTestScreen_title);

        applicationContext = (MyApplicationContext) getApplicationContext();
        repository = applicationContext.getRepository();
        userInteraction = applicationContext.getUserInteraction();

        // find our field views
        PhysicalActivityTest_weight = (EditText) findViewById(R.id.ActivityTestScreen_weight);
        PhysicalActivityTest_weight.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so clearing the field keeps the last weight. Text like
                // "72.5" is stored as 72.5 and triggers a recalculation at once. Unparsable text
                // such as "-" is reported as a toast and not stored.
                if (s != null && s.length() > 0) {
                    try {
                        Double value = Double.valueOf(s.toString());
                        activityTest.setWeight(value);
                        handleClickOn_ActivityTestScreen_Calculate();
                    } catch (NumberFormatException exc) {
                        reportErrorAsToast("weight", "Foutieve invoer", exc);
                    }
                }
            }
        });

        PhysicalActivityTest_durationInMinutes = (EditText) findViewById(R.id.ActivityTestScreen_durationInMinutes);
        PhysicalActivityTest_durationInMinutes.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                // Same handling as weight: for example "45" becomes 45.0 minutes and recalculates,
                // while empty input keeps the previous duration.
                if (s != null && s.length() > 0) {
                    try {
                        Double value = Double.valueOf(s.toString());
                        activityTest.setDurationInMinutes(value);
                        handleClickOn_ActivityTestScreen_Calculate();
                    } catch (NumberFormatException exc) {
                        reportErrorAsToast("durationInMinutes", "Foutieve invoer", exc);
                    }
                }
            }
        });

        PhysicalActivityTest_category = (Spinner) findViewById(R.id.ActivityTestScreen_category);
        PhysicalActivityTest_activity = (Spinner) findViewById(R.id.ActivityTestScreen_activity);
        ActivityTestScreen_Calculate = (Button) findViewById(R.id.ActivityTestScreen_Calculate);
        // The button recalculates with the values already stored in activityTest, without
        // rereading the text fields.
        ActivityTestScreen_Calculate.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                handleClickOn_ActivityTestScreen_Calculate();
            }
        });
    }

    private void populateCategorySpinner() {
        // detach the listener while the adapter is replaced
        PhysicalActivityTest_category.setOnItemSelectedListener(null);

        // The names come in the same order as categories, so a spinner position can index that
        // list directly.
        ArrayAdapter<CharSequence> adapter =
                new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, createPrettyCategoryNames());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        PhysicalActivityTest_category.setAdapter(adapter);
        // Picking a category stores it and rebuilds the activity spinner, which narrows the
        // activity list to that category.
        PhysicalActivityTest_category.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                activityTest.setCategory(getCategoryOnIndex(pos));
                populateActivitySpinner();
            }

            public void onNothingSelected(AdapterView parent) {
                // Do nothing.
            }
        });
    }

    private void populateActivitySpinner() {
        // createPrettyActivityNames replaces activities before this adapter is set, keeping the
        // names and the list in the same order.
        ArrayAdapter<CharSequence> adapter =
                new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, createPrettyActivityNames());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        PhysicalActivityTest_activity.setAdapter(adapter);
        // getIndexOnActivity returns activities.size() when the stored activity is not in the new
        // list. For example, with 3 activities it returns 3, which the check below turns into 0,
        // the first entry.
        int activityIdx = getIndexOnActivity(activityTest.getPhysicalActivity());
        PhysicalActivityTest_activity.setSelection(activityIdx < activities.size() ? activityIdx : 0);
        // This listener is attached after setSelection. It stores whichever activity is selected,
        // so the test follows the spinner.
        PhysicalActivityTest_activity.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                activityTest.setPhysicalActivity(getActivityOnIndex(pos));
            }

            public void onNothingSelected(AdapterView parent) {
                // Do nothing.
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void refresh() {
        // Reloaded from the intent on each refresh. Setting the texts below fires the text
        // watchers, so a stored weight or duration also triggers a calculation during refresh.
        activityTest = loadActivityTestData(getIntent());

        if (activityTest != null && activityTest.getWeight() != null) {
            PhysicalActivityTest_weight.setText(activityTest.getWeight().toString());
        }
        if (activityTest != null && activityTest.getDurationInMinutes() != null) {
            PhysicalActivityTest_durationInMinutes.setText(activityTest.getDurationInMinutes().toString());
        }
        // Categories are built first so that getIndexOnCategory has the cached list. The activity
        // spinner is then built for the category activityTest already holds.
        populateCategorySpinner();
        PhysicalActivityTest_category.setSelection(getIndexOnCategory(activityTest.getCategory()));
        populateActivitySpinner();
    }

    /**
     * Called after each valid weight or duration edit and on each press of the calculate button.
     */
    protected abstract void handleClickOn_ActivityTestScreen_Calculate();

    /**
     * Package-private hook in which subclasses map the launching intent to the test object this
     * screen edits.
     */
    abstract PhysicalActivityTest loadActivityTestData(Intent intent);

    private String[] createPrettyCategoryNames() {
        // Fetched only once, so categories added to the repository later do not appear until the
        // activity is recreated.
        if (categories == null) {
            categories = repository.getAllPhysicalActivityCategorysSorted();
        }
        String[] categoryArray = new String[categories.size()];
        int idx = 0;
        for (PhysicalActivityCategory category : categories) {
            categoryArray[idx] = category.getName();
            idx++;
        }
        return categoryArray;
    }

    private String[] createPrettyActivityNames() {
        // With a category set, only that category's activities are loaded, looked up by its key.
        // Otherwise every activity is loaded, unsorted.
        if (activityTest != null && activityTest.getCategory() != null) {
            activities = repository.getPhysicalActivitysOnParentKeySorted(activityTest.getCategory().getKey());
            Log.i(LOG_TAG, activities.size() + ": Only get activity for category:" + activityTest.getCategory().getName());
        } else {
            activities = repository.getAllPhysicalActivitys();
            Log.i(LOG_TAG, activities.size() + ": Get activity for all categories");
        }
        String[] activityArray = new String[activities.size()];
        int idx = 0;
        for (PhysicalActivity activity : activities) {
            activityArray[idx] = activity.getName();
            idx++;
        }
        return activityArray;
    }

    /**
     * pos comes straight from the spinner and relies on categories matching the adapter order.
     */
    private PhysicalActivityCategory getCategoryOnIndex(int idx) {
        PhysicalActivityCategory cat = categories.get(idx);
        Log.i(LOG_TAG, "" + idx + " ->  category:" + cat.getName());
        return cat;
    }

    /**
     * Linear search that stops at the first key match. It returns 0 for a null category and
     * categories.size() when nothing matches, for example 5 for a five-entry list.
     */
    private int getIndexOnCategory(PhysicalActivityCategory selectedCategory) {
        int idx = 0;
        if (selectedCategory != null) {
            for (PhysicalActivityCategory category : categories) {
                if (category.getKey() == selectedCategory.getKey()) {
                    break;
                }
                idx++;
            }
            Log.i(LOG_TAG, "category:" + selectedCategory.getName() + " has index: " + idx);
        }
        return idx;
    }

    /**
     * pos comes straight from the spinner and relies on activities matching the current adapter.
     */
    private PhysicalActivity getActivityOnIndex(int idx) {
        PhysicalActivity act = activities.get(idx);
        Log.i(LOG_TAG, "" + idx + " ->  activity:" + act.getName());
        return act;
    }

    /**
     * Same search over activities: 0 for null, or activities.size() when no key matches, which
     * populateActivitySpinner maps back to 0.
     */
    private int getIndexOnActivity(PhysicalActivity selectedActivity) {
        int idx = 0;
        if (selectedActivity != null) {
            for (PhysicalActivity activity : activities) {
                if (activity.getKey() == selectedActivity.getKey()) {
                    break;
                }
                idx++;
            }
            Log.i(LOG_TAG, "activity:" + selectedActivity.getName() + " has index: " + idx);
        }
        return idx;
    }
}
