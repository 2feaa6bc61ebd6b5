// Stand-in for the AdMob SDK's AdView: the ad service can't be had here; nothing is fetched or shown.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * An empty view that layouts can declare as {@code <com.google.ads.AdView .../>}. It draws nothing and measures 0 x 0.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad is shown, so it takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /** Does nothing: no ad is requested, fetched or shown, and no listener is called. */
    public void loadAd(AdRequest request) {
    }

}
