package com.dorvara.voedingsWaardeTabelApp.screen;

/**
 * Splash-screen that appears when the application starts.
 */
public class SplashScreenActivity extends AbstractSplashScreenActivity {

    /**
     * Action executed upon successful completion.
     */
    @Override
    public void onInitialisationComplete() {
        // Store initial hand-shaking as done
        userInteraction.initialActionOnStartupDone();

        // Directly go to main-screen
        MainActivity.startFromIntent(this);
    }

}
