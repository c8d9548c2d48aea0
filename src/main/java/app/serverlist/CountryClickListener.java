/*
 * Click handler for one adapter row: it looks up the country at its stored position and returns
 * that country's code to the launching activity as the "key" extra with RESULT_OK, then closes
 * that activity.
 */
package app.serverlist;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.anchorfree.hydrasdk.api.data.Country;
import com.x.vpn.free.proxy.unblock.vpnmaster.adapter.ServerListActivity;

public class CountryClickListener implements View.OnClickListener {

    public final CountryListAdapter adapter;
    public final int position;

    public CountryClickListener(CountryListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CountryListAdapter.OnCountrySelectedListener listener = adapter.listener;
        Country country = adapter.countries.get(position);
        // Hand the chosen country back to the calling activity
        Activity activity = (ServerListActivity) listener;
        Intent intent = activity.getIntent();
        intent.putExtra("key", country.getCountry());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
