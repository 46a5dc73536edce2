package d.d;

import android.util.Log;

/**
 * Stand-in for the analytics SDK's settings: it only records whether automatic event logging is
 * on. Nothing is sent anywhere.
 */
public final class k {
    private static boolean autoLogAppEvents;

    private k() {
    }

    /** Switches automatic event logging on or off. */
    public static void p(boolean enabled) {
        autoLogAppEvents = enabled;
        Log.i("Analytics", "automatic event logging " + (autoLogAppEvents ? "on" : "off"));
    }
}
