/* Stand-in for the VPN SDK, which no registry serves: see the README. */
package com.anchorfree.hydrasdk;

import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.anchorfree.hydrasdk.exceptions.ApiHydraException;
import com.anchorfree.hydrasdk.exceptions.HydraException;

import java.util.List;

import e.a.d.e1.a;
import e.a.d.o1.e2;
import e.a.d.o1.f2;

/** The carrier's part of the SDK; c.a starts sessions. */
public class CarrierSDK {
    public final Vpn c = new Vpn();

    public static class Vpn {
        public final Sessions a = new Sessions();
    }

    public static class Sessions {
        /**
         * Starts a session to the country in config, taken from the API's list: the state moves to
         * CONNECTED and that entry's server is delivered as ServerCredentials.
         */
        public void a(final SessionConfig config, f2 vpnParams, final a callback) {
            if (!HydraSdk.m()) {
                HydraSdk.onMain(() -> callback.b(new ApiHydraException("NOT_AUTHORIZED")));
                return;
            }
            HydraSdk.g(new a() {
                @Override
                public void a(Object result) {
                    for (Country country : (List<Country>) result) {
                        if (country.getCountry().equals(config.country)) {
                            HydraSdk.setState(e2.CONNECTED);
                            callback.a(new ServerCredentials(country.getCountry(), country.ip));
                            return;
                        }
                    }
                    callback.b(new ApiHydraException("COUNTRY_NOT_FOUND"));
                }

                @Override
                public void b(HydraException e) {
                    callback.b(e);
                }
            });
        }
    }
}
