/*
 * Drives a full launch under Robolectric with no asserts. Output goes to standard out, so a run
 * that never loads the list still prints, showing an empty count.
 */
package com.x.vpn.free.proxy.unblock.vpnmaster;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: does the host's part as Android would. It launches the manifest's
 * launcher activity, follows the activity that it opens and prints what the main screen shows.
 * scripts/start.sh runs it; surefire's default run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's launcher activity. Loading its class
        // by name keeps the launcher activity out of this code.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the create, start and resume steps. During them the launcher is expected to
        // start the next activity, which the shadow records.
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        Intent opened = shadowOf(splash).getNextStartedActivity();
        DemoActivity main = Robolectric.buildActivity(DemoActivity.class, opened).setup().get();
        // Polls at most 100 times, 50 ms apart (about 5 s). Each round idles the main looper so
        // results posted from background threads get delivered. The loop stops as soon as the list
        // is non-empty.
        for (int i = 0; i < 100 && main.countries.isEmpty(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("Countries: " + main.countries.size());
        System.out.println("Status:    " + main.connectionStatus.getText());
        System.out.println("IP:        " + main.ipText.getText());
        System.out.println("Country:   " + main.countryNameText.getText());
        System.out.println("Timer:     " + main.timerText.getText());
    }
}
