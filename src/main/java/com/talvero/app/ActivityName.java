/*
 * Collects a name and a boy or girl choice, and keeps a next-step toggle checked only while both
 * are present, then moves on to ActivityAge. A text watcher set up in onCreate re-evaluates the
 * toggle on every edit. clickBoy and clickGirl set it from the text alone, since a gender has just
 * been chosen. clickNextStep checks both again before starting ActivityAge. next45 starts it with
 * no checks. All views come through the shared id cache, which needs the layout from onCreate.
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

import ui.view.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ActivityName extends Activity {
    /**
     * Lazily created id-to-View map that findViewCached fills and never clears.
     */
    public HashMap viewCache;

    public final void clickNextStep(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        EditText editText = (EditText)this.findViewCached(ViewIds.editTextTextPersonName2);
        Intrinsics.checkNotNullExpressionValue(editText, "editTextTextPersonName2");
        CharSequence text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "editTextTextPersonName2.text");
        // Both conditions are needed. For example, "Ann" with girl checked moves on, while "Ann"
        // with neither toggle falls through and unchecks next step.
        if(text.length() != 0) {
            ToggleButton button = (ToggleButton)this.findViewCached(ViewIds.toggleButtonGirl);
            Intrinsics.checkNotNullExpressionValue(button, "toggleButtonGirl");
            if(button.isChecked() || ((ToggleButton)this.findViewCached(ViewIds.toggleButtonBoy)).isChecked()) {
                button = (ToggleButton)this.findViewCached(ViewIds.toggleButtonNextStep);
                Intrinsics.checkNotNullExpressionValue(button, "toggleButtonNextStep");
                button.setChecked(true);
                Intent intent = new Intent(this, ActivityAge.class);
                // Sends the string "message" under the alarm-clock message extra key, the same
                // extra used by the other screens.
                intent.putExtra("android.intent.extra.alarm.MESSAGE", "message");
                this.startActivity(intent);
                return;
            }
        }

        // Reached when the name is empty or neither gender toggle is on.
        ToggleButton button = (ToggleButton)this.findViewCached(ViewIds.toggleButtonNextStep);
        Intrinsics.checkNotNullExpressionValue(button, "toggleButtonNextStep");
        button.setChecked(false);
    }

    /**
     * Starts ActivityAge without checking the name or the gender choice.
     */
    public final void next45(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intent intent = new Intent(this, ActivityAge.class);
        intent.putExtra("android.intent.extra.alarm.MESSAGE", "message");
        this.startActivity(intent);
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

    public final void clickBoy(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        EditText editText = (EditText)this.findViewCached(ViewIds.editTextTextPersonName2);
        Intrinsics.checkNotNullExpressionValue(editText, "editTextTextPersonName2");
        CharSequence text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "editTextTextPersonName2.text");
        // A gender is chosen by this click, so next step depends only on the text. An empty name
        // unchecks it, and any text checks it.
        if(text.length() == 0) {
            ToggleButton button = (ToggleButton)this.findViewCached(ViewIds.toggleButtonNextStep);
            Intrinsics.checkNotNullExpressionValue(button, "toggleButtonNextStep");
            button.setChecked(false);
        } else {
            ToggleButton button = (ToggleButton)this.findViewCached(ViewIds.toggleButtonNextStep);
            Intrinsics.checkNotNullExpressionValue(button, "toggleButtonNextStep");
            button.setChecked(true);
        }

        // Boy goes on and girl off, keeping at most one of the pair checked.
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

        // Girl goes on and boy off, the reverse of clickBoy.
        ToggleButton button = (ToggleButton)this.findViewCached(ViewIds.toggleButtonGirl);
        Intrinsics.checkNotNullExpressionValue(button, "toggleButtonGirl");
        button.setChecked(true);
        button = (ToggleButton)this.findViewCached(ViewIds.toggleButtonBoy);
        Intrinsics.checkNotNullExpressionValue(button, "toggleButtonBoy");
        button.setChecked(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_name);
        // The watcher is attached after setContentView so that the lookup finds the field in the
        // loaded layout.
        View nameField = this.findViewCached(ViewIds.editTextTextPersonName2);
        ((EditText)nameField).addTextChangedListener(new TextWatcher() {
            // Next step is enabled only with a name and a chosen gender.
            @Override
            public void afterTextChanged(Editable s) {
                boolean checked = false;
                boolean selected = false;
                // String.valueOf turns a null Editable into "null" (length 4), so only a real
                // empty text counts as no name.
                int length = String.valueOf(s).length();
                ToggleButton nextButton;
                if(length > 0) {
                    ToggleButton girlButton = (ToggleButton)ActivityName.this.findViewCached(ViewIds.toggleButtonGirl);
                    Intrinsics.checkNotNullExpressionValue(girlButton, "toggleButtonGirl");
                    if(!girlButton.isChecked() && !((ToggleButton)ActivityName.this.findViewCached(ViewIds.toggleButtonBoy)).isChecked()) {
                        nextButton = (ToggleButton)ActivityName.this.findViewCached(ViewIds.toggleButtonNextStep);
                        Intrinsics.checkNotNullExpressionValue(nextButton, "toggleButtonNextStep");
                    } else {
                        nextButton = (ToggleButton)ActivityName.this.findViewCached(ViewIds.toggleButtonNextStep);
                        Intrinsics.checkNotNullExpressionValue(nextButton, "toggleButtonNextStep");
                        selected = true;
                    }

                    // With text present, the result is whether either gender toggle is on.
                    checked = selected;
                } else {
                    nextButton = (ToggleButton)ActivityName.this.findViewCached(ViewIds.toggleButtonNextStep);
                    Intrinsics.checkNotNullExpressionValue(nextButton, "toggleButtonNextStep");
                    // An empty field always unchecks next step, whatever the gender toggles show.
                    checked = false;
                }

                // Each branch only picks the same button, so one setChecked applies the result.
                // For example, "Ann" with boy on gives true, and "" gives false.
                nextButton.setChecked(checked);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }
}
