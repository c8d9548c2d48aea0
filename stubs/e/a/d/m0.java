/* Stand-in for the VPN SDK, which no registry serves: see the README. */
package e.a.d;

import com.anchorfree.hydrasdk.exceptions.HydraException;

import e.a.d.e1.a;
import e.a.d.e1.e_2;
import e.a.d.o1.e2;

/** Passes a delivered state, or a failure, on to a state listener. */
public class m0 implements a {
    public final e_2 listener;

    public m0(e_2 listener) {
        this.listener = listener;
    }

    @Override
    public void a(Object state) {
        listener.vpnStateChanged((e2) state);
    }

    @Override
    public void b(HydraException e) {
        listener.vpnError(e);
    }
}
