// Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: no ads are shown.
package com.google.android.gms.ads;

/** Why an ad could not be loaded or shown. */
public class AdError {

    private final int code;
    private final String message;

    /**
     * The SDK's constructor also takes an error domain.
     */
    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
