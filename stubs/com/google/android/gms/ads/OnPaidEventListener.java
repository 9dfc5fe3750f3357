// Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: no ads are shown.
package com.google.android.gms.ads;

/** Listens for paid events, which never happen here. */
public interface OnPaidEventListener {
}
