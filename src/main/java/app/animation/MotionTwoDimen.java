/*
 * Motion spec for any View that also reads two dimension resources, as pixel floats, from the
 * target's Resources after ViewMotionSpec resolves durations and easing.
 */
package app.animation;

import app.theme.DimensionTokens;
import android.content.res.Resources;
import android.view.View;

public class MotionTwoDimen extends ViewMotionSpec<View> {

	private final float dimensionOne;
	private final float dimensionTwo;

	public MotionTwoDimen(View target) {
		super(target);
		Resources resources = target.getResources();
		dimensionOne = resources.getDimension(DimensionTokens.motionTwoDimenOne);
		dimensionTwo = resources.getDimension(DimensionTokens.motionTwoDimenTwo);
	}
}
