/*
 * Tests the country picker, ServerListActivity. From a connected main screen, clicking the country
 * row opens the picker for a result. Picking a row returns its country code, and the main screen
 * then reconnects to that country. ServerListActivity.countries is static, so its contents carry
 * over between activities and tests; the last two tests set it explicitly before building the
 * list. They cover a list too short to reuse being fetched again, and the message shown when the
 * fetch fails.
 */
package com.x.vpn.free.proxy.unblock.vpnmaster;

import static android.os.Looper.getMainLooper;
import static com.x.vpn.free.proxy.unblock.vpnmaster.MainScreenTest.openConnected;
import static com.x.vpn.free.proxy.unblock.vpnmaster.MainScreenTest.text;
import static com.x.vpn.free.proxy.unblock.vpnmaster.TestApi.COUNTRIES;
import static com.x.vpn.free.proxy.unblock.vpnmaster.TestApi.serve;
import static com.x.vpn.free.proxy.unblock.vpnmaster.TestApi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.anchorfree.hydrasdk.api.data.Country;
import com.x.vpn.free.proxy.unblock.vpnmaster.adapter.ServerListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CountryChoiceTest {

    /**
     * getChildAt indexes rows that are laid out on screen, so this works only after layout and
     * only for visible rows.
     */
    static String row(ServerListActivity list, int position) {
        return ((TextView) list.recyclerView.getChildAt(position).findViewById(R.id.txtCountryName)).getText().toString();
    }

    @Test
    public void pickedCountryReturnsAndMainScreenSwitchesToIt() throws Exception {
        DemoActivity main = openConnected();
        main.findViewById(R.id.countryname_root).performClick();
        // The shadow records startActivityForResult without running it, so the test builds the
        // picker itself from the recorded intent.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ServerListActivity.class.getName(), request.intent.getComponent().getClassName());

        ServerListActivity list = Robolectric.buildActivity(ServerListActivity.class, request.intent).setup().get();
        // Three countries are reused: the list shows without a request.
        assertEquals(View.GONE, list.statusText.getVisibility());
        // Idling lets the RecyclerView lay out its rows before they are read.
        shadowOf(getMainLooper()).idle();
        // The rows keep the order of COUNTRIES (de, us, fr), not the order of server count.
        assertEquals("Germany", row(list, 0));
        assertEquals("United States", row(list, 1));
        ImageView flag = list.recyclerView.getChildAt(0).findViewById(R.id.imgFlag);
        assertEquals(R.drawable.globe, shadowOf(flag.getDrawable()).getCreatedFromResId());
        list.recyclerView.getChildAt(0).performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent result = shadowOf(list).getResultIntent();
        // The picked row's country code comes back in the "key" extra.
        assertEquals("de", result.getStringExtra("key"));

        // Hands the picker's result to the main screen as if the picker had returned to it.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, result);
        waitFor(() -> text(main, R.id.iptext).equals("203.0.113.7"));
        assertEquals("Germany", text(main, R.id.text_countryname));
        assertEquals(main.getString(R.string.connected), text(main, R.id.connectionStatus));
    }

    @Test
    public void shortListIsFetchedAgainAndBackFinishes() throws Exception {
        serve(COUNTRIES);
        // A one-entry list is not reused. The screen fetches again and the served three-entry list
        // replaces it.
        ServerListActivity.countries = new ArrayList<>(Collections.singletonList(new Country("de", 3, "203.0.113.7")));
        ServerListActivity list = Robolectric.buildActivity(ServerListActivity.class).setup().get();
        // Waits both for the static list to refill and for all three rows to be laid out.
        waitFor(() -> ServerListActivity.countries.size() == 3 && list.recyclerView.getChildCount() == 3);
        assertEquals("France", row(list, 2));
        assertEquals(View.GONE, list.statusText.getVisibility());

        list.backButton.performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void failedFetchShowsNoCountryFound() throws Exception {
        // serve(null) writes no countries file, so the fetch fails.
        serve(null);
        // An empty list forces a fetch.
        ServerListActivity.countries = new ArrayList<>();
        ServerListActivity list = Robolectric.buildActivity(ServerListActivity.class).setup().get();
        waitFor(() -> list.statusText.getText().toString().equals("No Country Found Please Try Again!!"));
        assertEquals(View.GONE, list.recyclerView.getVisibility());
    }
}
