// Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: no ads are shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/** The banner view of a layout; it shows nothing (see BaseAdView). */
public final class AdView extends BaseAdView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
