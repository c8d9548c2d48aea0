/* Stand-in for the VPN SDK, which no registry serves: see the README. */
package e.a.d.e1;

import com.anchorfree.hydrasdk.exceptions.HydraException;

/** Callback for a call that answers done or failed. */
public interface b {
    void a();

    void b(HydraException e);
}
