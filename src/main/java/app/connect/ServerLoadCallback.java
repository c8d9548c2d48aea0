/*
 * On a(Object), registers the DemoActivity through DemoActivity.registerListener and ignores the
 * argument; on b(), prints the stack trace, shows a generic error toast and forwards the exception
 * to showError.
 */
package app.connect;

import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.x.vpn.free.proxy.unblock.vpnmaster.DemoActivity;
import com.x.vpn.free.proxy.unblock.vpnmaster.R;

import app.util.AppUtils;

import e.a.d.e1.a;

public class ServerLoadCallback implements a {
    public final DemoActivity activity;

    public ServerLoadCallback(DemoActivity ref) {
        activity = ref;
    }

    @Override
    public void a(Object arg) {
        DemoActivity.registerListener(activity);
    }

    @Override
    public void b(HydraException e) {
        e.printStackTrace();
        AppUtils.showToast(activity.getResources().getString(R.string.went_wrong));
        activity.showError(e);
    }
}
