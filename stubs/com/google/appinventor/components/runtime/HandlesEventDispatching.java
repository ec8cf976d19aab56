package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's HandlesEventDispatching: a form that runs the events of its components. */
public interface HandlesEventDispatching {
  /**
   * App Inventor's interface also has canDispatchEvent.
   */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
