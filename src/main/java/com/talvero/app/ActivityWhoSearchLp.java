/*
 * Asks for a name and one of two mutually exclusive gender toggles, and leads to the goal screen.
 * clickBoy and clickGirl turn on one toggle, turn off the other and set the next-step toggle from
 * whether the name field has text. clickNextStep checks the same conditions again and opens the
 * goal screen only when both hold. enableGeo asks Play services whether the location settings meet
 * a high-accuracy request. A resolvable failure starts a system dialog whose result comes back
 * under request code 21 through onActivityResult, which opens the goal screen. next and next1 skip
 * every check.
 */
package com.talvero.app;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;

public final class ActivityWhoSearchLp extends Activity {
    public HashMap _$_findViewCache;
    /**
     * 600000 ms is 10 minutes, the same as the regular interval below.
     */
    public final long fastestIntervalMillis = 600000;
    public final long intervalMillis = 600000;
    /**
     * One field serves both the resolution request and the check in onActivityResult, so the two
     * always stay matched.
     */
    public final int requestCode = 21;

    // Looks up a view by id and caches it for later calls.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final void openGoalScreen() {
        Intent intent = new Intent(this, ActivitygoalLp.class);
        intent.putExtra("android.intent.extra.alarm.MESSAGE", "message");
        startActivity(intent);
    }

    public final void clickBoy(View view) {
        EditText editText = (EditText) _$_findCachedViewById(R.id.editTextTextPersonName2);
        Editable text = editText.getText();
        // With an empty name, next-step is unchecked even while a gender is being chosen.
        if (text.length() == 0) {
            ToggleButton toggleButton = (ToggleButton) _$_findCachedViewById(R.id.toggleButtonNextStep);
            toggleButton.setChecked(false);
        } else {
            ToggleButton toggleButton2 = (ToggleButton) _$_findCachedViewById(R.id.toggleButtonNextStep);
            toggleButton2.setChecked(true);
        }
        // Whatever state the tap left behind, these calls leave boy on and girl off, so at most
        // one gender is ever checked.
        ToggleButton toggleButton3 = (ToggleButton) _$_findCachedViewById(R.id.toggleButtonGirl);
        toggleButton3.setChecked(false);
        ToggleButton toggleButton4 = (ToggleButton) _$_findCachedViewById(R.id.toggleButtonBoy);
        toggleButton4.setChecked(true);
    }

    public final void clickGirl(View view) {
        EditText editText = (EditText) _$_findCachedViewById(R.id.editTextTextPersonName2);
        Editable text = editText.getText();
        if (text.length() == 0) {
            ToggleButton toggleButton = (ToggleButton) _$_findCachedViewById(R.id.toggleButtonNextStep);
            toggleButton.setChecked(false);
        } else {
            ToggleButton toggleButton2 = (ToggleButton) _$_findCachedViewById(R.id.toggleButtonNextStep);
            toggleButton2.setChecked(true);
        }
        // Mirror of clickBoy: girl on, boy off.
        ToggleButton toggleButton3 = (ToggleButton) _$_findCachedViewById(R.id.toggleButtonGirl);
        toggleButton3.setChecked(true);
        ToggleButton toggleButton4 = (ToggleButton) _$_findCachedViewById(R.id.toggleButtonBoy);
        toggleButton4.setChecked(false);
    }

    public final void clickNextStep(View view) {
        EditText editText = (EditText) _$_findCachedViewById(R.id.editTextTextPersonName2);
        Editable text = editText.getText();
        // Trace: name "Sam" with boy checked passes the girl test, sets next-step and opens goal.
        // A name with no gender clears next-step and stays.
        if (!(text.length() == 0)) {
            ToggleButton toggleButton = (ToggleButton) _$_findCachedViewById(R.id.toggleButtonGirl);
            if (toggleButton.isChecked()) {
                ToggleButton toggleButton2 = (ToggleButton) _$_findCachedViewById(R.id.toggleButtonNextStep);
                toggleButton2.setChecked(true);
                openGoalScreen();
                return;
            }
            ToggleButton toggleButton3 = (ToggleButton) _$_findCachedViewById(R.id.toggleButtonBoy);
            if (toggleButton3.isChecked()) {
                ToggleButton toggleButton4 = (ToggleButton) _$_findCachedViewById(R.id.toggleButtonNextStep);
                toggleButton4.setChecked(true);
                openGoalScreen();
                return;
            }
            ToggleButton toggleButton5 = (ToggleButton) _$_findCachedViewById(R.id.toggleButtonNextStep);
            toggleButton5.setChecked(false);
            return;
        }
        ToggleButton toggleButton6 = (ToggleButton) _$_findCachedViewById(R.id.toggleButtonNextStep);
        toggleButton6.setChecked(false);
    }

    public final void enableGeo(View view) {
        // Built from the two interval fields and high accuracy, then placed in a one-element
        // list for the check.
        LocationRequest locationRequest = new LocationRequest();
        // Both the fastest and the regular interval are 10 minutes (600000 / 60000).
        locationRequest.setFastestInterval(this.fastestIntervalMillis);
        locationRequest.setInterval(this.intervalMillis);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        ArrayList arrayList = new ArrayList();
        arrayList.add(locationRequest);
        // The check runs asynchronously. The listeners below are tied to this activity, so they
        // are removed when it stops.
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(this).checkLocationSettings(new LocationSettingsRequest(arrayList, false, false, null));
        task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse response) {
            }
        });
        // When the settings check fails with a resolvable error, ask the user to turn location on.
        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public final void onFailure(Exception ex) {
                // A failure that cannot be resolved is ignored, and the user stays on this screen.
                if (ex instanceof ResolvableApiException) {
                    // If the dialog cannot be sent, the exception is dropped and no navigation
                    // happens.
                    try {
                        ((ResolvableApiException) ex).startResolutionForResult(ActivityWhoSearchLp.this, ActivityWhoSearchLp.this.requestCode);
                    } catch (IntentSender.SendIntentException ignored) {
                    }
                }
            }
        });
    }

    /**
     * Opens goal without looking at the name, the toggles or the location settings.
     */
    public final void next(View view) {
        openGoalScreen();
    }

    public final void next1(View view) {
        openGoalScreen();
    }

    @Override
    public void onActivityResult(int code, int resultCode, Intent data) {
        // resultCode is not read, so the goal screen opens whether the user accepted the dialog or
        // turned it down. Other request codes do nothing.
        if (this.requestCode == code) {
            openGoalScreen();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_who_search_lp);
    }
}
