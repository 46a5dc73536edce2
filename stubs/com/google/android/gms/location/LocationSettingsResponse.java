package com.google.android.gms.location;

/**
 * Stand-in for Google Play services' location settings response, which the success listeners get
 * when the device's location is on.
 */
public final class LocationSettingsResponse {
}
