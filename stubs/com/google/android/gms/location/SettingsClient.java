/*
 * The request is ignored and only whether location is on decides, whereas Play services also
 * weighs each request's priority and the BLE need.
 */
package com.google.android.gms.location;

import android.app.Activity;
import android.location.LocationManager;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Google Play services' settings client, a host that these machines lack: the check
 * reads the device's own location setting. With location on it succeeds; with it off it fails with
 * a resolvable exception, whose resolution opens the system location settings.
 */
public final class SettingsClient {
    private final Activity activity;

    SettingsClient(Activity activity) {
        this.activity = activity;
    }

    /** Checks the location settings for a request; the task holds the outcome. */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager locationManager = activity.getSystemService(LocationManager.class);
        if (locationManager.isLocationEnabled()) {
            return Task.succeeded(new LocationSettingsResponse());
        }
        return Task.failed(new ResolvableApiException());
    }
}
