/*
 * Shows VPN server countries in a vertical list and gives this activity to the adapter as the
 * country-selection listener. The country list lives in a static field. With two or more entries
 * the list is shown at once. Otherwise an SDK request runs, and its callback either stores and
 * shows the returned list or hides the list and shows a retry message.
 */
package com.x.vpn.free.proxy.unblock.vpnmaster.adapter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.x.vpn.free.proxy.unblock.vpnmaster.R;

import androidx.appcompat.app.AppCompatActivity;

import app.serverlist.CountryListAdapter;

import java.util.List;

public class ServerListActivity extends AppCompatActivity
        implements CountryListAdapter.OnCountrySelectedListener {
    /**
     * Static, so a list fetched once stays for later instances and lets them skip the request.
     */
    public static List<Country> countries;
    public RecyclerView recyclerView;
    public TextView statusText;
    public ImageView backButton;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_list);
        backButton = findViewById(R.id.back);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        recyclerView = findViewById(R.id.recyclerview);
        // Tells the RecyclerView that adapter changes never alter its own size, so it can skip
        // relayout.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        statusText = findViewById(R.id.textview);
        statusText.setText("Getting Server List Please Wait.....");

        Log.e("==============", "onCreate: "+countries.size());

        // Fewer than two entries, such as an empty or single-country list, counts as not loaded
        // and starts a fresh fetch.
        if(countries.size()<2) {

            HydraSdk.g(new e.a.d.e1.a() {
                @Override
                public void a(Object response) {
                    // The result arrives as Object and is cast unchecked; it replaces the static
                    // list for all later openings.
                    countries = (List<Country>) response;
                    final CountryListAdapter countryListAdapter =
                            new CountryListAdapter(ServerListActivity.this, countries, ServerListActivity.this);
                    recyclerView.setAdapter(countryListAdapter);
                    statusText.setVisibility(View.GONE);
                }

                @Override
                public void b(HydraException error) {
                    // The status text is hidden only after success, so on error it is made visible
                    // again and given the retry message.
                    recyclerView.setVisibility(View.GONE);
                    statusText.setVisibility(View.VISIBLE);
                     statusText.setText("No Country Found Please Try Again!!");


                }
            });


            }else {
                // Same adapter setup as the success callback, with this activity as both context
                // and listener.
                final CountryListAdapter countryListAdapter =
                        new CountryListAdapter(ServerListActivity.this, countries, ServerListActivity.this);
                recyclerView.setAdapter(countryListAdapter);
                statusText.setVisibility(View.GONE);

            }



    }




}
