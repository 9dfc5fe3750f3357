/*
 * Exercises helper classes under Robolectric: parsing a prefixed token string, building
 * unmodifiable maps and sets from arrays, caching the process name, and reading motion durations,
 * dimensions and an interpolator from a view's theme. Private motion fields are read by reflection
 * through the field helper, which looks first on the concrete class and then on ViewMotionSpec.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.TimeInterpolator;
import android.app.Application;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.View;

import app.animation.MotionTwoDimen;
import app.animation.ViewMotionSpec;
import app.auth.GauthToken;
import app.util.CollectionFactory;
import app.util.ProcessNameUtil;

import com.garvarex.malparyaya.R;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibrariesTest {

    @Test
    public void gauthTokenParsesPrefixedJsonOnly() {
        // Only input starting with the "gauth|" prefix is parsed. The JSON after the bar supplies
        // the token, and its "auth" object supplies the claims map.
        GauthToken token = GauthToken.parse("gauth|{\"token\":\"abc\",\"auth\":{\"uid\":\"u1\"}}");
        assertEquals("abc", token.getToken());
        assertEquals("u1", token.getClaims().get("uid"));

        // JSON without the prefix yields null rather than an exception.
        assertNull(GauthToken.parse("{\"token\":\"abc\"}"));

        // Prefixed but truncated JSON throws a RuntimeException with a fixed message and an
        // IOException as its cause.
        RuntimeException e = assertThrows(RuntimeException.class, () -> GauthToken.parse("gauth|{\"token\":"));
        assertEquals("Failed to parse gauth token", e.getMessage());
        assertTrue(e.getCause() instanceof IOException);
    }

    @Test
    public void mapOfArraysChecksLengthsAndCollectionsAreUnmodifiable() {
        assertThrows(IllegalArgumentException.class,
                () -> CollectionFactory.mapOfArrays(new String[] {"a", "b"}, new Integer[] {1}));

        // Duplicate keys are accepted: with keys a, b, a and values 1, 2, 3 the later pair wins,
        // leaving two entries with a mapped to 3.
        Map<String, Integer> map = CollectionFactory.mapOfArrays(new String[] {"a", "b", "a"}, new Integer[] {1, 2, 3});
        assertEquals(2, map.size());
        assertEquals(Integer.valueOf(3), map.get("a"));
        assertThrows(UnsupportedOperationException.class, () -> map.put("c", 4));

        Set<String> set = CollectionFactory.setOfArray("a", "b", "c", "d", "e");
        assertEquals(5, set.size());
        assertThrows(UnsupportedOperationException.class, () -> set.add("f"));
    }

    @Test
    public void processNameIsThisProcessAndCached() {
        String name = ProcessNameUtil.getProcessName();
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), name);
        // assertSame, not assertEquals, shows that the second call returns the cached String
        // instance itself.
        assertSame(name, ProcessNameUtil.getProcessName());
    }

    @Test
    public void motionSpecReadsThemeAndDimens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MotionTwoDimen themed = new MotionTwoDimen(new View(new ContextThemeWrapper(app, R.style.AppTheme)));
        assertEquals(app.getResources().getDimension(R.dimen.motion_two_dimen_one), field(themed, "dimensionOne"));
        assertEquals(app.getResources().getDimension(R.dimen.motion_two_dimen_two), field(themed, "dimensionTwo"));
        // 150, 250 and 350 come from AppTheme's motion attributes.
        assertEquals(150, field(themed, "durationShort"));
        assertEquals(250, field(themed, "durationMedium"));
        assertEquals(350, field(themed, "durationLong"));

        // A plain framework theme holds none of the motion attrs: the defaults apply.
        Resources.Theme plain = app.getResources().newTheme();
        // Only the framework Material theme is applied, so none of the app's motion attributes
        // resolve.
        plain.applyStyle(android.R.style.Theme_Material_Light, true);
        MotionTwoDimen bare = new MotionTwoDimen(new View(new ContextThemeWrapper(app, plain)));
        // 100, 150 and 300 are the fallback durations used when the theme lacks the attributes.
        assertEquals(100, field(bare, "durationShort"));
        assertEquals(150, field(bare, "durationMedium"));
        assertEquals(300, field(bare, "durationLong"));
        // Sampling both interpolators at the midpoint shows that the themed one differs from the
        // fallback by more than 0.01.
        float themedMid = ((TimeInterpolator) field(themed, "interpolator")).getInterpolation(0.5f);
        float bareMid = ((TimeInterpolator) field(bare, "interpolator")).getInterpolation(0.5f);
        assertNotEquals(themedMid, bareMid, 0.01f);
    }

    /**
     * getDeclaredField does not see inherited fields, so a name missing from the concrete class is
     * looked up on ViewMotionSpec. A name on neither class throws NoSuchFieldException out of the
     * test.
     */
    private static Object field(Object target, String name) throws Exception {
        Class<?> type = target.getClass();
        Field field;
        try {
            field = type.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            field = ViewMotionSpec.class.getDeclaredField(name);
        }
        // This lifts the private access check so that get can read the field. Ints and floats come
        // back boxed, which the assertEquals calls compare as objects.
        field.setAccessible(true);
        return field.get(target);
    }
}
