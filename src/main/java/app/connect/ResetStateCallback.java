/*
 * Implements b for a DemoActivity: a() resets the view to the globe image and the "Select Best
 * Server" prompt, and b() toasts the exception message and hands the exception to showError.
 */
package app.connect;

import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.x.vpn.free.proxy.unblock.vpnmaster.DemoActivity;
import com.x.vpn.free.proxy.unblock.vpnmaster.R;

import app.util.AppUtils;

import e.a.d.e1.b;

public class ResetStateCallback implements b {

    public final DemoActivity activity;

    public ResetStateCallback(DemoActivity ref) {
        activity = ref;
    }

    @Override
    public void a() {
        activity.countryImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.globe));
        activity.countryNameText.setText("Select Best Server");
    }

    @Override
    public void b(final HydraException exception) {
        // The toast is posted with runOnUiThread so it appears on the main thread, while showError
        // is called directly on whatever thread invoked b().
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppUtils.showToast(exception.getMessage());
            }
        });
        activity.showError(exception);
    }
}
