package com.google.android.gms.location;

/**
 * Stand-in for Google Play services' LocationRequest, which no registry serves: it holds what the
 * sign-up screens ask of location.
 */
public final class LocationRequest {
    private long fastestIntervalMillis;
    private long intervalMillis;
    private int priority;

    /** Sets the fastest interval, in milliseconds. */
    public LocationRequest d(long millis) {
        this.fastestIntervalMillis = millis;
        return this;
    }

    /** Sets the interval, in milliseconds. */
    public LocationRequest b(long millis) {
        this.intervalMillis = millis;
        return this;
    }

    /** Sets the priority, 100 being high accuracy. */
    public LocationRequest e(int priority) {
        this.priority = priority;
        return this;
    }
}
