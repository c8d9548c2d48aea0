/*
 * Checks the actions in nav_graph. A bare AppCompatActivity hosts a NavHostFragment built from the
 * graph, and the button on each fragment moves to the other one and back.
 */
package com.x.vpn.free.proxy.unblock.vpnmaster;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentNavigationTest {

    @Test
    public void buttonsMoveBetweenTheFragments() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment host = NavHostFragment.create(R.xml.nav_graph);
        // commitNow attaches the host at once, so its NavController has a current destination
        // before the first assert.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        assertEquals(R.id.FirstFragment, host.getNavController().getCurrentDestination().getId());

        activity.findViewById(R.id.button_first).performClick();
        // Idling runs the posted fragment transaction, so the next fragment's button is in the
        // view tree before it is clicked.
        shadowOf(getMainLooper()).idle();
        assertEquals(R.id.SecondFragment, host.getNavController().getCurrentDestination().getId());

        activity.findViewById(R.id.button_second).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(R.id.FirstFragment, host.getNavController().getCurrentDestination().getId());
    }
}
