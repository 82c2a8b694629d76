/*
 * One click listener class shared by the phone-number edit screen's buttons and selected by
 * actionId. Id 0 runs the cancel handler, 1 the save handler, and any other value the
 * back-navigation handler; each handler is given the screen and the clicked view.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.identity.journey.userprofile.phonenumber.edit.EditPhoneNumberScreen;

public final class EditPhoneNumberClickListener implements View.OnClickListener {
    public final int actionId;
    public final EditPhoneNumberScreen screen;

    public EditPhoneNumberClickListener(EditPhoneNumberScreen editPhoneNumberScreen, int i) {
        this.actionId = i;
        this.screen = editPhoneNumberScreen;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        EditPhoneNumberScreen editPhoneNumberScreen = this.screen;
        // Any id other than 0 or 1 falls through to back navigation rather than being ignored.
        switch (i) {
            case 0:
                EditPhoneNumberScreen.onCancelButtonClick(editPhoneNumberScreen, view);
                return;
            case 1:
                EditPhoneNumberScreen.onSaveButtonClick(editPhoneNumberScreen, view);
                return;
            default:
                EditPhoneNumberScreen.onBackNavigationClick(editPhoneNumberScreen, view);
                return;
        }
    }
}
