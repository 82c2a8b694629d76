/*
 * Watches the postcode input of the edit postal address screen and clears the postcode field in
 * the screen's view model after every text change.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;

import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel;
import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen;

import org.jetbrains.annotations.Nullable;

public final class PostcodeTextWatcher implements TextWatcher {
    final EditPostalAddressScreen screen;

    public PostcodeTextWatcher(EditPostalAddressScreen addPostalAddressScreen) {
        this.screen = addPostalAddressScreen;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // Runs on every edit, including one that leaves the text empty. The editable is never
        // read, so its content does not matter.
        EditPostalAddressScreen.getViewModel(this.screen).clearField(PostalAddressViewModel.InputField.POSTCODE);
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
    }
}
