/*
 * Walks the sign-up screens from ActivityNameLp to ActivityEmail, checking the name-and-gender
 * gate, the skip buttons, the location prompt and the age echo. The prompt's intent and request
 * code match ResolvableApiException.startResolutionForResult. SettingsClient's check reads the
 * same device location setting that locationEnabled sets, so that setting alone decides whether
 * the prompt asks.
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
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private static void press(Activity screen, int id) {
        // Clicks by id, then runs whatever the click posted.
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean nextStepChecked(Activity screen) {
        return ((ToggleButton) screen.findViewById(R.id.toggleButtonNextStep)).isChecked();
    }

    /** Without a name the screen stays; with a name and a gender the next step opens the next screen. */
    private static <T extends Activity> T passGate(Activity screen, Class<T> nextType) {
        press(screen, R.id.toggleButtonBoy);
        press(screen, R.id.toggleButtonNextStep);
        // Null here means the press started nothing at all, since no earlier start is queued.
        assertFalse(nextStepChecked(screen));
        assertNull(shadowOf(screen).getNextStartedActivity());

        ((EditText) screen.findViewById(R.id.editTextTextPersonName2)).setText("Ann");
        press(screen, R.id.toggleButtonGirl);
        assertTrue(nextStepChecked(screen));
        press(screen, R.id.toggleButtonNextStep);
        return openNext(screen, nextType);
    }

    @Test
    public void theNameAndGenderGateLeadsThroughEveryScreen() {
        ActivityNameLp nameLp = open(ActivityNameLp.class, new Intent());
        // On ActivityNameLp a next-step press alone does nothing, while a gender press opens
        // ActivityGeoLp by itself, with no name typed and no second next-step press.
        press(nameLp, R.id.toggleButtonNextStep);
        assertFalse(nextStepChecked(nameLp));
        assertNull(shadowOf(nameLp).getNextStartedActivity());
        press(nameLp, R.id.toggleButtonGirl);
        ActivityGeoLp geo = openNext(nameLp, ActivityGeoLp.class);

        // Each later screen keeps the same gate, so the chain runs GeoLp, WhoSearchLp, goalLp,
        // Draw and Name, and ends on Age.
        ActivityWhoSearchLp whoSearch = passGate(geo, ActivityWhoSearchLp.class);
        ActivitygoalLp goal = passGate(whoSearch, ActivitygoalLp.class);
        ActivityDraw draw = passGate(goal, ActivityDraw.class);
        ActivityName name = passGate(draw, ActivityName.class);
        passGate(name, ActivityAge.class);
    }

    @Test
    public void skipButtonsMoveOnWithoutTheGate() {
        ActivityGeoLp geo = open(ActivityGeoLp.class, new Intent());
        // The skip word alternates between Skip and Later from screen to screen, and tap matches
        // it exactly.
        tap(geo, "Skip");
        ActivityWhoSearchLp whoSearch = openNext(geo, ActivityWhoSearchLp.class);
        tap(whoSearch, "Later");
        ActivitygoalLp goal = openNext(whoSearch, ActivitygoalLp.class);
        tap(goal, "Skip");
        ActivityDraw draw = openNext(goal, ActivityDraw.class);
        tap(draw, "Later");
        ActivityName name = openNext(draw, ActivityName.class);
        tap(name, "Skip");
        ActivityAge age = openNext(name, ActivityAge.class);
        tap(age, "Skip");
        // ActivityAge's Skip leads to ActivityEmail, which is only checked here, not opened.
        next(age, ActivityEmail.class);
    }

    private static void locationEnabled(boolean enabled) {
        // SettingsClient.checkLocationSettings reads LocationManager.isLocationEnabled, so this
        // setting picks between success and a resolvable failure.
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(manager).setLocationEnabled(enabled);
    }

    /**
     * Each pair is a screen with the location prompt and the screen it moves on to.
     */
    private static final Class<?>[][] PROMPT_SCREENS = {
        {ActivityGeoLp.class, ActivityWhoSearchLp.class},
        {ActivityWhoSearchLp.class, ActivitygoalLp.class},
        {ActivitygoalLp.class, ActivityDraw.class},
        {ActivityDraw.class, ActivityName.class},
    };

    @Test
    public void withLocationOffThePromptOpensTheSettingsAndItsResultMovesOn() {
        locationEnabled(false);
        for (Class<?>[] screens : PROMPT_SCREENS) {
            Activity screen = open(screens[0].asSubclass(Activity.class), new Intent());
            tap(screen, "Turn on location");
            ShadowActivity.IntentForResult prompt = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, prompt.intent.getAction());
            // receiveResult finds the request code by this same intent, so the screen gets code 21
            // back with the result.
            assertEquals(21, prompt.requestCode);
            // ActivityGeoLp has opened the next screen already: the result opens it again.
            shadowOf(screen).clearNextStartedActivities();
            shadowOf(screen).receiveResult(prompt.intent, Activity.RESULT_OK, null);
            // RESULT_OK makes each screen start its next one, which next checks and consumes.
            next(screen, screens[1]);
        }
    }

    @Test
    public void withLocationOnThePromptAsksNothing() {
        locationEnabled(true);
        for (Class<?>[] screens : PROMPT_SCREENS) {
            Activity screen = open(screens[0].asSubclass(Activity.class), new Intent());
            tap(screen, "Turn on location");
            // With location on, only ActivityGeoLp moves on at once; for the others assertNull
            // proves nothing started, and for GeoLp it proves nothing started after the start
            // already consumed.
            if (screen instanceof ActivityGeoLp) {
                next(screen, screens[1]);
            }
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void ageAndPurposeEchoTheTypedAgeAndGoBack() {
        for (Class<? extends Activity> type : new Class[] {ActivityAge.class, ActivityPurpose.class}) {
            Activity screen = open(type, new Intent());
            ((EditText) screen.findViewById(R.id.editTextTextPersonName2)).setText("25");
            // The age text follows the edit at once, with no key or button press.
            assertEquals("Your age:25", ((TextView) screen.findViewById(R.id.textViewAge)).getText().toString());
            tap(screen, "Back");
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void ageAndPurposeOpenTheEmailScreen() {
        for (Class<? extends Activity> type : new Class[] {ActivityAge.class, ActivityPurpose.class}) {
            Activity screen = open(type, new Intent());
            tap(screen, "Next");
            ActivityEmail email = openNext(screen, ActivityEmail.class);
            ViewGroup content = email.findViewById(android.R.id.content);
            // The email field must be the first child of the layout's root view inside the content
            // frame.
            EditText field = (EditText) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
            // The input type combines the text class with the email-address variation.
            assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, field.getInputType());
        }
    }
}
