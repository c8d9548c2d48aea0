/* Stand-in for the VPN SDK, which no registry serves: see the README. */
package e.a.d.e1;

/** Hears the traffic rates. */
public interface h {
    void h(long outBytesPerSec, long inBytesPerSec);
}
