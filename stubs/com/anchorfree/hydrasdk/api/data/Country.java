/* Stand-in for the VPN SDK, which no registry serves: see the README. */
package com.anchorfree.hydrasdk.api.data;

/** One entry of the API's country list. */
public class Country {
    public final String country;
    public final int servers;
    public final String ip;

    public Country(String country, int servers, String ip) {
        this.country = country;
        this.servers = servers;
        this.ip = ip;
    }

    public String getCountry() {
        return country;
    }

    public int getServers() {
        return servers;
    }
}
