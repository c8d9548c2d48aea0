/*
 * Leaves the splash screen for DemoActivity whatever the outcome: both a(Object) and b() start
 * DemoActivity with FLAG_ACTIVITY_CLEAR_TOP and then finish the splash activity, ignoring the
 * response and the exception.
 */
package app.splash;

import android.content.Intent;

import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.x.vpn.free.proxy.unblock.vpnmaster.DemoActivity;
import com.x.vpn.free.proxy.unblock.vpnmaster.activity.SplashActivity;

import e.a.d.e1.a;

public class SplashNavigationCallback implements a {
    public final SplashActivity activity;

    @Override
    public void a(Object response) {
        Intent intent = new Intent(activity, DemoActivity.class);
        // With CLEAR_TOP, activities above an existing DemoActivity in the task are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void b(HydraException e) {
        Intent intent = new Intent(activity, DemoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    public SplashNavigationCallback(SplashActivity ref) {
        activity = ref;
    }
}
