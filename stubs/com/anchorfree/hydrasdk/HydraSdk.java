/* Stand-in for the VPN SDK, which no registry serves: see the README. */
package com.anchorfree.hydrasdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anchorfree.hydrasdk.api.ClientInfo;
import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.exceptions.NetworkRelatedException;
import com.anchorfree.hydrasdk.vpnservice.connectivity.NotificationConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import e.a.d.e1.a;
import e.a.d.e1.b;
import e.a.d.e1.e_2;
import e.a.d.e1.h;
import e.a.d.o1.e2;
import e.a.g.b.d0;

/**
 * The SDK's entry point. The sign-in service and the tunnel are plain stand-ins: signing in marks
 * the session signed in, and a started session moves the state to CONNECTED. The country list is
 * real input, read from {@code <API URL>/countries}. Callbacks run on the main thread; a call made
 * there whose answer is at hand is answered at once.
 */
public class HydraSdk {
    /** The state listeners; each hears every change. */
    public static final List<e_2> b_3 = new ArrayList<>();
    public static final List<h> trafficListeners = new ArrayList<>();
    public static d0 p;
    public static CarrierSDK j_2;
    public static ClientInfo clientInfo;
    public static int logLevel;
    public static boolean signedIn;
    public static e2 state = e2.IDLE;

    /** Initialises the SDK for the API URL and carrier id in clientInfo, signed out and idle. */
    public static void j(Context context, ClientInfo info, NotificationConfig notificationConfig, HydraSDKConfig config) {
        clientInfo = info;
        signedIn = false;
        state = e2.IDLE;
        b_3.clear();
        trafficListeners.clear();
        p = new d0();
        j_2 = new CarrierSDK();
    }

    public static void p(int level) {
        logLevel = level;
    }

    /** Checks that the SDK was initialised. */
    public static void e() {
        if (clientInfo == null) {
            throw new IllegalStateException("HydraSdk is not initialized");
        }
    }

    public static boolean m() {
        return signedIn;
    }

    /** Signs in with the given method; the stand-in has no user data to deliver. */
    public static void n(e.a.d.d1.e_2 auth, final a callback) {
        e();
        signedIn = true;
        onMain(() -> callback.a(null));
    }

    /** Delivers the API's countries as a List of Country, or a NetworkRelatedException. */
    public static void g(final a callback) {
        e();
        final String url = clientInfo.baseUrl + "/countries";
        new Thread(() -> {
            try {
                List<Country> countries = readCountries(url);
                onMain(() -> callback.a(countries));
            } catch (NetworkRelatedException error) {
                onMain(() -> callback.b(error));
            }
        }).start();
    }

    /** Reads a JSON array of {"country": "de", "servers": 3, "ip": "203.0.113.7"}. */
    public static List<Country> readCountries(String url) throws NetworkRelatedException {
        try (InputStream in = new URL(url).openStream()) {
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<Country> countries = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.getJSONObject(i);
                countries.add(new Country(entry.getString("country"), entry.getInt("servers"), entry.getString("ip")));
            }
            return countries;
        } catch (IOException | JSONException error) {
            throw new NetworkRelatedException("Cannot read " + url + ": " + error.getMessage());
        }
    }

    /** Delivers the current state. */
    public static void i(final a callback) {
        onMain(() -> callback.a(state));
    }

    /** Stops the session: the state goes back to idle. */
    public static void q(String reason, final b callback) {
        onMain(() -> {
            setState(e2.IDLE);
            callback.a();
        });
    }

    public static void c(h listener) {
        trafficListeners.add(listener);
    }

    /** Moves to the new state and tells every state listener of the change. */
    public static void setState(e2 newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (e_2 listener : new ArrayList<>(b_3)) {
            listener.vpnStateChanged(newState);
        }
    }

    /** Runs the task at once on the main thread, or posts it there from another. */
    public static void onMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
