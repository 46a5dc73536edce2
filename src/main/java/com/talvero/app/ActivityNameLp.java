/*
 * Collects a name and a gender choice, and keeps a next-step toggle checked only while the name
 * field has text and a gender toggle is checked. A text watcher added in onCreate recomputes that
 * toggle on every edit, and clickNextStep repeats the same test before it opens the geo screen.
 * clickBoy and clickGirl open the geo screen at once and never touch the toggles. All view lookups
 * go through a per-instance id-to-view cache that is built on first use.
 */
package com.talvero.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import java.util.HashMap;

public final class ActivityNameLp extends Activity {
    /**
     * Stays null until the first lookup, then maps boxed view ids to the views found for them.
     */
    public HashMap _$_findViewCache;

    // Looks up a view by id and caches it for later calls.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A missing id stores null, and the next get returns null again, so that id is looked up
        // anew on every call.
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final void openGeoScreen() {
        Intent intent = new Intent(this, ActivityGeoLp.class);
        // Each launch from this screen attaches this same key and value pair.
        intent.putExtra("android.intent.extra.alarm.MESSAGE", "message");
        startActivity(intent);
    }

    /**
     * Opens the geo screen whatever the name field and the toggles hold.
     */
    public final void clickBoy(View view) {
        openGeoScreen();
    }

    public final void clickGirl(View view) {
        openGeoScreen();
    }

    public final void clickNextStep(View view) {
        EditText editText = (EditText) _$_findCachedViewById(R.id.editTextTextPersonName2);
        Editable text = editText.getText();
        // Trace: name "Ann" with girl off and boy on unchecks nothing, checks next-step and opens
        // geo. An empty name skips to the end and only unchecks next-step.
        if (!(text.length() == 0)) {
            ToggleButton toggleButton = (ToggleButton) _$_findCachedViewById(R.id.toggleButtonGirl);
            // Girl is tested first, and either gender alone is enough to go on.
            if (toggleButton.isChecked()) {
                ToggleButton toggleButton2 = (ToggleButton) _$_findCachedViewById(R.id.toggleButtonNextStep);
                toggleButton2.setChecked(true);
                openGeoScreen();
                return;
            }
            ToggleButton toggleButton3 = (ToggleButton) _$_findCachedViewById(R.id.toggleButtonBoy);
            if (toggleButton3.isChecked()) {
                ToggleButton toggleButton4 = (ToggleButton) _$_findCachedViewById(R.id.toggleButtonNextStep);
                toggleButton4.setChecked(true);
                openGeoScreen();
                return;
            }
            // There is a name but neither gender is chosen, so the toggle is cleared and the
            // screen stays.
            ToggleButton toggleButton5 = (ToggleButton) _$_findCachedViewById(R.id.toggleButtonNextStep);
            toggleButton5.setChecked(false);
            return;
        }
        ToggleButton toggleButton6 = (ToggleButton) _$_findCachedViewById(R.id.toggleButtonNextStep);
        toggleButton6.setChecked(false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before the lookup below, because the views exist only once this layout is
        // inflated.
        setContentView(R.layout.activity_name_lp);
        ((EditText) _$_findCachedViewById(R.id.editTextTextPersonName2)).addTextChangedListener(new TextWatcher() {
            // The next step is on only with a name and a chosen gender.
            @Override
            public void afterTextChanged(Editable editable) {
                boolean enabled = false;
                // A one-character name such as "A" has length 1, so the gender toggles are read.
                // Changing only a gender toggle does not re-run this watcher.
                if (String.valueOf(editable).length() > 0) {
                    ToggleButton girlButton = (ToggleButton) _$_findCachedViewById(R.id.toggleButtonGirl);
                    if (girlButton.isChecked()) {
                        enabled = true;
                    } else {
                        ToggleButton boyButton = (ToggleButton) _$_findCachedViewById(R.id.toggleButtonBoy);
                        enabled = boyButton.isChecked();
                    }
                }
                ToggleButton nextStepButton = (ToggleButton) _$_findCachedViewById(R.id.toggleButtonNextStep);
                // Only sets the toggle's state. It does not navigate.
                nextStepButton.setChecked(enabled);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
    }
}
