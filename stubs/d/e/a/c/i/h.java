package d.e.a.c.i;

import android.app.Activity;

/**
 * Stand-in for Google Play services' Task, already complete when it is handed out: a listener
 * added for the outcome that it holds runs at once.
 */
public final class h<TResult> {
    private final TResult result;
    private final Exception exception;

    private h(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <TResult> h<TResult> succeeded(TResult result) {
        return new h<>(result, null);
    }

    public static <TResult> h<TResult> failed(Exception exception) {
        return new h<>(null, exception);
    }

    /** Adds a success listener. */
    public h<TResult> b(Activity activity, f_2<? super TResult> listener) {
        if (exception == null) {
            listener.e(result);
        }
        return this;
    }

    /** Adds a failure listener. */
    public h<TResult> a(Activity activity, e_2 listener) {
        if (exception != null) {
            listener.d(exception);
        }
        return this;
    }
}
