// Stand-in for the AdMob SDK's AdListener: the ad service can't be had here; none of these callbacks is ever invoked.
package com.google.ads;

/** The callbacks the app implements (FoodCharacteristicsScreenActivity). The stand-in never calls them. */
public interface AdListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);

    void onPresentScreen(Ad ad);

    void onDismissScreen(Ad ad);

    void onLeaveApplication(Ad ad);
}
