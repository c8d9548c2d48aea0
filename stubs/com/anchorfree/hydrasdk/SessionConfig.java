/* Stand-in for the VPN SDK, which no registry serves: see the README. */
package com.anchorfree.hydrasdk;

/** A session to start: the country (empty for none chosen) and the reason. */
public class SessionConfig {
    public final String country;
    public final String reason;

    public SessionConfig(String country, String reason) {
        this.country = country;
        this.reason = reason;
    }

    public static class b {
        public String c;
        public String d;

        public SessionConfig a() {
            return new SessionConfig(d, c);
        }
    }
}
