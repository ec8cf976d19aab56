package com.google.appinventor.components.runtime;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for App Inventor's Notifier: alerts are toasts, 0 short and 1 long as Toast has them. */
public class Notifier implements Component {
  private final Context context;
  private int length;

  /**
   * App Inventor's Notifier takes a ComponentContainer, not a Context.
   */
  public Notifier(Context context) {
    this.context = context;
  }

  public void NotifierLength(int length) {
    this.length = length;
  }

  public void ShowAlert(String notice) {
    Toast.makeText(context, notice, length).show();
  }
}
