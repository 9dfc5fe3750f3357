/*
 * Gives the material theme's standard easing and its short, medium and long duration attrs shorter
 * names. These are attr ids and must be resolved against a theme.
 */
package app.theme;

import com.google.android.material.R;

/**
 * Theme attrs of the motion easing and durations (the material library's motion attrs).
 */
public final class MotionTokens {

    public static final int motionEasing = R.attr.motionEasingStandard;
    public static final int motionDurationShort = R.attr.motionDurationShort2;
    public static final int motionDurationMedium = R.attr.motionDurationMedium2;
    public static final int motionDurationLong = R.attr.motionDurationLong2;

    private MotionTokens() {
    }
}
