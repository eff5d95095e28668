// Stand-in for the ad service's full-screen ad: the ad service is not rebuilt here, so no ad ever
// loads and isLoaded() answers false. Only the members that the app calls are present.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Always false here; the real ad reports loading.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
