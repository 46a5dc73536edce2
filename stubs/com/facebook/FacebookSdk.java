/*
 * Only keeps and logs the flag, whereas the Facebook SDK's setting actually switches automatic app
 * event logging.
 */
package com.facebook;

import android.util.Log;

/**
 * Stand-in for the Facebook SDK's settings (an analytics service that needs the app's own id and
 * its servers): it only records whether automatic event logging is on. Nothing is sent anywhere.
 */
public final class FacebookSdk {
    private static boolean autoLogAppEvents;

    private FacebookSdk() {
    }

    /** Switches automatic event logging on or off. */
    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEvents = enabled;
        Log.i("Analytics", "automatic event logging " + (autoLogAppEvents ? "on" : "off"));
    }
}
