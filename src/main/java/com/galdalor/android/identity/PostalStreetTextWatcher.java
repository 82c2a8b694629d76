/*
 * After every edit to the street text, calls clearField with InputField.STREET on the screen's
 * view model. The before-change and on-change callbacks do nothing.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;

import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel;
import com.galdalor.android.identity.journey.userprofile.address.add.AddPostalAddressScreen;

import org.jetbrains.annotations.Nullable;

public final class PostalStreetTextWatcher implements TextWatcher {
	final AddPostalAddressScreen screen;

	public PostalStreetTextWatcher(AddPostalAddressScreen $outer) {
		this.screen = $outer;
	}

	@Override
	public void onTextChanged(@Nullable CharSequence p0, int p1, int p2, int p3) {
	}

	@Override
	public void beforeTextChanged(@Nullable CharSequence p0, int p1, int p2, int p3) {
	}

	@Override
	public void afterTextChanged(@Nullable Editable editable) {
		// Runs after every change, even when editable is null, because the argument is never read.
		AddPostalAddressScreen.accessViewModel(screen).clearField(PostalAddressViewModel.InputField.STREET);
	}
}
