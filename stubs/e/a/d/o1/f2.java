/* Stand-in for the VPN SDK, which no registry serves: see the README. */
package e.a.d.o1;

/** VPN parameters of a session; built with f2.a().a(). */
public class f2 {
    public static b a() {
        return new b();
    }

    public static class b {
        public f2 a() {
            return new f2();
        }
    }
}
