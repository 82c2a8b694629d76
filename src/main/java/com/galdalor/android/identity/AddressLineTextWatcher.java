/*
 * Whenever the watched text has changed, asks the edit-postal-address screen's view model to clear
 * its ADDRESS_LINE field. The before- and on-change callbacks do nothing, so the work happens once
 * the Editable already holds the new text.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;

import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel;
import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen;

import org.jetbrains.annotations.Nullable;

public final class AddressLineTextWatcher implements TextWatcher {
    /**
     * Screen whose view model is fetched on every change instead of being cached here.
     */
    final EditPostalAddressScreen this$0;

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }

    public AddressLineTextWatcher(EditPostalAddressScreen screen) {
        this.this$0 = screen;
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        EditPostalAddressScreen.getViewModel(this.this$0).clearField(PostalAddressViewModel.InputField.ADDRESS_LINE);
    }
}
