package com.dorvara.voedingsWaardeTabelApp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTabHost;

import java.time.Duration;

/**
 * Plays Android's part for the app, with Robolectric as the host: starts it from the launcher intent, runs the
 * services it starts and the messages it posts until the splash screen hands over, then opens the next screen.
 * Run it with: mvn -B -q test -Dtest=AndroidHost
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidHost {

	@Test
	public void start() throws Exception {
		System.out.println(describe((TabActivity) launch()));
	}

	/** Launches the app as the launcher does and returns the screen the splash screen hands over to. */
	public static Activity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		// The deadline is wall-clock time, while each round moves the simulated clock 100 ms, so a
		// splash screen that never finishes stops the loop instead of hanging the run.
		long deadline = System.currentTimeMillis() + 60000;
		while (!splash.isFinishing() && System.currentTimeMillis() < deadline) {
			Intent service;
			// Robolectric only records started services, so each round runs every pending one,
			// with create and then one start command (flags 0, startId 1).
			while ((service = shadowOf(app).getNextStartedService()) != null) {
				Class<? extends Service> cls = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
				Robolectric.buildService(cls, service).create().startCommand(0, 1);
			}
			// Advancing the main looper's clock lets delayed messages posted by the splash screen
			// come due.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		// This is the screen the splash screen started before finishing.
		return start(shadowOf(splash).getNextStartedActivity());
	}

	/** Builds and starts the activity an intent names, as Android does for a started intent. */
	public static Activity start(Intent intent) throws Exception {
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() drives the activity through create, start, resume and visible, as a launch does.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** Measures and lays out a screen as a 480 x 800 display does. */
	public static void layOut(Activity screen) {
		View window = screen.getWindow().getDecorView();
		// EXACTLY sizes the decor view to 480 x 800 whatever its content asks for.
		window.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
		window.layout(0, 0, 480, 800);
	}

	/** What a tab screen shows: its title and, per tab, the indicator's label and the screen it opens. */
	public static String describe(TabActivity screen) {
		StringBuilder text = new StringBuilder(screen.getTitle() + "\n");
		TabHost tabHost = screen.getTabHost();
		ShadowTabHost tabs = shadowOf(tabHost);
		// There is no tab count, so the loop stops at the first index that reports no tab tag.
		for (int i = 0; ; i++) {
			tabHost.setCurrentTab(i);
			if (tabHost.getCurrentTabTag() == null) {
				break;
			}
			TabHost.TabSpec spec = tabs.getCurrentTabSpec();
			// Each indicator is expected to hold a TextView with id tabName, and the cast fails
			// otherwise.
			TextView label = (TextView) shadowOf(spec).getIndicatorAsView().findViewById(R.id.tabName);
			text.append("  [").append(label.getText()).append("] ").append(shadowOf(spec).getContentAsIntent().getComponent().getShortClassName()).append("\n");
		}
		// Leaves the screen on its first tab, as it shows after launch.
		tabHost.setCurrentTab(0);
		return text.toString();
	}
}
