/*
 * Base for per-view motion specs: the constructor stores the target view and uses its Context with
 * theme tokens through ThemeUtils to resolve one easing interpolator and three durations.
 * Subclasses read the target and durations, while the interpolator stays private.
 */
package app.animation;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import androidx.core.view.animation.PathInterpolatorCompat;

import app.theme.MotionTokens;

public abstract class ViewMotionSpec<V extends View> {
 
	protected final V target;
    protected final int durationShort;
    protected final int durationMedium;
    protected final int durationLong;
    private final TimeInterpolator interpolator;
    
    public ViewMotionSpec(V target) {
        this.target = target;
        Context context = target.getContext();
        // A path curve built from fixed control points is passed to ThemeUtils alongside the
        // easing token.
        this.interpolator =
            ThemeUtils.resolveInterpolator(
                context, MotionTokens.motionEasing, PathInterpolatorCompat.create(0.0F, 0.0F, 0.0F, 1.0F));
        
        // The literals 300, 150 and 100 go with the long, medium and short tokens in turn.
        durationLong = ThemeUtils.resolveInteger(context, MotionTokens.motionDurationLong, 300);
        durationMedium = ThemeUtils.resolveInteger(context, MotionTokens.motionDurationMedium, 150);
        durationShort = ThemeUtils.resolveInteger(context, MotionTokens.motionDurationShort, 100);
    }
}
