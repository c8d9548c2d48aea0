/* Stand-in for the VPN SDK, which no registry serves: see the README. */
package com.anchorfree.hydrasdk;

import e.a.d.k0;

/** The SDK's flags, as k0 was given them. */
public class HydraSDKConfig {
    public final boolean b;
    public final boolean c;
    public final boolean d;

    public HydraSDKConfig(boolean b, boolean c, boolean d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public static k0 newBuilder() {
        return new k0();
    }
}
