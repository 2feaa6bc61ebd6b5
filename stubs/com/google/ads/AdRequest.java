// Stand-in for the AdMob SDK's AdRequest: the ad service can't be had here; a request carries nothing and is never sent.
package com.google.ads;

/** An (empty) ad request; the app only creates one with {@code new AdRequest()} and hands it to {@link AdView#loadAd}. */
public class AdRequest {

    public AdRequest() {
    }

    /** Why an ad failed to load. The app only names the type (in AdListener), so it has no constants here. */
    public enum ErrorCode {
    }
}
