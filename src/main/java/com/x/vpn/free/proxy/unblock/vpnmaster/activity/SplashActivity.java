/*
 * Shows the splash layout and, on creation, makes one SDK call with an object built from the
 * string "anonymous" and a callback that holds this activity.
 */
package com.x.vpn.free.proxy.unblock.vpnmaster.activity;

import android.os.Bundle;

import com.anchorfree.hydrasdk.HydraSdk;
import com.x.vpn.free.proxy.unblock.vpnmaster.R;

import androidx.appcompat.app.AppCompatActivity;

import e.a.d.d1.e_2;

import app.splash.SplashNavigationCallback;

public class SplashActivity extends AppCompatActivity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    HydraSdk.n(new e_2("anonymous"), new SplashNavigationCallback(this));
  }
}
