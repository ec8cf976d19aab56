/*
 * Serves lyrics from a local HTTP server and checks, through Robolectric, what the screen shows,
 * alerts and logs, and whether it finishes. Being offline is faked by clearing the shadow
 * ConnectivityManager's active network, which Network_Tools reads.
 */
package com.cynetro.alllyricsapp.GaneshJiBhajanLyrics;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Log;

import com.google.appinventor.components.runtime.Button;
import com.sun.net.httpserver.HttpServer;

import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.net.InetSocketAddress;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
  HttpServer site;
  String url;
  StartScreen screen;

  /** A lyrics site on this machine, where A3 has no lyric, and the app launched against it. */
  @Before
  public void launch() throws Exception {
    // Port 0 asks the system for a free port, which is read back below.
    site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    site.createContext("/", exchange -> {
      // Path /B2 gives the name B2 and the body Lyric of B2.
      String name = exchange.getRequestURI().getPath().substring(1);
      byte[] body = ("Lyric of " + name).getBytes();
      exchange.sendResponseHeaders(name.equals("A3") ? 404 : 200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    site.start();
    // Set before launch, because the app reads it while starting.
    System.setProperty("lyrics.url", url = "http://127.0.0.1:" + site.getAddress().getPort() + "/");
    screen = Launch.start();
  }

  @After
  public void stop() {
    site.stop(0);
  }

  void offline() {
    shadowOf(screen.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
  }

  String lyric() {
    return screen.Lyric.getText().toString();
  }

  @Test
  public void startsAndAlertsWhenOffline() throws Exception {
    assertEquals("Ganesh Ji Bhajan Lyrics", screen.getTitle());
    assertEquals("Lyrics from " + url, screen.Footer.getText().toString());
    assertNull(ShadowToast.getTextOfLatestToast());
    offline();
    // A second launch runs Initialize again, now with no network.
    Launch.start();
    assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void tappedButtonsShowTheirLyrics() {
    screen.A1.performClick();
    assertEquals("Lyric of A1", lyric());
    screen.B2.performClick();
    assertEquals("Lyric of B2", lyric());
  }

  @Test
  public void failedLoadsAlert() {
    screen.A3.performClick();
    assertEquals("Could not load " + url + "A3", ShadowToast.getTextOfLatestToast());
    // Stopping the server makes the next fetch throw, and its message becomes the alert; Lyric
    // stays empty because A3 also failed.
    site.stop(0);
    screen.A1.performClick();
    assertEquals("Connection refused", ShadowToast.getTextOfLatestToast());
    assertEquals("", lyric());
  }

  @Test
  public void lostNetworkAlerts() {
    offline();
    screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    // The receiver's delivery waits on the main looper until the looper idles.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void backLeavesTheLyricThenTheApp() {
    screen.A1.performClick();
    screen.onBackPressed();
    assertEquals("", lyric());
    assertFalse(screen.isFinishing());
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void backWithNoHandlerRunsTheDefault() {
    // With the handler unbound, dispatchEvent returns false and the default back runs.
    screen.formEnvironment.remove(Symbol.valueOf("StartScreen$BackPressed"));
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void proceduresGoThroughTheFrameChecks() throws Throwable {
    // $define binds this procedure as Web1$GotText, so code 200 puts the body in Lyric.
    screen.procedures[85].applyN(new Object[] {url, 200, "text/plain", "Sung"});
    assertEquals("Sung", lyric());
    // One argument to selector 5 is expected to fail the frame's match at argument 1.
    WrongType wrong = assertThrows(WrongType.class, () -> screen.procedures[5].applyN(new Object[] {"Lyric"}));
    assertTrue(wrong.getMessage().startsWith("argument 1 "));
  }

  @Test
  public void eventsReachOnlyTheirOwnComponent() {
    Button stranger = new Button(screen);
    // The stranger is bound under no name, so A1's handler does not run for it.
    assertFalse(screen.dispatchEvent(stranger, "A1", "Click", new Object[0]));
    assertSame(screen.procedures[45], screen.lookupHandler("A1", "Click"));
    assertSame(Boolean.FALSE, screen.lookupHandler("A1", "LongClick"));
    // no component's handler takes the stranger's Click, so a generic one does
    screen.addToFormEnvironment(Symbol.valueOf("any$Button$Click"), screen.procedures[22]);
    stranger.performClick();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void errorsAreLoggedAndShown() {
    screen.processException(new IllegalStateException("Bad lyric"));
    assertEquals("Bad lyric", ShadowToast.getTextOfLatestToast());
    // The first StartScreen log entry is sendError's, at error level.
    assertEquals(Log.ERROR, ShadowLog.getLogsForTag("StartScreen").get(0).type);
  }
}
