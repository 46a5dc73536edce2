package c.b.k;

import android.app.Activity;

/**
 * Stand-in for the support library's AppCompatActivity, which the start, detail and login screens
 * extend: a plain android.app.Activity, nothing more.
 */
public class h extends Activity {
}
