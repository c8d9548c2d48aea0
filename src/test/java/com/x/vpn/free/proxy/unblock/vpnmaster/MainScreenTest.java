/*
 * Tests DemoActivity, the main screen, against the stub SDK and the file-based API from TestApi.
 * The main flow is: sign in on open, load the country list, connect to the best server, then show
 * IP, country and a running timer and write a history entry. Disconnecting resets all of these.
 * Other tests cover starting offline, a failed connect, back and destroy, the rate star, and how
 * SDK errors map to toast texts. HydraSdk keeps static state, so every test calls serve, directly
 * or through openConnected, before building the activity.
 */
package com.x.vpn.free.proxy.unblock.vpnmaster;

import static com.x.vpn.free.proxy.unblock.vpnmaster.TestApi.COUNTRIES;
import static com.x.vpn.free.proxy.unblock.vpnmaster.TestApi.serve;
import static com.x.vpn.free.proxy.unblock.vpnmaster.TestApi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.exceptions.ApiHydraException;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.exceptions.NetworkRelatedException;
import com.anchorfree.hydrasdk.exceptions.VPNException;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.connect.ResetStateCallback;
import app.connect.ServerLoadCallback;
import app.util.HistoryStorage;
import e.a.d.o1.e2;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    static String text(DemoActivity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Also used by CountryChoiceTest. It returns an activity that has loaded the three countries
     * and reached the connected status.
     */
    static DemoActivity openConnected() throws Exception {
        serve(COUNTRIES);
        DemoActivity activity = Robolectric.buildActivity(DemoActivity.class).setup().get();
        waitFor(() -> activity.countries.size() == 3);
        activity.findViewById(R.id.connection_button).performClick();
        waitFor(() -> text(activity, R.id.connectionStatus).equals(activity.getString(R.string.connected)));
        return activity;
    }

    @Test
    public void opensSignedOutSignsInLoadsListAndShowsDisconnected() throws Exception {
        serve(COUNTRIES);
        DemoActivity activity = Robolectric.buildActivity(DemoActivity.class).setup().get();
        // Sign-in is done by the end of setup because the stub answers at once on the main thread.
        assertTrue(HydraSdk.m());
        waitFor(() -> activity.countries.size() == 3);
        assertEquals("{}", activity.latLongJson.toString());
        assertEquals(activity.getString(R.string.disconnected), text(activity, R.id.connectionStatus));
        // With no connection, the IP and timer show these placeholders.
        assertEquals("0.0.0.0", text(activity, R.id.iptext));
        assertEquals("00:00:00", text(activity, R.id.timerTextView));
    }

    @Test
    public void offlineShowsToastAndRequestsNothingThenConnectNeedsSignIn() throws Exception {
        serve(COUNTRIES);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the activity.
        shadowOf(cm).setActiveNetworkInfo(null);
        DemoActivity activity = Robolectric.buildActivity(DemoActivity.class).setup().get();
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        // Sleeping and then idling gives any background read time to post back. The asserts then
        // show that nothing was requested: no sign-in and no list.
        Thread.sleep(100);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(HydraSdk.m());
        assertTrue(activity.countries.isEmpty());

        // While signed out, the stub's session start fails with NOT_AUTHORIZED, so the click ends
        // in the went_wrong toast. The click also brings in the list, which the stub reads from
        // the file whatever the network state.
        activity.findViewById(R.id.connection_button).performClick();
        waitFor(() -> activity.getString(R.string.went_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, activity.countries.size());
    }

    @Test
    public void connectsToTheBestServerThenDisconnects() throws Exception {
        DemoActivity activity = openConnected();
        // us and fr both have 7 servers: the first of them wins.
        assertEquals("us", activity.selectedCountry);
        // The stub moves the state to CONNECTED when it delivers the server's credentials.
        assertEquals(e2.CONNECTED, HydraSdk.state);
        assertEquals(activity.getColor(R.color.green), activity.connectionStatus.getCurrentTextColor());
        assertEquals("198.51.100.20", text(activity, R.id.iptext));
        assertEquals("United States", text(activity, R.id.text_countryname));
        assertEquals(R.drawable.globe, shadowOf(activity.countryImage.getDrawable()).getCreatedFromResId());
        // The timer shows hours, minutes and seconds. Reaching 2 s fits within waitFor's limit of
        // about 5 s.
        waitFor(() -> text(activity, R.id.timerTextView).equals("00:00:02"));
        // Connecting writes a history entry. A disconnectedTime of 0 marks it as still open.
        JSONObject entry = HistoryStorage.loadHistory(activity).getJSONObject(0);
        assertEquals("us", entry.getString("countryCode"));
        assertEquals(activity.connectionId, entry.getString("connectionId"));
        assertEquals(0, entry.getLong("disconnectedTime"));

        // A second click on the same button disconnects.
        activity.findViewById(R.id.connection_button).performClick();
        // No wait is needed, because the stub's stop runs its callback at once on the main thread.
        assertEquals(activity.getString(R.string.disconnected), text(activity, R.id.connectionStatus));
        assertEquals(activity.getColor(R.color.red), activity.connectionStatus.getCurrentTextColor());
        assertEquals("0.0.0.0", text(activity, R.id.iptext));
        assertEquals("Select Best Server", text(activity, R.id.text_countryname));
        assertEquals("00:00:00", text(activity, R.id.timerTextView));
        assertEquals(e2.IDLE, HydraSdk.state);
        // Disconnecting updates the open entry instead of adding one: there is still a single
        // entry, now with a disconnectedTime set.
        JSONArray history = HistoryStorage.loadHistory(activity);
        assertEquals(1, history.length());
        assertTrue(history.getJSONObject(0).getLong("disconnectedTime") > 0);
        assertEquals("", activity.connectionId);
    }

    @Test
    public void failedConnectShowsRetryAndLetsTheUserTryAgain() throws Exception {
        serve(null);
        DemoActivity activity = Robolectric.buildActivity(DemoActivity.class).setup().get();
        // The list requested after sign-in fails first.
        waitFor(() -> text(activity, R.id.connectionStatus).equals(activity.getString(R.string.retry)));
        activity.findViewById(R.id.connection_button).performClick();
        // The connecting status shows right after the click, before the background read fails.
        assertEquals(activity.getString(R.string.connecting), text(activity, R.id.connectionStatus));
        waitFor(() -> text(activity, R.id.connectionStatus).equals(activity.getString(R.string.retry)));
        // After the failure, the spinner is hidden and the button is clickable again, so the user
        // can retry.
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertTrue(activity.connectionButton.isClickable());

        // The list is at hand, but reading the server's credentials fails.
        serve(COUNTRIES);
        DemoActivity listed = Robolectric.buildActivity(DemoActivity.class).setup().get();
        waitFor(() -> listed.countries.size() == 3);
        // baseUrl is "file:" plus the folder path, so stripping the prefix gives the folder. The
        // list is still in memory, but the stub's session start reads the file again, so deleting
        // it makes the connect fail.
        new File(HydraSdk.clientInfo.baseUrl.substring("file:".length()), "countries").delete();
        listed.findViewById(R.id.connection_button).performClick();
        waitFor(() -> text(listed, R.id.connectionStatus).equals(listed.getString(R.string.retry)));
        assertTrue(listed.connectionButton.isClickable());
    }

    @Test
    public void backGoesHomeAndDestroyClosesTheSession() throws Exception {
        serve(COUNTRIES);
        ActivityController<DemoActivity> controller = Robolectric.buildActivity(DemoActivity.class).setup();
        DemoActivity activity = controller.get();
        waitFor(() -> activity.countries.size() == 3);
        activity.findViewById(R.id.connection_button).performClick();
        // A non-null timer shows the connection is up and counting.
        waitFor(() -> activity.timer != null);

        // Back does not close the screen; it is expected to start the home screen instead.
        activity.onBackPressed();
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory("android.intent.category.HOME"));

        // Destroying the activity is expected to disconnect. That moves the SDK to IDLE, clears
        // the timer and closes the history entry.
        controller.destroy();
        assertEquals(activity.getString(R.string.disconnected), text(activity, R.id.connectionStatus));
        assertEquals(e2.IDLE, HydraSdk.state);
        assertNull(activity.timer);
        assertTrue(HistoryStorage.loadHistory(activity).getJSONObject(0).getLong("disconnectedTime") > 0);
    }

    @Test
    public void starOpensTheStoreAppElseTheStorePage() throws Exception {
        serve(COUNTRIES);
        DemoActivity activity = Robolectric.buildActivity(DemoActivity.class).setup().get();
        // Robolectric does not check intents by default, so the market link is recorded as
        // started.
        activity.findViewById(R.id.star).performClick();
        assertEquals("market://details?id=com.x.vpn.free.proxy.unblock.vpnmaster",
                shadowOf(activity).getNextStartedActivity().getDataString());

        String page = "https://play.google.com/store/apps/details?id=com.x.vpn.free.proxy.unblock.vpnmaster";
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(page));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "Browser";
        // Registers a resolver only for the web store page.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(browser, info);
        // With checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. The market link now fails that way, so the app is expected to
        // fall back to the web page.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.star).performClick();
        assertEquals(page, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void errorsAreMappedToToasts() throws Exception {
        serve(COUNTRIES);
        DemoActivity activity = Robolectric.buildActivity(DemoActivity.class).setup().get();
        // Each row pairs an error with its expected toast. VPNException is mapped by code: codes
        // other than -7, -5, 181 and 191 fall to the generic message, as code 1 shows.
        // ApiHydraException is mapped by its message text.
        Object[][] cases = {
                {new NetworkRelatedException("offline"), "Check internet connection"},
                {new VPNException(-7, "x"), "User canceled to grant vpn permissions"},
                {new VPNException(-5, "x"), "User revoked vpn permissions"},
                {new VPNException(181, "x"), "Connection with vpn service was lost"},
                {new VPNException(191, "x"), "Client traffic exceeded"},
                {new VPNException(1, "x"), "Error in VPN Service"},
                {new ApiHydraException("NOT_AUTHORIZED"), "User unauthorized"},
                {new ApiHydraException("TRAFFIC_EXCEED"), "Server unavailable"},
                {new ApiHydraException("OTHER"), "Other error. Check RequestException constants"},
        };
        for (Object[] c : cases) {
            activity.showError((Throwable) c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // A plain HydraException that is none of the mapped types shows no toast, so the count
        // must not change.
        int shown = ShadowToast.shownToastCount();
        activity.showError(new HydraException("plain"));
        assertEquals(shown, ShadowToast.shownToastCount());

        // The failure methods of both callbacks are expected to route their errors through the
        // same mapping.
        new ResetStateCallback(activity).b(new VPNException(181, "lost"));
        assertEquals("Connection with vpn service was lost", ShadowToast.getTextOfLatestToast());
        new ServerLoadCallback(activity).b(new ApiHydraException("NOT_AUTHORIZED"));
        assertEquals("User unauthorized", ShadowToast.getTextOfLatestToast());
        // showedToast checks every toast shown, not only the latest. The list callback's failure
        // is expected to add the went_wrong toast besides the mapped one.
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.went_wrong)));
    }
}
