/*
 * Only inflates activity_email; SignUpTest expects the email field to be the first child of the
 * layout's root.
 */
package com.talvero.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * Email screen, the end of the sign-up screens.
 */
public final class ActivityEmail extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_email);
    }
}
