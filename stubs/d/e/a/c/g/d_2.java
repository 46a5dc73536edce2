package d.e.a.c.g;

import android.app.Activity;
import android.location.LocationManager;

import d.e.a.c.i.h;

/**
 * Stand-in for Google Play services' settings client, a host that these machines lack: the check
 * reads the device's own location setting. With location on it succeeds; with it off it fails with
 * a resolvable exception, whose resolution opens the system location settings.
 */
public final class d_2 {
    private final Activity activity;

    private d_2(Activity activity) {
        this.activity = activity;
    }

    /** Gives the settings client for an activity. */
    public static d_2 a(Activity activity) {
        return new d_2(activity);
    }

    /** Checks the location settings for a request; the task holds the outcome. */
    public h<f_2> d(e_2 request) {
        LocationManager locationManager = activity.getSystemService(LocationManager.class);
        if (locationManager.isLocationEnabled()) {
            return h.succeeded(new f_2());
        }
        return h.failed(new d.e.a.c.d.m.f_2());
    }
}
