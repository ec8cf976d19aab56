package com.cynetro.alllyricsapp.GaneshJiBhajanLyrics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import gnu.mapping.Symbol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, not a test: Robolectric hosts the app. Launches it as the launcher does, taps the buttons
 * named in -Dclick (Back presses back) and prints what the screen shows after each.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void run() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    StartScreen screen = (StartScreen) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    for (String name : System.getProperty("click", "").split(",")) {
      if (name.equals("Back")) screen.onBackPressed();
      else if (!name.isEmpty()) ((View) screen.lookupInFormEnvironment(Symbol.valueOf(name))).performClick();
      System.out.println(name + ": " + screen.Lyric.getText() + "\n(toast: " + ShadowToast.getTextOfLatestToast() + ")");
    }
  }
}
