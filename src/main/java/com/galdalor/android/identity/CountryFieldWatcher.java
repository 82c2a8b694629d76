/*
 * Text watcher for the country field of the postal-address edit screen. After each change to the
 * text, it asks the screen's view model to clear the COUNTRY input field. The before-change and
 * during-change callbacks do nothing.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;

import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel;
import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen;

import org.jetbrains.annotations.Nullable;

public final class CountryFieldWatcher implements TextWatcher {
    final EditPostalAddressScreen this$0;

    public CountryFieldWatcher(EditPostalAddressScreen editPostalAddressScreen) {
        this.this$0 = editPostalAddressScreen;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // afterTextChanged fires once per change, so clearField runs for every keystroke and also
        // for programmatic text changes on the watched view.
        EditPostalAddressScreen.getViewModel(this.this$0).clearField(PostalAddressViewModel.InputField.COUNTRY);
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
    }
}
