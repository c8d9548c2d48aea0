/*
 * Shows the second screen of a two-screen navigation flow. It inflates its layout without
 * attaching it, then wires its button to go back to the first fragment through the navigation
 * controller of its host.
 */
package com.x.vpn.free.proxy.unblock.vpnmaster;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

public class SecondFragment extends Fragment {

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_second, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The button is looked up here because the view hierarchy is complete by now; the layout
        // must contain button_second.
        view.findViewById(R.id.button_second).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The controller comes from this fragment's host, so that host's graph must define
                // the action.
                NavHostFragment.findNavController(SecondFragment.this)
                        .navigate(R.id.action_SecondFragment_to_FirstFragment);
            }
        });
    }
}
