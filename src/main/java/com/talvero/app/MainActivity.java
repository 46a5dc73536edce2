/*
 * Acts as a menu where seven handlers, cl1 to cl7, open the loading screen and finish this
 * activity. cl8 counts taps: the first two set the b1 image, and the third and later taps open the
 * list screen and finish. The tap count lives only in a field, so a recreated activity starts
 * again from zero.
 */
package com.talvero.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.talvero.app.listactivity.ListActivityMy;

import java.util.HashMap;

public final class MainActivity extends AppCompatActivity {
    public HashMap _$_findViewCache;
    /**
     * Starts at 0 and is only increased by cl8.
     */
    public int clickCount;

    // Looks up a view by id and caches it for later calls.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            // A missing id is cached as null, so it is looked up again on the next call.
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final void openLoadingScreen() {
        Intent intent = new Intent(this, LoadingActivity.class);
        intent.putExtra("android.intent.extra.alarm.MESSAGE", "message");
        startActivity(intent);
        // Finishing means Back does not return to this menu.
        finish();
    }

    // The first two taps swap the image; later taps open the list.
    public final void cl8(View view) {
        this.clickCount++;
        // Trace: tap 1 gives count 1 and sets the image, and tap 2 sets the same image again. Tap
        // 3 gives count 3 and skips to the list launch.
        if (this.clickCount == 1 || this.clickCount == 2) {
            ((ImageView) _$_findCachedViewById(R.id.imageView)).setImageResource(R.drawable.b1);
            return;
        }
        Intent intent = new Intent(this, ListActivityMy.class);
        intent.putExtra("android.intent.extra.alarm.MESSAGE", "message");
        startActivity(intent);
        // This activity closes once the list screen opens.
        finish();
    }

    public final void cl1(View view) {
        openLoadingScreen();
    }

    public final void cl2(View view) {
        openLoadingScreen();
    }

    public final void cl3(View view) {
        openLoadingScreen();
    }

    public final void cl4(View view) {
        openLoadingScreen();
    }

    public final void cl5(View view) {
        openLoadingScreen();
    }

    public final void cl6(View view) {
        openLoadingScreen();
    }

    public final void cl7(View view) {
        openLoadingScreen();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
    }

    /**
     * Empty handler.
     */
    public final void test(View view) {
    }
}
