package com.google.appinventor.components.runtime;

import android.content.Context;

/** Stand-in for App Inventor's Button: an Android button whose tap fires Click. */
public class Button extends android.widget.Button implements Component {
  /**
   * App Inventor's Button is made from a ComponentContainer, not a Context.
   */
  public Button(Context context) {
    super(context);
    setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }
}
