/*
 * Collects a name from a text field and a boy or girl toggle choice, keeps a next-step toggle in
 * step with both, and moves on to ActivityName. Every click handler reads the same field and
 * toggles through the shared view cache, so the layout set in onCreate must contain those ids.
 * enableGeo checks one high-accuracy location request against the device settings through Google
 * Play services. A resolvable failure opens the system dialog under requestCode, and
 * onActivityResult moves on when that code returns. next and next1 move on with no checks at all.
 */
package com.talvero.app;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import ui.view.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class ActivityDraw extends Activity {
    /**
     * Both intervals are set to 600000 ms (ten minutes) in the constructor and go only into the
     * location request built by enableGeo.
     */
    public final long fastestIntervalMillis;
    public final long intervalMillis;
    /**
     * Tags the settings-resolution dialog, set to 21 in the constructor. onActivityResult reacts
     * only when this value comes back.
     */
    public final int requestCode;
    /**
     * Lazily created id-to-View map, filled by findViewCached and never cleared.
     */
    public HashMap viewCache;

    public final void enableGeo(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setFastestInterval(fastestIntervalMillis);
        locationRequest.setInterval(intervalMillis);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        Intrinsics.checkNotNullExpressionValue(locationRequest, "com.google.android.gms.l\u2026t.PRIORITY_HIGH_ACCURACY)");
        ArrayList<LocationRequest> list = new ArrayList<LocationRequest>();
        list.add(locationRequest);
        // The settings request wraps a list with the single location request. The task completes
        // asynchronously, and the listeners are registered with this activity, so the Tasks API
        // drops them when the activity stops.
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(this).checkLocationSettings(new LocationSettingsRequest(list, false, false, null));
        // The success listener does nothing, so a check that passes leaves the user on this
        // screen.
        task.addOnSuccessListener(this, DrawSuccessListener.INSTANCE);
        // If the location settings can be fixed, ask the user to do so.
        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public final void onFailure(Exception exc) {
                Intrinsics.checkNotNullParameter(exc, "ex");
                // Failures that cannot be resolved, and a failed dialog launch, are dropped
                // without any message, leaving the user here.
                if (exc instanceof ResolvableApiException) {
                    try {
                        ((ResolvableApiException) exc).startResolutionForResult(ActivityDraw.this, ActivityDraw.this.requestCode);
                    } catch (IntentSender.SendIntentException ignored) {
                    }
                }
            }
        });
    }

    public ActivityDraw() {
        // Fixed values: request code 21, and both location intervals at 600000 ms.
        this.requestCode = 21;
        this.intervalMillis = 600000L;
        this.fastestIntervalMillis = 600000L;
    }

    // Looks a view up once and keeps it by id for later calls.
    public View findViewCached(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    public final void navigateToName() {
        Intent intent = new Intent(this, ActivityName.class);
        // Carries the string "message" under the alarm-clock message extra key, the same extra the
        // other screens send.
        intent.putExtra("android.intent.extra.alarm.MESSAGE", "message");
        this.startActivity(intent);
    }

    public final void clickBoy(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        EditText editText = (EditText)this.findViewCached(ViewIds.editTextTextPersonName2);
        Intrinsics.checkNotNullExpressionValue(editText, "editTextTextPersonName2");
        CharSequence text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "editTextTextPersonName2.text");
        // The next-step toggle mirrors whether the name field has text. For example, "" leaves it
        // unchecked and "Ann" checks it. The gender toggles are then set as a pair so that only
        // one stays on.
        if(text.length() == 0) {
            ToggleButton button = (ToggleButton)this.findViewCached(ViewIds.toggleButtonNextStep);
            Intrinsics.checkNotNullExpressionValue(button, "toggleButtonNextStep");
            button.setChecked(false);
        } else {
            ToggleButton button = (ToggleButton)this.findViewCached(ViewIds.toggleButtonNextStep);
            Intrinsics.checkNotNullExpressionValue(button, "toggleButtonNextStep");
            button.setChecked(true);
        }

        // Boy is turned on and girl off, so the two toggles act as a two-way choice.
        ToggleButton button = (ToggleButton)this.findViewCached(ViewIds.toggleButtonGirl);
        Intrinsics.checkNotNullExpressionValue(button, "toggleButtonGirl");
        button.setChecked(false);
        button = (ToggleButton)this.findViewCached(ViewIds.toggleButtonBoy);
        Intrinsics.checkNotNullExpressionValue(button, "toggleButtonBoy");
        button.setChecked(true);
    }

    public final void clickGirl(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        EditText editText = (EditText)this.findViewCached(ViewIds.editTextTextPersonName2);
        Intrinsics.checkNotNullExpressionValue(editText, "editTextTextPersonName2");
        CharSequence text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "editTextTextPersonName2.text");
        if(text.length() == 0) {
            ToggleButton button = (ToggleButton)this.findViewCached(ViewIds.toggleButtonNextStep);
            Intrinsics.checkNotNullExpressionValue(button, "toggleButtonNextStep");
            button.setChecked(false);
        } else {
            ToggleButton button = (ToggleButton)this.findViewCached(ViewIds.toggleButtonNextStep);
            Intrinsics.checkNotNullExpressionValue(button, "toggleButtonNextStep");
            button.setChecked(true);
        }

        // This is the mirror of clickBoy: girl is turned on and boy off.
        ToggleButton button = (ToggleButton)this.findViewCached(ViewIds.toggleButtonGirl);
        Intrinsics.checkNotNullExpressionValue(button, "toggleButtonGirl");
        button.setChecked(true);
        button = (ToggleButton)this.findViewCached(ViewIds.toggleButtonBoy);
        Intrinsics.checkNotNullExpressionValue(button, "toggleButtonBoy");
        button.setChecked(false);
    }

    public final void clickNextStep(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        EditText editText = (EditText)this.findViewCached(ViewIds.editTextTextPersonName2);
        Intrinsics.checkNotNullExpressionValue(editText, "editTextTextPersonName2");
        CharSequence text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "editTextTextPersonName2.text");
        // Moving on needs a non-empty name and at least one gender toggle checked. For example,
        // "Ann" with neither toggle on falls through and unchecks next step.
        if(text.length() != 0) {
            ToggleButton button = (ToggleButton)this.findViewCached(ViewIds.toggleButtonGirl);
            Intrinsics.checkNotNullExpressionValue(button, "toggleButtonGirl");
            if(button.isChecked() || ((ToggleButton)this.findViewCached(ViewIds.toggleButtonBoy)).isChecked()) {
                button = (ToggleButton)this.findViewCached(ViewIds.toggleButtonNextStep);
                Intrinsics.checkNotNullExpressionValue(button, "toggleButtonNextStep");
                button.setChecked(true);
                this.navigateToName();
                // Returning here skips the fall-through below, which would otherwise uncheck next
                // step.
                return;
            }
        }

        // Reached when the name is empty or no gender is chosen.
        ToggleButton button = (ToggleButton)this.findViewCached(ViewIds.toggleButtonNextStep);
        Intrinsics.checkNotNullExpressionValue(button, "toggleButtonNextStep");
        button.setChecked(false);
    }

    /**
     * next and next1 both move on with no check of the name or the gender choice.
     */
    public final void next(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.navigateToName();
    }

    public final void next1(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.navigateToName();
    }

    @Override
    public void onActivityResult(int code, int resultCode, Intent data) {
        // Only code 21 is acted on. resultCode is not read, so the user moves on whether they
        // accepted or declined the settings dialog.
        if(this.requestCode == code) {
            this.navigateToName();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_draw);
    }
}
