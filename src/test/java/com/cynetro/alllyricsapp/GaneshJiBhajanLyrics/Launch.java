/*
 * Boots the manifest's launch activity under Robolectric and replays -Dclick on it.
 */
package com.cynetro.alllyricsapp.GaneshJiBhajanLyrics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import gnu.mapping.Symbol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

/** The start, not a test: taps the buttons named in -Dclick (Back presses back) and prints what shows after each. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  /** As the launcher does: the manifest decides what starts. */
  static StartScreen start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // setup drives create, start and resume, so onCreate and Initialize have run; the cast fails
    // if the launch activity is not a StartScreen.
    return (StartScreen) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
  }

  @Test
  public void run() throws Exception {
    StartScreen screen = start();
    // With click unset, the split gives one empty name: nothing is tapped, but the state prints
    // once.
    for (String name : System.getProperty("click", "").split(",")) {
      if (name.equals("Back")) screen.onBackPressed();
      else if (!name.isEmpty()) ((View) screen.lookupInFormEnvironment(Symbol.valueOf(name))).performClick();
      System.out.println(name + ": " + screen.Lyric.getText() + "\n(alert: " + ShadowToast.getTextOfLatestToast() + ")");
    }
  }
}
