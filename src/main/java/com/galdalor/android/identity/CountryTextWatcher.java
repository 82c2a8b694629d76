/*
 * Text watcher for the country input of the add postal address screen: after every edit it asks
 * the screen's view model to clear the COUNTRY input field, reaching the view model through
 * AddPostalAddressScreen.accessViewModel.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;

import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel;
import com.galdalor.android.identity.journey.userprofile.address.add.AddPostalAddressScreen;

import org.jetbrains.annotations.Nullable;

public final class CountryTextWatcher implements TextWatcher {
	final AddPostalAddressScreen screen;
	
	public CountryTextWatcher(AddPostalAddressScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public void afterTextChanged(@Nullable Editable editable) {
		AddPostalAddressScreen.accessViewModel(this.screen).clearField(PostalAddressViewModel.InputField.COUNTRY);
	}
	
	/**
	 * The before and during callbacks are empty, so the field is cleared once per edit.
	 */
	@Override
	public void beforeTextChanged(@Nullable CharSequence text, int start, int count, int after) {
	}
	
	@Override
	public void onTextChanged(@Nullable CharSequence text, int start, int before, int count) {
	}
}
