/*
 * Test helpers that drive Robolectric activities: open builds a resumed screen, tap finds a
 * control by its text and clicks it, and next checks which screen was started. Each helper runs
 * the main looper, so posted work is done before the test looks.
 */
package com.talvero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** What a user does on a screen: tap a control by its word, see which screen opens next. */
final class Screens {
    private Screens() {
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the screen that the previous one started, as the user gets it. */
    static <T extends Activity> T openNext(Activity previous, Class<T> type) {
        // Passing the started intent on gives the new screen the extras the previous one sent.
        return open(type, next(previous, type));
    }

    static Intent next(Activity activity, Class<?> expected) {
        // Idling first lets a start posted to the main looper be recorded; getNextStartedActivity
        // removes the intent it returns, so each start can be checked only once.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen opened from " + activity.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void tap(Activity activity, String word) {
        View control = find(activity.getWindow().getDecorView(), word);
        assertNotNull("no control '" + word + "'", control);
        control.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String word) {
        // Matches the whole text exactly and case-sensitively, depth first, hidden views included,
        // so the first match wins.
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
