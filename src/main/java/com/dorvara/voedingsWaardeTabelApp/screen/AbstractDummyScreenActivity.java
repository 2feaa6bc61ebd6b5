/*
 * Minimal base screen that sets up no views of its own: onCreate only fetches the repository and
 * user-interaction handles from the application context into protected fields for subclasses.
 * Subclasses must call super.onCreate before using those fields.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.os.Bundle;

import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.MyApplicationContext;

public abstract class AbstractDummyScreenActivity extends BaseActivity {
	protected static final String LOG_TAG = AbstractDummyScreenActivity.class.getName();
	protected MyApplicationContext applicationContext = null;
	protected Repository repository = null;
	protected UserInteraction userInteraction = null;
	

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		applicationContext = (MyApplicationContext) getApplicationContext();
		repository = applicationContext.getRepository();
		userInteraction = applicationContext.getUserInteraction();
	}


}
