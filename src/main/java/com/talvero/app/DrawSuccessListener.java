/*
 * Provides one shared success callback for the location-settings check in ActivityDraw. It does
 * nothing with the response, so a passing check starts no action.
 */
package com.talvero.app;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

public final class DrawSuccessListener implements OnSuccessListener<LocationSettingsResponse> {
    public static final DrawSuccessListener INSTANCE = new DrawSuccessListener();

    public DrawSuccessListener() {
    }

    // The location settings response is not used.
    @Override
    public void onSuccess(LocationSettingsResponse response) {
    }
}
