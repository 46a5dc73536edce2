/*
 * Shows a screen where typing into one text field keeps a label updated with "Your age:" followed
 * by the typed text, and lets the user move on to the email screen or go back. Views are found
 * through a per-activity id cache that onCreate and the text watcher share. The watcher is
 * attached only after setContentView, so the field lookup can succeed.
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

import ui.view.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ActivityAge extends Activity {
    /**
     * Maps Integer view ids to View objects. It is created on the first lookup and never cleared,
     * so it holds views of the one layout set in onCreate.
     */
    public HashMap viewCache;

    public final void clickNextStep(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // clickNextStep and next452 do the same thing: start ActivityEmail with the string
        // "message" under the alarm-clock message extra key.
        Intent intent = new Intent(this, ActivityEmail.class);
        intent.putExtra("android.intent.extra.alarm.MESSAGE", "message");
        this.startActivity(intent);
    }

    public final void next452(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intent intent = new Intent(this, ActivityEmail.class);
        intent.putExtra("android.intent.extra.alarm.MESSAGE", "message");
        this.startActivity(intent);
    }

    // Looks a view up once and keeps it by id for later calls.
    public View findViewCached(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(id));
        // A null from findViewById is stored as well. Because get then returns null again, the
        // next call repeats the lookup instead of reusing the null.
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    public final void clickPrev(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Finishing closes this screen and reveals whatever activity sits below it in the task.
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_age);
        ((EditText)this.findViewCached(ViewIds.editTextTextPersonName2)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                TextView view = (TextView)ActivityAge.this.findViewCached(ViewIds.textViewAge);
                Intrinsics.checkNotNullExpressionValue(view, "textViewAge");
                // The whole current text is appended on each edit. For example, typing "3" then
                // "4" shows "Your age:3" and then "Your age:34", and an emptied field shows "Your
                // age:".
                view.setText("Your age:" + s);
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
