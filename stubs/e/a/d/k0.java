/* Stand-in for the VPN SDK, which no registry serves: see the README. */
package e.a.d;

import com.anchorfree.hydrasdk.HydraSDKConfig;

/** Builder of HydraSDKConfig: keeps the flags it is given. */
public class k0 {
    public boolean b;
    public boolean c;
    public boolean d;

    public k0 b(boolean value) {
        b = value;
        return this;
    }

    public k0 c(boolean value) {
        c = value;
        return this;
    }

    public k0 d(boolean value) {
        d = value;
        return this;
    }

    public HydraSDKConfig a() {
        return new HydraSDKConfig(b, c, d);
    }
}
