package com.dorvara.voedingsWaardeTabelApp.screen;

import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.MyApplicationContext;

public abstract class AbstractDummyScreenActivity extends BaseActivity {
	protected static final String LOG_TAG = AbstractDummyScreenActivity.class.getName();
	protected MyApplicationContext applicationContext = null;
	protected Repository repository = null;
	protected UserInteraction userInteraction = null;
	

	public AbstractDummyScreenActivity() {
		super();

		applicationContext = (MyApplicationContext) getApplicationContext();
		repository = applicationContext.getRepository();
		userInteraction = applicationContext.getUserInteraction();
	}


}
