/*
 * Creates one Repository, through getInstance(this), and one UserInteractionImpl when Android
 * starts the application, and hands those same two objects to every caller of the getters. Both
 * fields stay null until onCreate has run.
 */
package com.dorvara.voedingsWaardeTabelApp.util;

import android.app.Application;

import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteractionImpl;

/** The application: holds the repository and the user interaction for all screens */
public class MyApplicationContext extends Application {

	private Repository repository = null;
	private UserInteraction userInteraction = null;

	@Override
	public void onCreate() {
		super.onCreate();
		repository = Repository.getInstance(this);
		userInteraction = new UserInteractionImpl();
	}

	public Repository getRepository() {
		return repository;
	}

	public UserInteraction getUserInteraction() {
		return userInteraction;
	}
}
