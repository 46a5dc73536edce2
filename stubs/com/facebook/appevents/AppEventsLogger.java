/*
 * Logs each event at once; the SDK's logger batches events and uploads them.
 */
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the Facebook SDK's event logger: each event goes to the device log, nothing is
 * sent.
 */
public final class AppEventsLogger {
    private final String packageName;

    private AppEventsLogger(Context context) {
        this.packageName = context.getPackageName();
    }

    /** Gives a logger for the context's app. */
    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger(context);
    }

    /** Logs one event with its parameters, which may be null. */
    public void logEvent(String name, Bundle params) {
        Log.i("Analytics", packageName + ": " + name + (params == null ? "" : " " + params));
    }
}
