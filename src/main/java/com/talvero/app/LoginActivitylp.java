/*
 * Shows a sign-in screen on its own layout whose button displays a progress bar, then after one
 * second hides it and shows a long toast reporting an incorrect login or password. No field is
 * read, so every tap ends with that message.
 */
package com.talvero.app;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public final class LoginActivitylp extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login_lp);
    }

    public final void signIn(View view) {
        // Looked up on each tap rather than cached.
        ProgressBar progressBar = findViewById(R.id.progressBar4);
        // GONE below: the hidden bar takes no space.
        progressBar.setVisibility(View.VISIBLE);
        // Shows the progress for a second, then reports a failed login.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Runs on the looper of the thread that created the handler, the main thread for a
                // click, so views can be changed here.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(LoginActivitylp.this.getApplicationContext(), "Login or password incorrect", Toast.LENGTH_LONG).show();
            }
        }, 1000);
    }

    /**
     * Empty handler.
     */
    public final void test(View view) {
    }
}
