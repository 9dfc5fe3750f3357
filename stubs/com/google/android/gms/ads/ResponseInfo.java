// Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: no ads are shown.
package com.google.android.gms.ads;

/** Details of a served ad; none is served here. */
public final class ResponseInfo {
}
