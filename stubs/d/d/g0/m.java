package d.d.g0;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the analytics SDK's event logger: each event goes to the device log, nothing is
 * sent.
 */
public final class m {
    private final String packageName;

    private m(Context context) {
        this.packageName = context.getPackageName();
    }

    /** Gives a logger for the context's app. */
    public static m k(Context context) {
        return new m(context);
    }

    /** Logs one event with its parameters, which may be null. */
    public void h(String name, Bundle params) {
        Log.i("Analytics", packageName + ": " + name + (params == null ? "" : " " + params));
    }
}
