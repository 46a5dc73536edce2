/*
 * Covers the start screen's branches: each of seven Start buttons opens LoadingActivity. The
 * Commands button shows an image on its first two taps and opens the command list on the third;
 * the list's second row leads through DetailActivity to the login screens. Every path runs through
 * Screens, so each tap and start is followed by idling the main looper.
 */
package com.talvero.app;

import static com.talvero.app.Screens.next;
import static com.talvero.app.Screens.open;
import static com.talvero.app.Screens.openNext;
import static com.talvero.app.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvero.app.listactivity.ListActivityMy;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    private static int drawableOf(ImageView view) {
        // Works only for drawables loaded from a resource; the shadow reports the resource id they
        // were created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachStartButtonOpensTheLoadingScreen() {
        for (int i = 1; i <= 7; i++) {
            // A new start screen is opened each round, because a tap finishes the current one.
            MainActivity main = open(MainActivity.class, null);
            tap(main, "Start " + i);
            next(main, LoadingActivity.class);
            assertTrue(main.isFinishing());
        }
    }

    @Test
    public void commandsShowsTheImageTwiceThenOpensTheList() {
        MainActivity main = open(MainActivity.class, null);
        tap(main, "Commands");
        tap(main, "Commands");
        // Taps one and two only set b1 on imageView; the third opens ListActivityMy and finishes
        // the start screen.
        assertEquals(R.drawable.b1, drawableOf(main.findViewById(R.id.imageView)));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());

        tap(main, "Commands");
        next(main, ListActivityMy.class);
        assertTrue(main.isFinishing());
    }

    private static DetailActivity openDetailOfSecondCommand() {
        MainActivity main = open(MainActivity.class, null);
        for (int i = 0; i < 3; i++) {
            tap(main, "Commands");
        }
        ListActivityMy list = openNext(main, ListActivityMy.class);
        ListView listView = list.findViewById(R.id.listView);
        assertTrue(listView.getCount() >= 3);
        // Position 1 is the second row, which ListActivityMy turns into items[1] as selectedItem.
        shadowOf(listView).performItemClick(1);
        return openNext(list, DetailActivity.class);
    }

    @Test
    public void aCommandTappedInTheListOpensItsDetail() {
        DetailActivity detail = openDetailOfSecondCommand();
        // The tab in that command's text shows as a line break, and icon_start is the drawable its
        // icon field names.
        assertEquals("Start\nStarts a new session.", ((TextView) detail.findViewById(R.id.textView1)).getText().toString());
        assertEquals(R.drawable.icon_start, drawableOf(detail.findViewById(R.id.imageViewIcon)));
    }

    @Test
    public void detailCopiesTheCommandAndOpensLogin() {
        DetailActivity detail = openDetailOfSecondCommand();
        tap(detail, "Copy command");
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The command field is copied, not the shown text, and the toast text must match exactly.
        assertEquals("/start", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Команда скопирована в буфер обмена", ShadowToast.getTextOfLatestToast());

        tap(detail, "Log in");
        next(detail, LoginActivity.class);
        assertTrue(detail.isFinishing());
    }

    private static void signInFails(Activity login) {
        View progress = login.findViewById(R.id.progressBar4);
        // The progress bar is hidden before the tap, shown while signing in, and hidden again
        // after a second, with no login or password typed.
        assertEquals(View.GONE, progress.getVisibility());
        tap(login, "Sign in");
        assertEquals(View.VISIBLE, progress.getVisibility());
        // One second on the looper clock runs the delayed failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals("Login or password incorrect", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signInOnBothLoginScreensFailsAfterASecond() {
        DetailActivity detail = openDetailOfSecondCommand();
        tap(detail, "Log in");
        signInFails(openNext(detail, LoginActivity.class));
        // LoginActivitylp is opened directly with an empty intent and must fail the same way.
        signInFails(open(LoginActivitylp.class, new Intent()));
    }
}
