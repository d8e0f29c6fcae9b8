// Stand-in for the ad SDK's AdRequest: the app builds one and hands it to loadAd. No ad service is reached.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
