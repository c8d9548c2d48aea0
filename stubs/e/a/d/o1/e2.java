/* Stand-in for the VPN SDK, which no registry serves: see the README. */
package e.a.d.o1;

/** The VPN state. */
public enum e2 {
    IDLE,
    CONNECTED
}
