package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Stand-in for App Inventor's EventDispatcher: hands a component's event to the forms registered for it. */
public final class EventDispatcher {
  /** Event name to each form, weakly held, and the component names it registered. */
  private static final Map<String, Map<HandlesEventDispatching, Set<String>>> registry = new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    registry.computeIfAbsent(eventName, e -> new WeakHashMap<>()).computeIfAbsent(form, f -> new HashSet<>()).add(componentName);
  }

  /** Returns whether a form handled the event; each form then gets it as a generic event. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    // Every registered form gets the event; App Inventor's dispatcher asks only the component's
    // own dispatch delegate.
    for (var forms : registry.getOrDefault(eventName, Map.of()).entrySet()) {
      boolean handledHere = false;
      for (String componentName : forms.getValue()) {
        handledHere |= forms.getKey().dispatchEvent(component, componentName, eventName, args);
      }
      forms.getKey().dispatchGenericEvent(component, eventName, !handledHere, args);
      handled |= handledHere;
    }
    return handled;
  }
}
