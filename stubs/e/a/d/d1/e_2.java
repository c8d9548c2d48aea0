/* Stand-in for the VPN SDK, which no registry serves: see the README. */
package e.a.d.d1;

/** A sign-in method, such as "anonymous". */
public class e_2 {
    public final String type;

    public e_2(String type) {
        this.type = type;
    }
}
