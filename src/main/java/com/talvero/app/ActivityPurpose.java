/*
 * Shows a screen where each edit of a text field rewrites an age label as "Your age:" followed by
 * the field's raw text, with no check of the value. The next-step handler always opens the email
 * screen, and the previous handler finishes this activity, which returns to whatever screen lies
 * below it. The boy and girl handlers do nothing. Views come from a lazily built id-to-view cache.
 */
package com.talvero.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;

public final class ActivityPurpose extends Activity {
    /**
     * Null until the first lookup. It maps boxed view ids to views.
     */
    public HashMap _$_findViewCache;

    // Looks up a view by id and caches it for later calls.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A missing view is stored as null and is looked up again on the next call.
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final void clickBoy(View view) {
    }

    public final void clickGirl(View view) {
    }

    public final void clickNextStep(View view) {
        // Goes on whatever has been typed in the field.
        Intent intent = new Intent(this, ActivityEmail.class);
        intent.putExtra("android.intent.extra.alarm.MESSAGE", "message");
        startActivity(intent);
    }

    public final void clickPrev(View view) {
        // Closes only this activity, so the user returns to the screen below it.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_purpose);
        ((EditText) _$_findCachedViewById(R.id.editTextTextPersonName2)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                TextView ageView = (TextView) _$_findCachedViewById(R.id.textViewAge);
                // Typing "25" shows "Your age:25". Clearing the field leaves just "Your age:",
                // because nothing is inserted between the label and the text.
                ageView.setText("Your age:" + editable);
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
