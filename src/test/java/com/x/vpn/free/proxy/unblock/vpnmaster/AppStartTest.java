/*
 * Tests application start-up and the splash screen. The first test checks what MyApplication sets
 * up when Robolectric creates it. It also checks that initHydraSdk re-reads the host and carrier
 * id from shared preferences and hands them to the SDK. The other two check that the splash opens
 * DemoActivity both after signing in and when sign-in fails.
 */
package com.x.vpn.free.proxy.unblock.vpnmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.x.vpn.free.proxy.unblock.vpnmaster.TestApi.COUNTRIES;
import static com.x.vpn.free.proxy.unblock.vpnmaster.TestApi.serve;
import static com.x.vpn.free.proxy.unblock.vpnmaster.TestApi.waitFor;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;

import org.robolectric.RuntimeEnvironment;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.x.vpn.free.proxy.unblock.vpnmaster.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.splash.SplashNavigationCallback;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartSetsContextFontChannelAndSdk() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.appContext);
        assertNotNull(Typeface.createFromAsset(app.getAssets(), "Montserrat-Regular.ttf"));
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("vpnmaster"));
        // With nothing stored in preferences, the SDK is expected to get localhost:8080 as its
        // base URL and IdFromJNIURL as its carrier id.
        assertEquals("http://localhost:8080", HydraSdk.clientInfo.baseUrl);
        assertEquals(app.IdFromJNIURL(), HydraSdk.clientInfo.carrierId);

        // commit writes synchronously, so both values are in place before initHydraSdk reads them.
        app.getSharedPreferences("NORTHGHOST_SHAREDPREFS", Context.MODE_PRIVATE).edit()
                .putString("com.x.vpn.free.proxy.unblock.vpnmaster.STORED_HOST_KEY", "file:/tmp/api")
                .putString("com.x.vpn.free.proxy.unblock.vpnmaster.CARRIER_ID_KEY", "carrier").commit();
        app.initHydraSdk();
        assertEquals("file:/tmp/api", HydraSdk.clientInfo.baseUrl);
        assertEquals("carrier", HydraSdk.clientInfo.carrierId);
    }

    @Test
    public void splashSignsInThenOpensMainScreenWhichLoadsTheList() throws Exception {
        // serve has to run before the splash is built, so the SDK already points at a folder
        // holding the three-country list.
        serve(COUNTRIES);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No wait is needed here, because the stub SDK answers sign-in at once on the main thread
        // during setup.
        assertTrue(HydraSdk.m());
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DemoActivity.class.getName(), next.getComponent().getClassName());
        DemoActivity main = Robolectric.buildActivity(DemoActivity.class, next).setup().get();
        // The list is read on a background thread, so the test waits for all three entries of
        // COUNTRIES.
        waitFor(() -> main.countries.size() == 3);
    }

    @Test
    public void splashOpensMainScreenWhenSignInFails() {
        // get without setup only constructs the activity, so the callback's failure path is
        // exercised on its own.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        // b is the callback's failure method, here given a sign-in error. The splash must still
        // finish and move on.
        new SplashNavigationCallback(splash).b(new HydraException("refused"));
        assertTrue(splash.isFinishing());
        assertEquals(DemoActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
