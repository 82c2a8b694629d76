/*
 * One click listener class serves several controls of the postal address edit screen. The int
 * action fixed at construction decides which static handler on the screen onClick calls, and the
 * clicked view is passed along. One instance per control lets each control share the same code.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen;

public final class EditPostalAddressClickListener implements android.view.View.OnClickListener {

    public final int action;

    public final EditPostalAddressScreen screen;


    public EditPostalAddressClickListener(EditPostalAddressScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        int action =  this.action;
        EditPostalAddressScreen screen = this.screen;
        switch (action) {
            case 0:
                EditPostalAddressScreen.handleNavigationClick(screen, v);
                return;
            case 1:
                EditPostalAddressScreen.handleSaveClick(screen, v);
                return;
            case 2:
                EditPostalAddressScreen.handleCancelClick(screen, v);
                return;
            // Any action value other than 0, 1 or 2, including negative ones, runs the back
            // handler.
            default:
                EditPostalAddressScreen.handleBackClick(screen, v);
                return;
        }
    }
}
