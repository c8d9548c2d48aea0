/*
 * Gives each test a fresh on-disk API and a bounded wait. serve changes the stored host and
 * re-runs initHydraSdk, so the SDK reads from the new folder. waitFor lets callbacks posted from
 * background threads run before a test checks their effects.
 */
package com.x.vpn.free.proxy.unblock.vpnmaster;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Serves a country list at the API URL that the app reads from its preferences, and waits on the main looper. */
public final class TestApi {

    /**
     * de has the fewest servers, and us and fr tie at 7. The best-server test relies on that tie
     * going to us, the earlier of the two.
     */
    public static final String COUNTRIES = "[{\"country\": \"de\", \"servers\": 3, \"ip\": \"203.0.113.7\"},"
            + "{\"country\": \"us\", \"servers\": 7, \"ip\": \"198.51.100.20\"},"
            + "{\"country\": \"fr\", \"servers\": 7, \"ip\": \"192.0.2.44\"}]";

    /** Points the app at a folder holding countries (none when json is null), then starts the SDK again. */
    public static void serve(String json) throws IOException {
        // A new temporary folder on each call keeps files from earlier tests out. The file name
        // matches the path the SDK reads, baseUrl + "/countries".
        File api = Files.createTempDirectory("api").toFile();
        // With null, the folder stays empty, so reading the list fails with an I/O error.
        if (json != null) {
            Files.write(new File(api, "countries").toPath(), json.getBytes("UTF-8"));
        }
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the new host is stored before initHydraSdk reads it.
        app.getSharedPreferences("NORTHGHOST_SHAREDPREFS", Context.MODE_PRIVATE).edit()
                .putString("com.x.vpn.free.proxy.unblock.vpnmaster.STORED_HOST_KEY", "file:" + api.getAbsolutePath())
                .commit();
        app.initHydraSdk();
    }

    /** Runs the main looper until the condition holds, for work posted from other threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 250 rounds, 20 ms apart (about 5 s of sleep). Each round idles the main
        // looper so posted callbacks run. The final assert fails the test if the condition never
        // held.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
