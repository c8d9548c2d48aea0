/*
 * Persists a JSON array in a private SharedPreferences file under one fixed key; loadHistory and
 * saveHistory share the file name and key, so one reads what the other saved.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

public class HistoryStorage {

    public static JSONArray loadHistory(Context context) {
        JSONArray history;
        try {
            SharedPreferences preferences = context.getSharedPreferences("com.x.vpn.free.proxy.unblock.vpnmaster",
                    Context.MODE_PRIVATE);
            // When nothing is stored or the text is not a JSON array, JSONException is thrown and
            // an empty array is returned.
            history = new JSONArray(preferences.getString("com.x.vpn.free.proxy.unblock.vpnmasterhistory_icon", ""));
        } catch (JSONException e) {
            e.printStackTrace();
            history = new JSONArray();
        }
        return history;
    }

    public static void saveHistory(Context context, JSONArray history) {
        String historyString = history.toString();
        SharedPreferences.Editor editor = context.getSharedPreferences("com.x.vpn.free.proxy.unblock.vpnmaster",
                Context.MODE_PRIVATE).edit();
        editor.putString("com.x.vpn.free.proxy.unblock.vpnmasterhistory_icon", historyString);
        editor.apply();
    }

}
