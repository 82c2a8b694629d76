/*
 * Click listener shared by the contact rows of the user profile screen; the action id chosen at
 * construction decides which screen handler runs on click.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.zaldedor.mobile.userprofile.screen.main.UserProfileMainScreen;

public final class UserProfileClickListener implements View.OnClickListener {
    public final int actionId;
    public final UserProfileMainScreen screen;
    public UserProfileClickListener(UserProfileMainScreen screen, int id) {
        this.actionId = id;
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        int i = this.actionId;
        UserProfileMainScreen popup = this.screen;
        // Ids 0, 1 and 2 map to mobile phone, landline and email; every other id, negative ones
        // included, opens the address handler.
        switch (i) {
            case 0:
                UserProfileMainScreen.onMobilePhoneClick(popup, v);
                break;
            case 1:
                UserProfileMainScreen.onLandlinePhoneClick(popup, v);
                break;
            case 2:
                UserProfileMainScreen.onEmailClick(popup, v);
                break;
            default:
                UserProfileMainScreen.onAddressClick(popup, v);
        }
    }
}
