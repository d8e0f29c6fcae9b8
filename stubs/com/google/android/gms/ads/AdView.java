// Stand-in for the ad SDK's banner AdView: a plain view that turns grey and logs when loadAd is
// given a request. No ad service is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Logs at once, where the SDK loads asynchronously from the network.
     */
    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.LTGRAY);
        Log.i("AdView", "banner loaded: " + getResources().getResourceEntryName(getId()));
    }
}
