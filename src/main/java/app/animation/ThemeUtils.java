/*
 * Resolves a theme attribute into an easing curve or an integer, and falls back to the caller's
 * default when the attribute is missing or holds another kind of value.
 */
package app.animation;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

import androidx.core.view.animation.PathInterpolatorCompat;

/**
 * Reads motion values from a context's theme, falling back to the given default.
 */
public final class ThemeUtils {

    private static final String CUBIC_BEZIER = "cubic-bezier(";

    private ThemeUtils() {
    }

    /**
     * The theme's easing for the attr: a "cubic-bezier(x1, y1, x2, y2)" string or an interpolator
     * resource; else the default.
     */
    public static TimeInterpolator resolveInterpolator(
            Context context, int attr, TimeInterpolator defaultInterpolator) {
        TypedValue value = new TypedValue();
        // Passing true follows references, so an attr that points at another resource yields that
        // resource's final value.
        if (!context.getTheme().resolveAttribute(attr, value, true))
            return defaultInterpolator;
        String text = value.string == null ? "" : value.string.toString().trim();
        if (text.startsWith(CUBIC_BEZIER) && text.endsWith(")")) {
            // For "cubic-bezier(0.2, 0, 0, 1)" the inner text splits on commas into four parts,
            // which are trimmed and parsed as x1, y1, x2, y2. Any other count of parts returns the
            // default.
            String[] points = text.substring(CUBIC_BEZIER.length(), text.length() - 1).split(",");
            if (points.length == 4)
                return PathInterpolatorCompat.create(
                        Float.parseFloat(points[0].trim()), Float.parseFloat(points[1].trim()),
                        Float.parseFloat(points[2].trim()), Float.parseFloat(points[3].trim()));
        } else if (value.resourceId != 0 && text.startsWith("res/")) {
            // An interpolator resource resolves to a nonzero id with a file path under res/, which
            // AnimationUtils inflates.
            return AnimationUtils.loadInterpolator(context, value.resourceId);
        }
        return defaultInterpolator;
    }

    /**
     * The theme's integer for the attr, else the default.
     */
    public static int resolveInteger(Context context, int attr, int defaultValue) {
        // The type range covers every integer-valued kind, including booleans and colours. Floats,
        // dimensions and strings fall outside it and get the default.
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_INT
                && value.type <= TypedValue.TYPE_LAST_INT)
            return value.data;
        return defaultValue;
    }
}
