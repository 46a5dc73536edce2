/*
 * Five constants, each equal to the R.id of the same name; no instances can be made, because the
 * only constructor is private.
 */
package ui.view.ids;

import com.talvero.app.R;

/**
 * The view ids that the sign-up screens read, equal to the R.id of the same name.
 */
public final class ViewIds {
    public static final int editTextTextPersonName2 = R.id.editTextTextPersonName2;
    public static final int textViewAge = R.id.textViewAge;
    public static final int toggleButtonGirl = R.id.toggleButtonGirl;
    public static final int toggleButtonBoy = R.id.toggleButtonBoy;
    public static final int toggleButtonNextStep = R.id.toggleButtonNextStep;

    private ViewIds() {
    }
}
