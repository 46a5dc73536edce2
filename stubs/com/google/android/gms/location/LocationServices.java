package com.google.android.gms.location;

import android.app.Activity;

/**
 * Stand-in for Google Play services' entry to its location APIs: it hands out the settings client.
 */
public final class LocationServices {
    private LocationServices() {
    }

    /** Gives the settings client for an activity. */
    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }
}
