package com.dorvara.voedingsWaardeTabelApp;

import com.dorvara.voedingsWaardeTabelApp.content.Repository;

import net.robotmedia.billing.BillingController;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Runs on Robolectric with the app's own Application; each test starts from a fresh install, nothing bought. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	@After
	public void forgetRepository() throws Exception {
		// Clears billing state so no purchase carries over into the next test.
		BillingController.reset();
		// On a device the process, and with it the Repository singleton, goes when the app is removed
		Repository.getInstance().close();
		// Once the field is nulled, the next getInstance builds a new Repository. Closing first
		// releases the old one's storage.
		Field instance = Repository.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}
}
