/*
 * Starts the purchase of a feature from either kind of base screen. Only when the purchase counts
 * as started does it show an info dialog through the screen's reporting method. Both entry points
 * share one private step: with the fake-billing flag set, that step marks the feature acquired and
 * saves it through the repository; otherwise it logs the request and reports that nothing was
 * started.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.app.Activity;

import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.domain.PurchaseableFeature;
import com.dorvara.voedingsWaardeTabelApp.util.Log;

/**
 * Utility class with functionality for all screens.
 */
public class ScreenUtil {

	protected static final String LOG_TAG = ScreenUtil.class.getName();

	/**
	 * Starts false, and while it is false startActivity returns false, so no purchased dialog is
	 * shown.
	 */
	private static boolean useFakeInAppBilling = false;

	public static boolean startInAppBillingFromListActivity(BaseListActivity baseListActivity,
			PurchaseableFeature purchaseableFeature) {
		boolean buyingStarted = startActivity(baseListActivity, purchaseableFeature);
		if (buyingStarted) {
			doReport(baseListActivity);
		}
		return buyingStarted;
	}

	public static boolean startInAppBilling(BaseActivity baseActivity,
			PurchaseableFeature purchaseableFeature) {
		boolean buyingStarted = startActivity(baseActivity, purchaseableFeature);
		if (buyingStarted) {
			doReport(baseActivity);
		}
		return buyingStarted;
	}

	private static boolean startActivity(Activity activity, PurchaseableFeature purchaseableFeature) {
		boolean buyingStarted = true;
		Log.i(LOG_TAG, "Start buying item " + purchaseableFeature.getName());
		if (useFakeInAppBilling) {
			// Fake in-app billing for test purposes only
			purchaseableFeature.setIsAcquired(true);
			Repository.getInstance().savePurchaseableFeature(purchaseableFeature);
		} else {
			// TODO: Actual in-app billing here
			Log.i(LOG_TAG, "Buying item " + purchaseableFeature.getName() + "/"
					+ purchaseableFeature.getKey());
			buyingStarted = false;
		}
		return buyingStarted;
	}

	/**
	 * Both kinds of screen are passed here, so each must implement ErrorReportingInterface; the
	 * dialog gets the title Info and the text Product purchased.
	 */
	private static void doReport(ErrorReportingInterface errorReportingInterface) {
		errorReportingInterface.reportErrorAsDialog(
				"Info", null,
				"Product purchased",
				null);
	}

}
