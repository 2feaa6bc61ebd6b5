/*
 * Checks two signals that cross component boundaries. A refresh broadcast sent from one screen
 * must make another open list reload. CopyDatabaseService, once started, must end by broadcasting
 * that startup is complete. Both depend on idling loopers so that queued work has run before the
 * asserts.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dorvara.voedingsWaardeTabelApp.AppTestCase;
import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.service.CopyDatabaseService;

import net.robotmedia.billing.BillingController;
import net.robotmedia.billing.model.Transaction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

public class RemainingServicesTest extends AppTestCase {

	@Test
	public void refreshBroadcastRefreshesTheOpenListScreen() throws Exception {
		PurchasebleFeaturesScreenActivity features = MeerTabTest.tap(MeerTabTest.tab(3, InfosScreenActivity.class), 0, PurchasebleFeaturesScreenActivity.class);
		BillingController.addTransaction(new Transaction("com.dorvara.voedingswaardetabelapp.vitaminmineraldetails", Transaction.PurchaseState.PURCHASED));
		PurchasebleFeatureDetailsScreenActivity details = MeerTabTest.tap(features, 0, PurchasebleFeatureDetailsScreenActivity.class);
		// The transaction is already known, yet the list loaded earlier still holds both rows
		// until it is refreshed.
		assertEquals(2, features.getListAdapter().getCount());

		BaseActivity.refreshUsingBroadcast(details);
		// The broadcast reaches the features screen only once the main looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[Calculators]", MeerTabTest.rows(features, R.id.PurchaseableFeature_adapter_name).toString());
	}

	@Test
	public void copyDatabaseServiceStartsItselfAndSignalsStartupComplete() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// startFromIntent only requests the service; the test builds it and gives it a start
		// command by hand, with flags 0 and start id 1.
		CopyDatabaseService.startFromIntent(app);
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(CopyDatabaseService.class.getName(), started.getComponent().getClassName());
		Robolectric.buildService(CopyDatabaseService.class, started).create().startCommand(0, 1);
		for (Looper looper : ShadowLooper.getAllLoopers()) {
			shadowOf(looper).idle(); // the service's worker thread among them
		}

		List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
		// Only the last broadcast is checked, so any broadcasts sent earlier in the run do not
		// matter.
		assertEquals("com.dorvara.voedingsWaardeTabelApp.startupComplete", broadcasts.get(broadcasts.size() - 1).getAction());
	}
}
