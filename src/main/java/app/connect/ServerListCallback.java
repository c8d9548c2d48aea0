/*
 * Receives the server list for a DemoActivity: a(Object) stores the result as the activity's
 * countries, and b() hides the progress bar and shows the retry text.
 */
package app.connect;

import android.view.View;

import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.x.vpn.free.proxy.unblock.vpnmaster.DemoActivity;
import com.x.vpn.free.proxy.unblock.vpnmaster.R;

import java.util.List;

import e.a.d.e1.a;

public class ServerListCallback implements a {
    public final DemoActivity activity;

    @Override
    public void a(Object arg) {
        // Raw unchecked cast, so a non-List argument throws ClassCastException here.
        activity.countries = (List) arg;
    }

    @Override
    public void b(HydraException e) {
        activity.progressBar.setVisibility(View.GONE);
        activity.connectionStatus.setText(R.string.retry);
    }

    public ServerListCallback(DemoActivity ref) {
        activity = ref;
    }

}
