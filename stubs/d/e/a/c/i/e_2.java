package d.e.a.c.i;

/**
 * Stand-in for Google Play services' failure listener.
 */
public interface e_2 {
    void d(Exception exception);
}
