package d.e.a.c.g;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

/**
 * Stand-in for Google Play services' location settings request: the location requests to satisfy,
 * whether the prompt always shows, whether Bluetooth LE is needed, and a last argument that the
 * screens leave null.
 */
public final class e_2 {
    public final List<LocationRequest> requests;
    public final boolean alwaysShow;
    public final boolean needBle;

    public e_2(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object unused) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
    }
}
