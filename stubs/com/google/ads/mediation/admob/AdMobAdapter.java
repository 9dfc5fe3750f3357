// Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: no ads are shown.
package com.google.ads.mediation.admob;

/** Names the AdMob network for AdRequest.Builder.addNetworkExtrasBundle; holds nothing. */
public final class AdMobAdapter {
}
