/*
 * Checks the application class through what ScaleConfig logs. At start the last log line must show
 * a 1080x1920 portrait design, which also proves debug is on. After a landscape configuration
 * change the design must read 1920x1080 and the factors must be worked out again. It also checks
 * that UtilLog writes debug lines under a default tag or under a tag it is given.
 */
package com.cydanix.contactios12.callerscreen.themeios12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.DisplayMetrics;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startScalesForLaunchOrientationAndRotationScalesAgain() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric builds the application that the manifest names, so this confirms App is the
        // one in use.
        assertTrue(app instanceof App);
        assertLastScaleLog(app, 1080, 1920);

        // "+land" adds the landscape qualifier, which changes the configuration and display
        // metrics that resources report.
        RuntimeEnvironment.setQualifiers("+land");
        // Calls the application's hook directly with the new configuration.
        app.onConfigurationChanged(app.getResources().getConfiguration());
        assertLastScaleLog(app, 1920, 1080);
    }

    private static void assertLastScaleLog(Application app, int designWidth, int designHeight) {
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ScaleConfig");
        // The newest line holds the factors from the latest compute.
        ShadowLog.LogItem last = logs.get(logs.size() - 1);
        assertEquals(Log.DEBUG, last.type);
        // Built the way compute builds its message, with the same float divisions, so the text
        // matches exactly; the expected text uses 2.7 for both design densities and mode 0.
        assertEquals("design " + designWidth + "x" + designHeight
                + " screen " + metrics.widthPixels + "x" + metrics.heightPixels
                + " scaleWidth " + (float) metrics.widthPixels / designWidth
                + " scaleHeight " + (float) metrics.heightPixels / designHeight
                + " scaleDensity " + metrics.density / 2.7f
                + " scaleFont " + metrics.scaledDensity / 2.7f + " mode 0", last.msg);
    }

    @Test
    public void utilLogWritesDebugUnderItsTag() {
        UtilLog.log("one");
        UtilLog.log("TAG", "two");
        // The one-argument form logs under APPDEVLOG.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("APPDEVLOG").get(0);
        assertEquals(Log.DEBUG, item.type);
        assertEquals("one", item.msg);
        item = ShadowLog.getLogsForTag("TAG").get(0);
        assertEquals(Log.DEBUG, item.type);
        assertEquals("two", item.msg);
    }
}
