/*
 * Text watcher for the department field of the postal address edit screen. After each change it
 * asks the screen's view model to clear the department input field, and it ignores the other two
 * callbacks.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;

import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel;
import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen;

import org.jetbrains.annotations.Nullable;

public final class PostalAddressDepartmentWatcher implements TextWatcher {
    final EditPostalAddressScreen screen;

    public PostalAddressDepartmentWatcher(EditPostalAddressScreen editPostalAddressScreen) {
        this.screen = editPostalAddressScreen;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // TextWatcher fires for deletions and programmatic setText calls as well as typing, so
        // this clear runs on every kind of change.
        EditPostalAddressScreen.getViewModel(this.screen).clearField(PostalAddressViewModel.InputField.DEPARTMENT);
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
    }
}
