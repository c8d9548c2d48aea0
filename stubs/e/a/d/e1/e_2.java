/* Stand-in for the VPN SDK, which no registry serves: see the README. */
package e.a.d.e1;

import com.anchorfree.hydrasdk.exceptions.HydraException;

import e.a.d.o1.e2;

/** Hears every change of the VPN state. */
public interface e_2 {
    void vpnStateChanged(e2 state);

    void vpnError(HydraException e);
}
