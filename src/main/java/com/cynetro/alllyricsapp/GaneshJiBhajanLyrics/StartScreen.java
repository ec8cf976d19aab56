/*
 * Builds the lyrics screen at run time and routes its events. $define records globals, components
 * and handlers as numbered procedures, then computes the globals. It makes each component inside
 * its container, binds it by Symbol in formEnvironment and applies its properties, and only then
 * registers the events with EventDispatcher. Events come back through dispatchEvent, which runs
 * the handler bound as component$event only for the component bound under that name. A button
 * fetches the lyric named after it through Web1, GotText shows it in Lyric, and back clears Lyric
 * before it closes the screen.
 */
package com.cynetro.alllyricsapp.GaneshJiBhajanLyrics;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.*;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.io.IOException;
import java.util.*;

/** The app's one screen, built and run through the frame's selectors. */
public class StartScreen extends Activity implements Component, HandlesEventDispatching
{
  /** The running screen, for the static lambdas. */
  static StartScreen form;
  /**
   * One key for both the global's value procedure in globalVars and its computed value in
   * globalVarEnvironment.
   */
  static final Symbol LyricsUrl = Symbol.valueOf("LyricsUrl");

  final StartScreen$frame $frame = new StartScreen$frame();
  /** One ModuleMethod per selector: calls through them pass the frame's match checks. */
  public final ModuleMethod[] procedures = new ModuleMethod[89];
  /**
   * A name not bound here reads as Boolean.FALSE. formEnvironment holds the components, this
   * screen under StartScreen, and handlers under keys such as A1$Click.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>(), globalVarEnvironment = new HashMap<>();
  /**
   * $define fills these in table order and walks them in that order, so a container's component
   * entry must come before its children's.
   */
  final List<Object[]> events = new ArrayList<>(), components = new ArrayList<>(), globalVars = new ArrayList<>();
  final List<Object> formDoAfterCreation = new ArrayList<>();
  LinearLayout content, Page, Row1, Row2, Row3, Row4, Row5, Row6;
  TextView Title, Hint, Lyric, Footer;
  Button A1, A3, A11, F3, F1, F2, B1, B2, B3, C3, C1, C2;
  Notifier Notifier1;
  Web Web1;
  Network_Tools Network_Tools1;

  {
    // every case of the frame dereferences $main
    $frame.$main = this;
    // Runs after the field initializers, so $frame and procedures already exist. Index 0 stays
    // null; the largest selector $define uses is 88, so one past 88 needs a larger array.
    for (int i = 1; i < procedures.length; i++) procedures[i] = new ModuleMethod($frame, i);
  }

  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    // Needed before the next line, whose arrangement call uses form as the Context. A later launch
    // replaces it, and the static lambdas then act on the newer screen.
    form = this;
    setContentView(content = arrangement(LinearLayout.VERTICAL));
    // onCreate cannot throw checked exceptions, so a failing $define aborts the launch with an
    // unchecked exception.
    try {
      $define();
    } catch (Throwable e) {
      throw new IllegalStateException(e);
    }
    // Only after $define: before it, StartScreen is unbound and Initialize is unregistered, so the
    // dispatcher would find no form.
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  public void onBackPressed() {
    // False when no BackPressed handler is bound; then the activity's default back finishes it.
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) super.onBackPressed();
  }

  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
    Log.i("StartScreen", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    events.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object container, Object make, Object name, Object properties) {
    components.add(new Object[] {container, make, name, properties});
  }

  public void addToGlobalVars(Object name, Object thunk) {
    globalVars.add(new Object[] {name, thunk});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error) {
    Log.e("StartScreen", String.valueOf(error));
  }

  public void processException(Object exception) {
    // Logs first, then alerts the message, e.g. Connection refused when the lyrics site is down;
    // anything passed in must be a Throwable for the cast.
    sendError(exception);
    Notifier1.ShowAlert(((Throwable) exception).getMessage());
  }

  /** Runs componentName$eventName only for the component bound as componentName. */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    Object handler = lookupHandler(componentName, eventName);
    // The dispatcher calls this once for each name registered for the event, so a B2 click arrives
    // as A1, A3 and on to C2. A1$Click exists, but A1 is not the clicked object, so only the B2
    // call runs its handler.
    if (handler == Boolean.FALSE || lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) return false;
    handle(handler, args);
    // True even if the handler threw, since handle has already reported it.
    return true;
  }

  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // A Button's Click looks for any$Button$Click, which $define never binds.
    Object handler = lookupHandler("any$" + getSimpleName(component), eventName);
    if (handler != Boolean.FALSE) handle(handler, args);
  }

  /** What a handler throws goes to processException. */
  void handle(Object handler, Object[] args) {
    // Keeps a failing handler, such as a Click whose fetch throws IOException, from escaping into
    // the dispatcher or the click listener.
    try {
      ((ModuleMethod) handler).applyN(args);
    } catch (Throwable e) {
      processException(e);
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  public void $define() throws Throwable {
    Object[] none = {};
    // Bound first: the rows with StartScreen as container, and the Initialize and BackPressed
    // events, all look this screen up by name.
    addToFormEnvironment(Symbol.valueOf("StartScreen"), this);
    addToGlobalVars(LyricsUrl, procedures[18]);
    addToFormDoAfterCreation(procedures[20]);
    // container, name and the selector that makes it, the next one setting its designer properties
    for (String row : ("StartScreen Page 23,Page Title 25,Page Hint 27,Page Row1 29,Page Row2 31,Page Row3 33,"
        + "Page Row4 35,Page Row5 37,Page Row6 39,Page Lyric 41,Row1 A1 43,Row1 A3 46,Row2 A11 49,Row2 F3 52,"
        + "Row3 F1 55,Row3 F2 58,Page Footer 61,Row4 B1 63,Row4 B2 66,Row5 B3 69,Row5 C3 72,Row6 C1 75,Row6 C2 78,"
        + "StartScreen Notifier1 81,StartScreen Web1 83,StartScreen Network_Tools1 86").split(",")) {
      // Row1 A1 43 makes A1 with procedure 43, sets its properties with 44 and adds it to Row1.
      // Buttons step by three, A1 43 then A3 46, because 45 is A1's Click handler.
      String[] component = row.split(" ");
      int selector = Integer.parseInt(component[2]);
      addToComponents(Symbol.valueOf(component[0]), procedures[selector], Symbol.valueOf(component[1]), procedures[selector + 1]);
    }
    // component, event and the selector of its handler
    for (String row : ("StartScreen Initialize 21,StartScreen BackPressed 22,A1 Click 45,A3 Click 48,A11 Click 51,"
        + "F3 Click 54,F1 Click 57,F2 Click 60,B1 Click 65,B2 Click 68,B3 Click 71,C3 Click 74,C1 Click 77,"
        + "C2 Click 80,Web1 GotText 85,Network_Tools1 NetworkDisconnected 88").split(",")) {
      // A1 Click 45 binds procedure 45 as A1$Click; the names must match the component names, or
      // no click ever reaches the handler.
      String[] event = row.split(" ");
      addToEvents(event[0], event[1]);
      addToFormEnvironment(Symbol.valueOf(event[0] + "$" + event[1]), procedures[Integer.parseInt(event[2])]);
    }
    // Globals come before any component, so makers and property steps can read LyricsUrl.
    for (Object[] global : globalVars) addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).applyN(none));
    for (Object[] component : components) {
      Object made = ((ModuleMethod) component[1]).applyN(none);
      // Notifier1, Web1 and Network_Tools1 are not Views, so they are bound but placed in no
      // container.
      if (made instanceof View) {
        // Containers precede their children in the table, so this one is already bound.
        // StartScreen is an Activity, not a ViewGroup, so its children go into content.
        Object container = lookupInFormEnvironment((Symbol) component[0]);
        ((ViewGroup) (container == this ? content : container)).addView((View) made);
      }
      // Bound before the property step, which can then find the component by name.
      addToFormEnvironment((Symbol) component[2], made);
      ((ModuleMethod) component[3]).applyN(none);
    }
    // Registered last, so no event reaches a handler before every component is bound.
    for (Object[] event : events) EventDispatcher.registerEventForDelegation(this, (String) event[0], (String) event[1]);
    for (Object thunk : formDoAfterCreation) ((ModuleMethod) thunk).applyN(none);
  }

  /** The lyrics site's address: the setting lyrics.url. */
  static Object lambda2() { return System.getProperty("lyrics.url", ""); }
  static Object lambda3() { form.setTitle("Ganesh Ji Bhajan Lyrics"); return Values.empty; }

  public Object StartScreen$Initialize() {
    if (!Network_Tools1.IsConnected()) Notifier1.ShowAlert("No internet connection");
    return Values.empty;
  }

  /** Back from a lyric goes to the list; back from the list closes the app. */
  public Object StartScreen$BackPressed() {
    // Failed loads never change Lyric, so it holds the last fetched lyric until back clears it.
    if (Lyric.length() > 0) Lyric.setText(""); else finish();
    return Values.empty;
  }

  static LinearLayout arrangement(int orientation) {
    // form is the Context, so it must be set first.
    LinearLayout layout = new LinearLayout(form);
    layout.setOrientation(orientation);
    return layout;
  }

  static Object fillWidth(View view) {
    // Full parent width and the height of the content; like every property step, it returns
    // Values.empty.
    view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    return Values.empty;
  }

  static Object text(TextView view, String text) {
    view.setText(text);
    return Values.empty;
  }

  // each component is made by one lambda and given its designer properties by the next
  static Object lambda4() { return form.Page = arrangement(LinearLayout.VERTICAL); }
  static Object lambda5() { return fillWidth(form.Page); }
  static Object lambda6() { return form.Title = new TextView(form); }
  static Object lambda7() { return text(form.Title, "Ganesh Ji Bhajan Lyrics"); }
  static Object lambda8() { return form.Hint = new TextView(form); }
  static Object lambda9() { return text(form.Hint, "Tap a bhajan to read its lyrics"); }
  static Object lambda10() { return form.Row1 = arrangement(LinearLayout.HORIZONTAL); }
  static Object lambda11() { return fillWidth(form.Row1); }
  static Object lambda12() { return form.Row2 = arrangement(LinearLayout.HORIZONTAL); }
  static Object lambda13() { return fillWidth(form.Row2); }
  static Object lambda14() { return form.Row3 = arrangement(LinearLayout.HORIZONTAL); }
  static Object lambda15() { return fillWidth(form.Row3); }
  static Object lambda16() { return form.Row4 = arrangement(LinearLayout.HORIZONTAL); }
  static Object lambda17() { return fillWidth(form.Row4); }
  static Object lambda18() { return form.Row5 = arrangement(LinearLayout.HORIZONTAL); }
  static Object lambda19() { return fillWidth(form.Row5); }
  static Object lambda20() { return form.Row6 = arrangement(LinearLayout.HORIZONTAL); }
  static Object lambda21() { return fillWidth(form.Row6); }
  static Object lambda22() { return form.Lyric = new TextView(form); }
  static Object lambda23() { form.Lyric.setTextSize(18); return Values.empty; }
  static Object lambda24() { return form.A1 = new Button(form); }
  static Object lambda25() { return text(form.A1, "A1"); }
  static Object lambda26() { return form.A3 = new Button(form); }
  static Object lambda27() { return text(form.A3, "A3"); }
  static Object lambda28() { return form.A11 = new Button(form); }
  static Object lambda29() { return text(form.A11, "A11"); }
  static Object lambda30() { return form.F3 = new Button(form); }
  static Object lambda31() { return text(form.F3, "F3"); }
  static Object lambda32() { return form.F1 = new Button(form); }
  static Object lambda33() { return text(form.F1, "F1"); }
  static Object lambda34() { return form.F2 = new Button(form); }
  static Object lambda35() { return text(form.F2, "F2"); }
  static Object lambda36() { return form.Footer = new TextView(form); }
  /**
   * Reads the computed global, so with a base address B the footer says Lyrics from B.
   */
  static Object lambda37() { return text(form.Footer, "Lyrics from " + form.globalVarEnvironment.get(LyricsUrl)); }
  static Object lambda38() { return form.B1 = new Button(form); }
  static Object lambda39() { return text(form.B1, "B1"); }
  static Object lambda40() { return form.B2 = new Button(form); }
  static Object lambda41() { return text(form.B2, "B2"); }
  static Object lambda42() { return form.B3 = new Button(form); }
  static Object lambda43() { return text(form.B3, "B3"); }
  static Object lambda44() { return form.C3 = new Button(form); }
  static Object lambda45() { return text(form.C3, "C3"); }
  static Object lambda46() { return form.C1 = new Button(form); }
  static Object lambda47() { return text(form.C1, "C1"); }
  static Object lambda48() { return form.C2 = new Button(form); }
  static Object lambda49() { return text(form.C2, "C2"); }
  static Object lambda50() { return form.Notifier1 = new Notifier(form); }
  /** 1: long alerts. */
  static Object lambda51() { form.Notifier1.NotifierLength(1); return Values.empty; }
  static Object lambda52() { return form.Web1 = new Web(); }
  static Object lambda53() { form.Web1.Url((String) form.globalVarEnvironment.get(LyricsUrl)); return Values.empty; }
  static Object lambda54() { return form.Network_Tools1 = new Network_Tools(form); }
  static Object lambda55() { form.Network_Tools1.Enabled(true); return Values.empty; }

  /**
   * Each handler passes its button's name, so the site needs one lyric per name.
   */
  public Object A1$Click() throws IOException { return load("A1"); }
  public Object A3$Click() throws IOException { return load("A3"); }
  public Object A11$Click() throws IOException { return load("A11"); }
  public Object F3$Click() throws IOException { return load("F3"); }
  public Object F1$Click() throws IOException { return load("F1"); }
  public Object F2$Click() throws IOException { return load("F2"); }
  public Object B1$Click() throws IOException { return load("B1"); }
  public Object B2$Click() throws IOException { return load("B2"); }
  public Object B3$Click() throws IOException { return load("B3"); }
  public Object C3$Click() throws IOException { return load("C3"); }
  public Object C1$Click() throws IOException { return load("C1"); }
  public Object C2$Click() throws IOException { return load("C2"); }

  /** Each bhajan's lyric lies on the lyrics site under the name of its button. */
  Object load(String name) throws IOException {
    // Plain concatenation: the base must end in a slash, so base B/ and name B2 give B/B2. An
    // IOException from Get leaves through the handler to handle, which alerts its message.
    Web1.Url(globalVarEnvironment.get(LyricsUrl) + name);
    Web1.Get();
    return Values.empty;
  }

  public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent) {
    // Only 200 shows the body. Any other code, like the test site's 404 for A3, alerts Could not
    // load with the address and leaves Lyric as it was.
    if (responseCode.equals(200)) Lyric.setText((String) responseContent); else Notifier1.ShowAlert("Could not load " + url);
    return Values.empty;
  }

  public Object Network_Tools1$NetworkDisconnected() {
    Notifier1.ShowAlert("No internet connection");
    return Values.empty;
  }
}
