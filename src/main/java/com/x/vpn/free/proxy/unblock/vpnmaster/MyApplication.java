/*
 * Sets up process-wide state when the app starts. It keeps the application context in a static
 * field, replaces Typeface.SERIF by reflection with a bundled font, and then initialises the VPN
 * SDK. initHydraSdk creates the notification channel on API 26 and up and builds ClientInfo from
 * shared preferences, using the native methods for defaults. It then builds the notification and
 * SDK configs and passes them to HydraSdk.j. The static initializer loads native-lib when the
 * class loads, before either native method can be called.
 */
package com.x.vpn.free.proxy.unblock.vpnmaster;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;

import com.anchorfree.hydrasdk.HydraSDKConfig;
import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.ClientInfo;
import com.anchorfree.hydrasdk.vpnservice.connectivity.NotificationConfig;

import e.a.d.k0;

import java.lang.reflect.Field;

public class MyApplication extends Application {


    /**
     * Holds the application context, which lives as long as the process and so retains no
     * activity; it is null until onCreate runs.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext = null;

    /**
     * Only delegates; it adds no behaviour of its own.
     */
    @Override
    public void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();

        // Replace the default serif typeface with the bundled font
        Typeface montserratNormal = Typeface.createFromAsset(getApplicationContext().getAssets(), "Montserrat-Regular.ttf");
        try {
            // SERIF is a static field of Typeface, so the null receiver is used; if the field is
            // missing or inaccessible, the default serif typeface stays.
            Field staticField = Typeface.class.getDeclaredField("SERIF");
            staticField.setAccessible(true);
            staticField.set(null, montserratNormal);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }


        initHydraSdk();
    }


    public void initHydraSdk() {

        // NotificationChannel exists only from API 26; its id "vpnmaster" must match channelId in
        // the NotificationConfig below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("vpnmaster", "Sample VPN", importance);
            channel.setDescription("VPN notification");

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        SharedPreferences preferences = getSharedPreferences("NORTHGHOST_SHAREDPREFS", Context.MODE_PRIVATE);

        ClientInfo.b clientInfoBuilder = ClientInfo.newBuilder();
        // The stored value wins when present, but Java evaluates the default argument first, so
        // each native method is called on every start.
        clientInfoBuilder.a(preferences.getString("com.x.vpn.free.proxy.unblock.vpnmaster.STORED_HOST_KEY", stringFromJNIURL()));
        clientInfoBuilder.c(preferences.getString("com.x.vpn.free.proxy.unblock.vpnmaster.CARRIER_ID_KEY", IdFromJNIURL()));
        ClientInfo clientInfo = clientInfoBuilder.b();

        NotificationConfig config =
                NotificationConfig.newBuilder()
                        .inConnected("", "VPN Connected")
                        .inConnecting("", "VPN is Connecting")
                        .inPause("", "VPN Pause")
                        .title(getResources().getString(R.string.app_name))
                        .clickAction("com.sdk.notification.action")
                        .channelId("vpnmaster")
                        .build();

        HydraSdk.p(2);

        k0 sdkConfig = HydraSDKConfig.newBuilder();
        sdkConfig.d(true);
        sdkConfig.b(true);
        sdkConfig.c(false);

        // Receives the client info, notification config and built SDK config assembled above.
        HydraSdk.j(this, clientInfo, config, sdkConfig.a());
    }


    /**
     * Implemented in native-lib.
     */
    public native String stringFromJNIURL();

    public native String IdFromJNIURL();

    static {
        // Runs when the class is loaded, so the library is ready before onCreate can reach either
        // native method.
        System.loadLibrary("native-lib");
    }
}
