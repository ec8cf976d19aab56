package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's Component: what a screen's parts have in common. */
public interface Component {
}
