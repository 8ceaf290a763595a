/*
 * Runs under Robolectric so that the Android-bound helpers have an application context. It covers
 * stored preferences reading back with defaults and ROM detection falling back to the
 * manufacturer. It also covers app name and version lookup, activity tracking through the
 * lifecycle, and asset reading.
 */
package report.sheets.paperblacnk.util;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void spUtilsReadsBackOrGivesDefaults() {
        // Before anything is stored, a missing boolean reads false and a missing string reads
        // empty.
        assertFalse(SpUtils.getBoolean("open"));
        assertEquals("", SpUtils.getString("phone"));
        SpUtils.put("open", true);
        SpUtils.putString("phone", "13800138000");
        SpUtils.put("count", 7);
        assertTrue(SpUtils.getBoolean("open"));
        assertEquals("13800138000", SpUtils.getString("phone"));
        // An int stored through put reads back as its text through getString.
        assertEquals("7", SpUtils.getString("count"));
    }

    @Test
    public void romUtilsFallsBackToManufacturerWithoutGetprop() {
        // No MIUI version property is found here, so isMiui must be false.
        assertTrue(TextUtils.isEmpty(RomUtils.getSystemProperty("ro.miui.ui.version.name")));
        assertFalse(RomUtils.isMiui());
        // isRom accepts the upper-cased manufacturer name of the device.
        assertTrue(RomUtils.isRom(Build.MANUFACTURER.toUpperCase()));
    }

    @Test
    public void activityTrackerNamesTheAppAndNothingForBlank() {
        // The name and version come from the test app's own package.
        assertEquals("示例应用", ActivityTracker.getAppName());
        assertEquals("1.0", ActivityTracker.getVersionName());
        // A null, empty or whitespace-only package name gives null, and so does an unknown
        // package.
        for (String blank : new String[]{null, "", "   "}) {
            assertNull(ActivityTracker.getAppName(blank));
            assertNull(ActivityTracker.getVersionName(blank));
        }
        assertNull(ActivityTracker.getAppName("no.such.app"));
    }

    @Test
    public void activityTrackerFollowsTheAppsActivities() {
        // setup() drives the activity to resumed, and from then on the tracker must hold it both
        // as current and in its list.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertSame(screen.get(), ActivityTracker.currentActivity.get());
        assertTrue(ActivityTracker.activities.contains(screen.get()));
        screen.pause().stop().destroy();
        // After destroy, the tracker must no longer list the activity.
        assertFalse(ActivityTracker.activities.contains(screen.get()));
    }

    @Test
    public void assetReaderReadsAssetOrGivesEmpty() {
        AssetReader reader = new AssetReader();
        // An asset present in the test resources reads as its text, while a missing one gives
        // empty text rather than an exception.
        assertTrue(reader.readAsset(RuntimeEnvironment.getApplication(), "province.json").startsWith("["));
        assertEquals("", reader.readAsset(RuntimeEnvironment.getApplication(), "missing.json"));
    }
}
