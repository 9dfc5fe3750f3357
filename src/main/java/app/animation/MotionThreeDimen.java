/*
 * Motion spec for any View that also reads three dimension resources, as pixel floats scaled by
 * the view's Resources, on top of the durations and easing that ViewMotionSpec resolves in its
 * constructor.
 */
package app.animation;

import app.theme.DimensionTokens;
import android.content.res.Resources;
import android.view.View;

public class MotionThreeDimen extends ViewMotionSpec<View> {

	private final float dimensionOne;
	private final float dimensionTwo;
	private final float dimensionThree;

	public MotionThreeDimen(View target) {
		super(target);
		// The superclass constructor has already run, so the target is known to be non-null here.
		Resources resources = target.getResources();
		dimensionOne = resources.getDimension(DimensionTokens.motionThreeDimenOne);
		dimensionTwo = resources.getDimension(DimensionTokens.motionThreeDimenTwo);
		dimensionThree = resources.getDimension(DimensionTokens.motionThreeDimenThree);
	}
}
