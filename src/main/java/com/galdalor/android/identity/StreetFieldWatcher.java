/*
 * Text watcher for the street field of the edit-postal-address screen. After every edit it calls
 * C0 with InputField.STREET on whatever EditPostalAddressScreen.q0 returns for the screen; the
 * before and during callbacks do nothing.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;

import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel;
import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen;

import org.jetbrains.annotations.Nullable;

public final class StreetFieldWatcher implements TextWatcher {
    final EditPostalAddressScreen screen;

    public StreetFieldWatcher(EditPostalAddressScreen editPostalAddressScreen) {
        this.screen = editPostalAddressScreen;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(@Nullable Editable editable) {
        // q0 is called again on each edit rather than cached.
        EditPostalAddressScreen.q0(this.screen).C0(PostalAddressViewModel.InputField.STREET);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }
}
