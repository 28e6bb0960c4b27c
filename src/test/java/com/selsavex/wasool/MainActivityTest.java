/*
 * Boots the app from its launcher intent under Robolectric, finds the Capacitor bridge registered
 * on the activity's WebView, and sends JSON messages through it to the NativePrint plugin's print
 * method. A shadow PrintManager records the job name, so the test can check both the job handed
 * over and the reply script the page receives.
 */
package com.selsavex.wasool;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.print.*;
import android.webkit.WebView;

import com.getcapacitor.Bridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.ShadowPrinter.class)
public class MainActivityTest {

    // Robolectric has no print spooler; an empty job name fails here.
    @Implements(PrintManager.class)
    public static class ShadowPrinter {
        /**
         * Static because Robolectric creates the shadow instance itself; each assertion reads the
         * name set by the print call just before it.
         */
        static String jobName;

        @Implementation
        protected void print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            if (name.isEmpty()) throw new IllegalStateException("no printer");
            jobName = name;
        }
    }

    private final ShadowWebView page;

    public MainActivityTest() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage("com.selsavex.wasool");
        // setup() takes the activity through create, start and resume, so the bridge exists before
        // the content view is read.
        Activity activity = Robolectric.buildActivity(
            Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        page = shadowOf((WebView) shadowOf(activity).getContentView());
    }

    private String print(String options) throws Exception {
        ((Bridge) page.getJavascriptInterface("androidBridge")).postMessage(
            "{\"pluginId\":\"NativePrint\",\"methodName\":\"print\",\"options\":" + options + "}");
        // This works because the bridge answers on the same thread, which leaves the reply script
        // as the last one evaluated.
        return page.getLastEvaluatedJavascript();
    }

    @Test
    public void launcherStartsMainActivity() {
        assertTrue(page.getJavascriptInterface("androidBridge") instanceof Bridge);
    }

    @Test
    public void printHandsJobToPrintManagerOrAnswersItsFailure() throws Exception {
        assertTrue(print("{\"jobName\":\"Receipt 123\"}").contains("{\"ok\":true}"));
        assertEquals("Receipt 123", ShadowPrinter.jobName);
        // With no jobName string the name falls back to a default: {} yields "Wasool Receipt".
        print("{}");
        assertEquals("Wasool Receipt", ShadowPrinter.jobName);
        assertTrue(print("{\"jobName\":\"\"}").contains("Print failed: no printer"));
    }
}
