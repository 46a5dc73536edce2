/*
 * Setters only store values, whereas Play services uses them to schedule location updates.
 */
package com.google.android.gms.location;

/**
 * Stand-in for Google Play services' LocationRequest: it holds what the sign-up screens ask of
 * location.
 */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long fastestIntervalMillis;
    private long intervalMillis;
    private int priority;

    /** Sets the fastest interval, in milliseconds. */
    public LocationRequest setFastestInterval(long millis) {
        this.fastestIntervalMillis = millis;
        return this;
    }

    /** Sets the interval, in milliseconds. */
    public LocationRequest setInterval(long millis) {
        this.intervalMillis = millis;
        return this;
    }

    /** Sets the priority, such as PRIORITY_HIGH_ACCURACY. */
    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
