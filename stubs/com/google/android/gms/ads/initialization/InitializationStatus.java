// Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: no ads are shown.
package com.google.android.gms.ads.initialization;

/** What MobileAds.initialize reports on completion. */
public interface InitializationStatus {
}
