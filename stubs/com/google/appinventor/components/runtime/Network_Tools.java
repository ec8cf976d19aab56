package com.google.appinventor.components.runtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Stand-in for the Network_Tools extension: whether a network is connected, and NetworkDisconnected when none is. */
public class Network_Tools implements Component {
  private final Context context;

  public Network_Tools(Context context) {
    this.context = context;
  }

  public void Enabled(boolean enabled) {
    if (enabled) {
      context.registerReceiver(new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          if (!IsConnected()) EventDispatcher.dispatchEvent(Network_Tools.this, "NetworkDisconnected");
        }
      }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
  }

  public boolean IsConnected() {
    NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
    return network != null && network.isConnected();
  }
}
