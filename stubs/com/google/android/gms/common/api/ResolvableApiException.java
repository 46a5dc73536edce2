/*
 * Always opens the location settings, whereas Play services launches the status's resolution
 * PendingIntent.
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.provider.Settings;

/**
 * Stand-in for Google Play services' resolvable exception: the device's location is off, and the
 * resolution opens the system location settings.
 */
public final class ResolvableApiException extends Exception {
    public ResolvableApiException() {
        super("Location is off");
    }

    /** Starts the resolution for a result under the given request code. */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }
}
