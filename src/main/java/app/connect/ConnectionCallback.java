/*
 * Adapts an a callback to a boolean listener: the listener gets true only when the reported value
 * is identical to e2.CONNECTED, and false for any HydraException.
 */
package app.connect;

import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.x.vpn.free.proxy.unblock.vpnmaster.DemoActivity;

import e.a.d.e1.a;
import e.a.d.o1.e2;

public class ConnectionCallback implements a {
    public final a listener;

    public ConnectionCallback(DemoActivity demoActivityRef, a listener) {
        this.listener = listener;
    }

    // Reports whether the VPN ended up connected
    @Override
    public void a(Object arg) {
        listener.a(arg == e2.CONNECTED);

    }

    @Override
    public void b(HydraException exception) {
        listener.a(false);
    }
}
