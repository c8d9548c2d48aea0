/* Stand-in for the VPN SDK, which no registry serves: see the README. */
package com.anchorfree.hydrasdk.api;

/** The API URL and carrier id that the SDK works with. */
public class ClientInfo {
    public final String baseUrl;
    public final String carrierId;

    public ClientInfo(String baseUrl, String carrierId) {
        this.baseUrl = baseUrl;
        this.carrierId = carrierId;
    }

    public static b newBuilder() {
        return new b();
    }

    public static class b {
        public String baseUrl;
        public String carrierId;

        public b a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public b c(String carrierId) {
            this.carrierId = carrierId;
            return this;
        }

        public ClientInfo b() {
            return new ClientInfo(baseUrl, carrierId);
        }
    }
}
