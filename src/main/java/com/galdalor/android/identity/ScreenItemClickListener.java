/*
 * Item click listener shared by two profile form screens and chosen by kind: 0 sends the click to
 * the address form's onAddressItemSelected, and any other value sends it to the phone form's
 * onCountryItemSelected.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.widget.AdapterView;

import com.zaldedor.mobile.userprofile.screen.address.UserAddressFormScreen;
import com.zaldedor.mobile.userprofile.screen.phone.UserPhoneFormScreen;

public final class ScreenItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final UserProfileFormFragment screen;

    public ScreenItemClickListener(UserProfileFormFragment userProfileFormFragment, int kind) {
        this.kind = kind;
        this.screen = userProfileFormFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int kind = this.kind;
        UserProfileFormFragment userProfileFormFragment = this.screen;
        // The fragment is cast to the type that kind selects, so a mismatched fragment throws
        // ClassCastException; for example, kind 0 requires a UserAddressFormScreen.
        switch (kind) {
            case 0:
                UserAddressFormScreen.onAddressItemSelected((UserAddressFormScreen) userProfileFormFragment, adapterView, view, position, id);
                return;
            default:
                UserPhoneFormScreen.onCountryItemSelected((UserPhoneFormScreen) userProfileFormFragment, adapterView, view, position, id);
                return;
        }
    }
}
