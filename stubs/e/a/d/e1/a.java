/* Stand-in for the VPN SDK, which no registry serves: see the README. */
package e.a.d.e1;

import com.anchorfree.hydrasdk.exceptions.HydraException;

/** Callback for a call that answers with a result. */
public interface a {
    void a(Object result);

    void b(HydraException e);
}
