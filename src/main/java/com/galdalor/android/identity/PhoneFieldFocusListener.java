/*
 * Focus listener shared by the phone-form fields, where kind selects which UserPhoneFormScreen
 * handler receives each focus change.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.zaldedor.mobile.userprofile.screen.phone.UserPhoneFormScreen;

public final class PhoneFieldFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final UserPhoneFormScreen screen;

    public PhoneFieldFocusListener(UserPhoneFormScreen userPhoneFormScreen, int i) {
        this.kind = i;
        this.screen = userPhoneFormScreen;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        UserPhoneFormScreen userPhoneFormScreen = this.screen;
        switch (i) {
            case 0:
                UserPhoneFormScreen.onPhoneFocusChange(userPhoneFormScreen, view, z);
                return;
            // Any kind other than 0 goes to the country handler, so an unexpected value is treated
            // as the country field rather than rejected.
            default:
                UserPhoneFormScreen.onCountryFocusChange(userPhoneFormScreen, view, z);
                return;
        }
    }
}
