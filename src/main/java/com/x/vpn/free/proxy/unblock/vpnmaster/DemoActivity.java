/*
 * Main VPN screen: it loads the server country list, connects to a chosen or best country, and
 * shows status, IP, flag and a connection timer. The connect button and the country picker lead to
 * connectToCountry, which runs HydraSdk.q and then connectVpn in either outcome; connectVpn
 * requests credentials and hands them to ConnectTask on the UI thread. View updates go through
 * StateUpdater via applyState or updateState, and StateUpdater in turn starts or stops startTimer.
 * Fields are public because StateUpdater and the app.connect callbacks read and write them
 * directly.
 */
package com.x.vpn.free.proxy.unblock.vpnmaster;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.anchorfree.hydrasdk.CarrierSDK;
import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.SessionConfig;
import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.anchorfree.hydrasdk.exceptions.ApiHydraException;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.exceptions.NetworkRelatedException;
import com.anchorfree.hydrasdk.exceptions.VPNException;
import com.x.vpn.free.proxy.unblock.vpnmaster.adapter.ServerListActivity;

import app.connect.ConnectTask;
import app.connect.ConnectionCallback;
import app.connect.ResetStateCallback;
import app.connect.ServerListCallback;
import app.connect.ServerLoadCallback;
import app.util.AppUtils;

import bolts.Task;

import e.a.d.e1.e_2;
import e.a.d.m0;
import e.a.d.o1.e2;
import e.a.d.o1.f2;
import e.a.g.b.d0;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class DemoActivity extends AppCompatActivity
        implements View.OnClickListener,
        e_2,
        e.a.d.e1.h {
    /**
     * Country code given to the session builder in connectVpn; empty until connectToCountry or
     * onActivityResult sets it.
     */
    public String selectedCountry = "";
    public RelativeLayout connectionButton;
    public ProgressBar progressBar;
    public TextView connectionStatus;
    public TextView timerText;
    public TextView countryNameText;
    public RelativeLayout countryRoot;
    public ImageView countryImage;

    public ImageView starImage;
    public TextView ipText;
    /**
     * Null whenever no timer is running; startTimer creates it and cancels it.
     */
    public Timer timer;
    /**
     * Incremented once a second by the timer task; reset to zero only when a new Timer is created.
     */
    public long elapsedSeconds;
    /**
     * UUID of the history entry for the current connection; StateUpdater sets it on connect and
     * clears it to empty on disconnect.
     */
    public String connectionId = "";
    /**
     * Last value delivered to isVpnConnected's callback; false until a callback runs.
     */
    public boolean connected;

    /**
     * Starts empty; the connect button fetches the list itself when it is still empty.
     */
    public List<Country> countries;
    /**
     * Stays null if opening the asset fails, since the builder is created only after the open
     * succeeds.
     */
    public StringBuilder latLongJson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitymain);

        ipText = findViewById(R.id.iptext);
        connectionButton = findViewById(R.id.connection_button);
        progressBar = findViewById(R.id.ProgressBar);
        connectionStatus = findViewById(R.id.connectionStatus);
        timerText = findViewById(R.id.timerTextView);

        countryNameText = findViewById(R.id.text_countryname);
        countryRoot = findViewById(R.id.countryname_root);
        countryImage = findViewById(R.id.countryimage);

        starImage = findViewById(R.id.star);

        connectionButton.setOnClickListener(this);
        countryRoot.setOnClickListener(this);
        starImage.setOnClickListener(this);


        countries = new ArrayList<>();

        // appContext is assigned in MyApplication.onCreate, which runs before any activity of the
        // process is created.
        ConnectivityManager cm =
                (ConnectivityManager) MyApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean isConnected = cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();

        // With no active network no list is requested, so countries stays empty and the connect
        // button fetches it later.
        if (!isConnected) {
            AppUtils.showToast(getResources().getString(R.string.no_internet));
        } else if (!HydraSdk.m()) {
            // Which of the two requests is made depends on HydraSdk.m(); both hand their result to
            // a callback that holds this activity.
            HydraSdk.n(new e.a.d.d1.e_2("anonymous"), new ServerLoadCallback(this));

        } else if (HydraSdk.m()) {

            HydraSdk.g(new ServerListCallback(this));
        }

        BufferedReader bufferedReader = null;
        try {

            // Lines are appended without their line breaks.
            bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("latlong.json")));
            String line;
            latLongJson = new StringBuilder();
            while ((line = bufferedReader.readLine()) != null) {
                latLongJson.append(line);

            }
        } catch (
                IOException e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the asset stream is released even when readLine throws.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if(HydraSdk.m()) {
            // In the connected case this reconnects to selectedCountry, which is still the empty
            // string at this point in onCreate.
            if (isVpnConnected())
                connectToCountry(selectedCountry);
            else {
                applyState(false, "", "0.0.0.0");
            }
        }


    }

    /**
     * Makes the same list request as the connected branch of onCreate, for any given activity.
     */
    public static void registerListener(DemoActivity activity) {
        HydraSdk.g(new ServerListCallback(activity));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.star:

                // Opens the store app's page first and falls back to a web page for the same app
                // id when no activity handles the market scheme.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.x.vpn.free.proxy.unblock.vpnmaster")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.x.vpn.free.proxy.unblock.vpnmaster")));
                }

                break;
            case R.id.connection_button: {

                // The UI shows disconnected at once, before the HydraSdk.q callback arrives.
                if (isVpnConnected()) {
                    applyState(false, "", "0.0.0.0");
                    HydraSdk.q("m_ui", new ResetStateCallback(this));

                } else {

                    // StateUpdater's connected branch or a failure makes the button clickable again.
                    connectionButton.setClickable(false);
                    progressBar.setVisibility(View.VISIBLE);
                    connectionStatus.setText(R.string.connecting);

                    // Fetches the list only when none is held; on success it is kept in countries
                    // so later clicks skip the fetch.
                    if (countries.size() <= 0) {
                        HydraSdk.g(new e.a.d.e1.a() {
                            @Override
                            public void a(Object result) {
                                List<Country> response = (List<Country>) result;
                                countries = response;
                                connectBestServer(response);

                            }

                            @Override
                            public void b(HydraException e) {
                                // Undoes the disabled button and progress set above, so the user
                                // can try again.
                                progressBar.setVisibility(View.GONE);
                                connectionStatus.setText(R.string.retry);
                                connectionButton.setClickable(true);
                            }
                        });
                    } else
                        connectBestServer(countries);

                }

                break;
            }
            case R.id.countryname_root: {
                Intent intent = new Intent(this, ServerListActivity.class);
                // The list is handed over through a static field, not Intent extras; the choice
                // comes back in onActivityResult with request code 0.
                ServerListActivity.countries = countries;
                startActivityForResult(intent, 0);
                break;
            }
        }
    }


    /**
     * Empty body; on-screen state is set through applyState and updateState instead.
     */
    @Override
    public void vpnStateChanged(e2 newState) {

    }

    /**
     * Empty body; errors reach the screen through the failure branches of the individual
     * callbacks.
     */
    @Override
    public void vpnError(HydraException ex) {


    }

    /**
     * Each start adds this activity to HydraSdk.b_3, chains an m0 callback on the task from
     * HydraSdk.p.b() on the UI-thread executor, and passes the activity to HydraSdk.c.
     */
    @Override
    public void onStart() {
        super.onStart();
        HydraSdk.e();
        HydraSdk.b_3.add(this);
        d0 hydraRemote = HydraSdk.p;
        e.a.d.e1.a vpnStateCallback = new m0(this);
        hydraRemote.b().continueWith(task -> d0.n(vpnStateCallback, task), Task.UI_THREAD_EXECUTOR, null);


        HydraSdk.c(this);

    }

    /**
     * Sets builder field d to selectedCountry and c to "m_ui", the same string every HydraSdk.q
     * call here passes.
     */
    public void connectVpn() {
        if (HydraSdk.m()) {
            SessionConfig.b configBuilder = new SessionConfig.b();
            configBuilder.d = selectedCountry;
            configBuilder.c = "m_ui";
            SessionConfig config = configBuilder.a();

            // Success hides the progress bar and runs ConnectTask with the credentials on the UI
            // thread; failure shows retry and re-enables the button disabled by onClick or
            // connectToCountry.
            e.a.d.e1.a credentialsCallback = new ServerConnectTask() {
                @Override
                public void a(Object result) {
                    ServerCredentials response = (ServerCredentials) result;
                    progressBar.setVisibility(View.GONE);
                    runOnUiThread(
                            new ConnectTask(this, response)
                    );

                }

                @Override
                public void b(HydraException e) {
                    progressBar.setVisibility(View.GONE);
                    connectionStatus.setText(R.string.retry);
                    connectionButton.setClickable(true);
                }
            };



            // Holds the HydraSdk class lock while building the vpn config, calling HydraSdk.e()
            // and then issuing the request through HydraSdk.j_2.
            synchronized (HydraSdk.class) {
                f2 vpnConfig = f2.a().a();
                HydraSdk.e();
                ((CarrierSDK) HydraSdk.j_2).c.a.a(config, vpnConfig, credentialsCallback);
            }

        } else
            AppUtils.showToast(getResources().getString(R.string.went_wrong));

    }


    /**
     * The credentials callback of connectVpn; ConnectTask reads its activity.
     */
    public abstract class ServerConnectTask implements e.a.d.e1.a {
        /**
         * Bound to the enclosing activity when the anonymous subclass is created.
         */
        public final DemoActivity activity = DemoActivity.this;
    }

    public boolean isVpnConnected() {
        // Stores the Boolean result into connected, or false when the request fails.
        e.a.d.e1.a connectionCallback = new e.a.d.e1.a() {
            @Override
            public void a(Object response) {
                connected = (Boolean) response;
            }

            @Override
            public void b(HydraException e) {
                connected = false;
            }
        };

        // The result arrives asynchronously; the last known value is returned
        HydraSdk.i(new ConnectionCallback(this, connectionCallback));

        // Returns false unless some earlier or immediate callback has already stored true.
        return connected;

    }

    /**
     * Disables the button and shows progress before any request, so repeated taps cannot start a
     * second connect.
     */
    public void connectToCountry(String country) {

        selectedCountry = country;
        connectionButton.setClickable(false);
        progressBar.setVisibility(View.VISIBLE);
        connectionStatus.setText(R.string.connecting);

        // Both outcomes continue to connectVpn, so a failure of this call does not block
        // connecting.
        HydraSdk.q("m_ui", new e.a.d.e1.b() {
            @Override
            public void a() {

                connectVpn();


            }

            @Override
            public void b(HydraException exception) {
                connectVpn();

            }
        });


    }

    /**
     * Callable from any thread: runOnUiThread runs StateUpdater at once on the UI thread and posts
     * it from other threads.
     */
    public final void applyState(boolean connected, String country, String ipAddress) {
        runOnUiThread(new StateUpdater(this, connected, country, ipAddress));
    }


    /**
     * Empty body; traffic rates are not shown on this screen.
     */
    @Override
    public void h(long outBytesPerSec, long inBytesPerSec) {


    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Request code 0 matches the startActivityForResult call in onClick; the "key" extra
            // holds the chosen country code.
            if (requestCode == 0) {
                if (resultCode == RESULT_OK) {
                    selectedCountry = data.getStringExtra("key");
                    try {
                        // When connected, the UI is reset and the new country connected only after
                        // HydraSdk.q succeeds; otherwise it connects at once.
                        if (isVpnConnected()) {


                            HydraSdk.q("m_ui", new e.a.d.e1.b() {
                                @Override
                                public void a() {
                                    updateState(DemoActivity.this, false, "", "0.0.0.0");
                                    connectToCountry(selectedCountry);

                                }

                                @Override
                                public void b(final HydraException exception) {
                                    // The raw exception message is shown first, then the mapped
                                    // text from showError.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            AppUtils.showToast(exception.getMessage());
                                        }
                                    });
                                    showError(exception);

                                }
                            });

                        } else
                            connectToCountry(selectedCountry);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Goes to the home screen instead of finishing, so back does not trigger onDestroy.
     */
    @Override
    public void onBackPressed() {
        Intent homeIntent = new Intent();
        homeIntent.setAction(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        startActivity(homeIntent);
    }

    /**
     * Static form of applyState for callers that hold an activity reference.
     */
    public static void updateState(final DemoActivity activity, final boolean connected, final String currentConnectedCountry, final String currentConnectedIp) {
        activity.runOnUiThread(new StateUpdater(activity, connected, currentConnectedCountry, currentConnectedIp));
    }

    /**
     * Picks the entry with the most servers, skipping entries with a null country. Ties keep the
     * earlier entry because the comparison is strict: counts 3, 7, 7 give index 1. When no count
     * is positive, index 0 is used, and an empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public final void connectBestServer(List<Country> serverCountry) {

        int bestServerCount = 0;
        int countryPos = 0;

        for (int i = 0; i < serverCountry.size(); i++) {

            if (serverCountry.get(i).getCountry() != null) {
                if (bestServerCount < serverCountry.get(i).getServers()) {
                    bestServerCount = serverCountry.get(i).getServers();
                    countryPos = i;
                }

            }
        }

        connectToCountry(serverCountry.get(countryPos).getCountry());

    }


    @SuppressLint("SetTextI18n")
    public final void startTimer(boolean isStart) {
        // Starts only if isVpnConnected() returns true. A second start while a Timer exists
        // schedules another task on it and keeps elapsedSeconds.
        if (isStart && isVpnConnected()) {
            if (timer == null) {
                timer = new Timer();
                elapsedSeconds = 0L;
            }
            timer.schedule(new TimerTask() {
                               @Override
                               public void run() {
                                   ++elapsedSeconds;

                                   // Example: 3725 s gives hours 1, minutes 62 - 60 = 2 and
                                   // seconds 3725 - 62*60 = 5, shown as 01:02:05.
                                   final long hours = TimeUnit.SECONDS.toHours(elapsedSeconds);
                                   final long minutes = TimeUnit.SECONDS.toMinutes(elapsedSeconds) - (TimeUnit.SECONDS.toHours(elapsedSeconds) * 60);
                                   final long seconds = TimeUnit.SECONDS.toSeconds(elapsedSeconds) - (TimeUnit.SECONDS.toMinutes(elapsedSeconds) * 60);

                                   runOnUiThread(new Runnable() {
                                       @SuppressLint("DefaultLocale")
                                       @Override
                                       public void run() {


                                           // Each field is padded to two digits; 100 hours or more
                                           // print three digits.
                                           timerText.setText(String.format("%1$02d", hours) + ":" + String.format("%1$02d", minutes) + ":" + String.format("%1$02d", seconds));
                                       }
                                   });


                               }
                           },
                    0,
                    1000);
        } else {
            timerText.setText("00:00:00");

            if (timer != null) {

                // A cancelled Timer cannot schedule again, so it is dropped and the next start
                // creates a new one with the count reset.
                timer.cancel();
                timer = null;
            }

        }
    }


    /**
     * Resets the UI and history entry through applyState, calls HydraSdk.q, and stops the timer
     * before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        applyState(false, "", "0.0.0.0");
        HydraSdk.q("m_ui", new ResetStateCallback(this));
        startTimer(false);
        super.onDestroy();

    }

    /**
     * Only network, VPN and API exceptions produce a toast; any other Throwable returns without
     * one.
     */
    public void showError(Throwable error) {
        String errorToast;

        if (error instanceof NetworkRelatedException) {
            errorToast = "Check internet connection";
        } else if (error instanceof VPNException) {
            // Listed codes map to fixed texts; any other code gets the generic VPN message.
            switch (((VPNException) error).getCode()) {
                case -7:
                    errorToast = "User canceled to grant vpn permissions";
                    break;
                case -5:
                    errorToast = "User revoked vpn permissions";
                    break;
                case 181:
                    errorToast = "Connection with vpn service was lost";
                    break;
                case 191:
                    errorToast = "Client traffic exceeded";
                    break;
                default:
                    errorToast = "Error in VPN Service";
            }
        } else if (error instanceof ApiHydraException) {
            // A null content would throw NullPointerException from this string switch.
            switch (((ApiHydraException) error).getContent()) {
                case "NOT_AUTHORIZED":
                    errorToast = "User unauthorized";
                    break;
                case "TRAFFIC_EXCEED":
                    errorToast = "Server unavailable";
                    break;
                default:
                    errorToast = "Other error. Check RequestException constants";
            }
        } else {
            return;
        }

        showToast(errorToast);
    }

}
