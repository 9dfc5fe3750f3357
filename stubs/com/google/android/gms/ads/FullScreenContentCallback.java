// Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: no ads are shown.
package com.google.android.gms.ads;

/** Events of a full-screen ad; none is shown here, so none of them fires. */
public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
