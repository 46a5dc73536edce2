/*
 * Ignores the fourth argument; Play services' settings check uses these fields, this stub's check
 * does not.
 */
package com.google.android.gms.location;

import java.util.List;

/**
 * Stand-in for Google Play services' location settings request: the location requests to satisfy,
 * whether the prompt always shows, whether Bluetooth LE is needed, and a last argument that the
 * screens leave null.
 */
public final class LocationSettingsRequest {
    public final List<LocationRequest> requests;
    public final boolean alwaysShow;
    public final boolean needBle;

    public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object unused) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
    }
}
