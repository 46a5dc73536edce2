package d.e.a.c.i;

/**
 * Stand-in for Google Play services' success listener.
 */
public interface f_2<TResult> {
    void e(TResult result);
}
