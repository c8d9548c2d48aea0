/*
 * Runnable that applies a connected or disconnected state to DemoActivity's views and records
 * connection history through HistoryStorage. On connect it creates a UUID, stores it in the
 * activity's connectionId, and appends a history entry whose disconnectedTime is 0. On disconnect
 * it stamps disconnectedTime on entries with that id and then clears connectionId. It touches
 * views, so it is run through runOnUiThread by applyState and updateState.
 */
package com.x.vpn.free.proxy.unblock.vpnmaster;

import app.util.AppUtils;
import app.util.HistoryStorage;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StateUpdater implements Runnable {

    /**
     * Captured at construction; run reads the activity's fields as they are when it executes.
     */
    public final DemoActivity mActivity;
    public final boolean mConnected;
    public final String mCountry;
    public final String mIpAddress;

    public StateUpdater(DemoActivity activity, boolean connected, String country, String ipAddress) {
        this.mActivity = activity;
        this.mConnected = connected;
        this.mCountry = country;
        this.mIpAddress = ipAddress;


    }


    @Override
    public void run() {


        if (mConnected) {


            // Re-enables the button that onClick or connectToCountry disabled while connecting.
            mActivity.connectionButton.setClickable(true);
            mActivity.connectionStatus.setText(R.string.connected);
            mActivity.connectionStatus.setTextColor(mActivity.getResources().getColor(R.color.green));
            // The timer starts only if the activity's isVpnConnected() returns true at this
            // moment.
            mActivity.startTimer(true);


            mActivity.connectionButton.setBackground(mActivity.getResources().getDrawable(R.drawable.roundred));


            // The flag uses the activity's selectedCountry, while the name and history use
            // mCountry.
            AppUtils.loadFlag(mActivity, mActivity.selectedCountry, mActivity.countryImage);

            mActivity.countryNameText.setText(AppUtils.getCountryName(mCountry));
            mActivity.ipText.setText(mIpAddress);


            try {
                JSONObject jsonObject;

                try {
                    jsonObject = new JSONObject();
                    JSONArray jsonArray = HistoryStorage.loadHistory(mActivity);
                    // Each connected run makes a new id; a second connected run without a
                    // disconnect appends a second entry, and the first keeps disconnectedTime 0.
                    mActivity.connectionId = UUID.randomUUID().toString();
                    jsonObject.put("connectionId", mActivity.connectionId);
                    jsonObject.put("countryName", AppUtils.getCountryName(mCountry));
                    jsonObject.put("countryCode", mCountry);
                    jsonObject.put("ipAddress", mIpAddress);
                    jsonObject.put("connectedTime", System.currentTimeMillis());
                    jsonObject.put("disconnectedTime", 0);


                    jsonArray.put(jsonObject);

                    HistoryStorage.saveHistory(mActivity, jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            } catch (ArrayIndexOutOfBoundsException ae) {
                ae.printStackTrace();
            }

        } else {
            mActivity.connectionStatus.setText(R.string.disconnected);
            mActivity.connectionStatus.setTextColor(mActivity.getResources().getColor(R.color.red));
            mActivity.ipText.setText("0.0.0.0");
            // Resets the timer text to 00:00:00 and cancels any running Timer.
            mActivity.startTimer(false);


            mActivity.connectionButton.setBackground(mActivity.getResources().getDrawable(R.drawable.roundgreen));

            mActivity.countryImage.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.globe));
            mActivity.countryNameText.setText("Select Best Server");


            try {
                JSONArray jsonArray = HistoryStorage.loadHistory(mActivity);

                // Mark the current connection entry as disconnected
                for (int i = 0; i < jsonArray.length(); i++) {

                    // Matching ignores case. With connectionId empty, entries carrying a UUID from
                    // the connected branch stay unchanged. An entry without connectionId makes
                    // getString throw, which skips saving and clearing.
                    if (jsonArray.getJSONObject(i).getString("connectionId").equalsIgnoreCase(mActivity.connectionId)) {
                        jsonArray.getJSONObject(i).put("disconnectedTime", System.currentTimeMillis());
                    }
                }

                HistoryStorage.saveHistory(mActivity, jsonArray);
                // Cleared only after a successful save, so a later disconnect does not stamp this
                // entry again.
                mActivity.connectionId = "";
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

    }
}
