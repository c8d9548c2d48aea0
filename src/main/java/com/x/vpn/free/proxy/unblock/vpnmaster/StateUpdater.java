package com.x.vpn.free.proxy.unblock.vpnmaster;

import app.util.AppUtils;
import app.util.HistoryStorage;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Applies a connected or disconnected state to DemoActivity's views and keeps the connection
 * history in step. Must run on the UI thread.
 */
public class StateUpdater implements Runnable {

    public final DemoActivity mIpApplier;
    public final boolean mConnected;
    public final String mCountry;
    public final String mIpAddress;

    public StateUpdater(DemoActivity ipApplier, boolean connected, String country, String ipAddress) {
        this.mIpApplier = ipApplier;
        this.mConnected = connected;
        this.mCountry = country;
        this.mIpAddress = ipAddress;


    }


    @Override
    public void run() {


        if (mConnected) {


            mIpApplier.connectionButton.setClickable(true);
            mIpApplier.connectionStatus.setText(R.string.connected);
            mIpApplier.connectionStatus.setTextColor(mIpApplier.getResources().getColor(R.color.green));
            mIpApplier.startTimer(true);


            mIpApplier.connectionButton.setBackground(mIpApplier.getResources().getDrawable(R.drawable.roundred));


            // The flag comes from the activity's selectedCountry, while the name and the history
            // use mCountry.
            AppUtils.loadFlag(mIpApplier, mIpApplier.selectedCountry, mIpApplier.countryImage);

            mIpApplier.countryNameText.setText(AppUtils.getCountryName(mCountry));
            mIpApplier.ipText.setText(mIpAddress);


            try {
                JSONObject jsonObject;

                try {
                    jsonObject = new JSONObject();
                    JSONArray jsonArray = HistoryStorage.loadHistory(mIpApplier);
                    // Each connected update starts a new history entry with a fresh id. The
                    // disconnected branch later finds the entry by this id.
                    mIpApplier.connectionId = UUID.randomUUID().toString();
                    jsonObject.put("connectionId", mIpApplier.connectionId);
                    jsonObject.put("countryName", AppUtils.getCountryName(mCountry));
                    jsonObject.put("countryCode", mCountry);
                    jsonObject.put("ipAddress", mIpAddress);
                    jsonObject.put("connectedTime", System.currentTimeMillis());
                    // 0 marks an entry that is still open.
                    jsonObject.put("disconnectedTime", 0);


                    jsonArray.put(jsonObject);

                    HistoryStorage.saveHistory(mIpApplier, jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            } catch (ArrayIndexOutOfBoundsException ae) {
                ae.printStackTrace();
            }

        } else {
            mIpApplier.connectionStatus.setText(R.string.disconnected);
            mIpApplier.connectionStatus.setTextColor(mIpApplier.getResources().getColor(R.color.red));
            mIpApplier.ipText.setText("0.0.0.0");
            mIpApplier.startTimer(false);


            mIpApplier.connectionButton.setBackground(mIpApplier.getResources().getDrawable(R.drawable.roundgreen));

            mIpApplier.countryImage.setImageDrawable(mIpApplier.getResources().getDrawable(R.drawable.globe));
            mIpApplier.countryNameText.setText("Select Best Server");


            try {
                // Entries written here always get a UUID, so an empty connectionId matches none of
                // them, and a repeated disconnect changes nothing.
                JSONArray jsonArray = HistoryStorage.loadHistory(mIpApplier);

                // Mark the current connection entry as disconnected
                for (int i = 0; i < jsonArray.length(); i++) {

                    // An entry without connectionId throws here. That skips the save and leaves
                    // connectionId set.
                    if (jsonArray.getJSONObject(i).getString("connectionId").equalsIgnoreCase(mIpApplier.connectionId)) {
                        jsonArray.getJSONObject(i).put("disconnectedTime", System.currentTimeMillis());
                    }
                }

                HistoryStorage.saveHistory(mIpApplier, jsonArray);
                mIpApplier.connectionId = "";
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

    }
}
