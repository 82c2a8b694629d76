/*
 * Pushes each edit of the watched text field to the travel notice details screen's view model once
 * the change is applied; the before and during callbacks do nothing.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.details.TravelNoticeDetailsScreen;

import org.jetbrains.annotations.Nullable;

public final class TravelNoticeTextWatcher implements TextWatcher {
    final TravelNoticeDetailsScreen screen;

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
    }

    public TravelNoticeTextWatcher(TravelNoticeDetailsScreen travelNoticeDetailsScreen) {
        this.screen = travelNoticeDetailsScreen;
    }

    @Override
    public void afterTextChanged(@Nullable Editable p0) {
        // String.valueOf turns a null Editable into the text null rather than an empty string.
        TravelNoticeDetailsScreen.accessViewModel(this.screen).onInputChanged(String.valueOf(p0));
    }
}
