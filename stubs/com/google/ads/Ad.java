// Stand-in for the AdMob SDK's Ad: the ad service can't be had here; this is only the type the listener callbacks name.
package com.google.ads;

/** An ad source, as passed to {@link AdListener} callbacks. Nothing implements it here. */
public interface Ad {
}
