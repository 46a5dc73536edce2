package d.e.a.c.g;

/**
 * Stand-in for Google Play services' location settings response, which the success listeners get
 * when the device's location is on.
 */
public final class f_2 {
}
