/*
 * Gathers five motion dimension resource ids under shorter names. These are ids only, so the
 * actual sizes come from the resources at runtime, for example through getDimensionPixelSize.
 */
package app.theme;

import com.garvarex.malparyaya.R;

/**
 * Dimension ids of the motion specs (res/values/dimens.xml).
 */
public final class DimensionTokens {

    public static final int motionTwoDimenOne = R.dimen.motion_two_dimen_one;
    public static final int motionTwoDimenTwo = R.dimen.motion_two_dimen_two;
    public static final int motionThreeDimenOne = R.dimen.motion_three_dimen_one;
    public static final int motionThreeDimenTwo = R.dimen.motion_three_dimen_two;
    public static final int motionThreeDimenThree = R.dimen.motion_three_dimen_three;

    private DimensionTokens() {
    }
}
