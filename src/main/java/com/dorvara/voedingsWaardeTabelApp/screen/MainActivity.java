/*
 * Builds the app's main tabbed screen. onCreate loads the layout and prepares the TabHost. It then
 * adds four tabs, each with its own inflated icon-and-label indicator and each launching its own
 * activity, and opens the first tab. Other activities open this screen through startFromIntent.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.util.Log;

public class MainActivity extends TabActivity {

    /**
     * Tag for log calls. Class.toString gives "class " followed by the fully qualified name.
     */
    private static final String LOG_TAG = MainActivity.class.toString();

    /**
     * Launches this screen from the given activity with an explicit intent.
     */
    public static void startFromIntent(final Activity startedBy) {
        final Intent myIntent = new Intent(startedBy, MainActivity.class);
        startedBy.startActivity(myIntent);
    }

    /**
     * Adds one tab whose content is the given activity. The tab's tag is "tab" plus the label, for
     * example "tabVoeding".
     */
    private void addNormalTab(final String label, final int drawableId, final Class<?> activityClass) {
        final Intent intent = new Intent(this, activityClass);
        final TabHost.TabSpec spec = this.getTabHost().newTabSpec("tab" + label);

        // The indicator is inflated against the tab widget so it gets that parent's layout params.
        // attachToRoot is false because addTab adds the view itself.
        final View tabIndicator = LayoutInflater.from(this).inflate(R.layout.tab_indicator, this.getTabWidget(), false);
        final ImageView icon = (ImageView) tabIndicator.findViewById(R.id.tabIcon);
        final TextView title = (TextView) tabIndicator.findViewById(R.id.tabName);
        title.setText(label);
        icon.setImageResource(drawableId);

        spec.setIndicator(tabIndicator);
        // Giving the tab an intent makes the TabHost start that activity as the tab's content when
        // the tab is shown.
        spec.setContent(intent);
        this.getTabHost().addTab(spec);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i(LOG_TAG, "Start MainActivity screen");
        this.setContentView(R.layout.mainscreen);
        // setup() must run before any addTab call on a TabHost found through findViewById. Adding
        // tabs first fails.
        final TabHost tabs = (TabHost) this.findViewById(android.R.id.tabhost);
        tabs.setup();
        this.setTitle("Voedingswaardetabel");

        final TabHost tabHost = this.getTabHost();

        // Tabs are added in order, so their indices are 0 for food search, 1 for categories, 2 for
        // calculators and 3 for more.
        this.addNormalTab("Voeding", R.drawable.ic_btn_search, FoodSearchScreenActivity.class);
        this.addNormalTab("Categorieen", R.drawable.ic_menu_star, CategoriesScreenActivity.class);
        this.addNormalTab("Calculators", R.drawable.calculator, TestsScreenActivity.class);
        this.addNormalTab("Meer", R.drawable.ic_menu_archive, InfosScreenActivity.class);

        // Opens the food search tab, index 0, on start.
        tabHost.setCurrentTab(0);
        tabHost.getTabWidget().setStripEnabled(true);
        tabHost.getTabWidget().setHorizontalFadingEdgeEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(LOG_TAG, "onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
