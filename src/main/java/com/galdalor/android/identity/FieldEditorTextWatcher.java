/*
 * Forwards each edit of a text field to the field editor screen's view model as the new string
 * value; the before and during callbacks are left empty, so only the finished text is pushed.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor.AccountDetailsFieldEditorScreen;

import org.jetbrains.annotations.Nullable;

public final class FieldEditorTextWatcher implements TextWatcher {
    final AccountDetailsFieldEditorScreen screen;

    public FieldEditorTextWatcher(AccountDetailsFieldEditorScreen screen) {
        this.screen = screen;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // String.valueOf turns a null Editable into the text "null" instead of throwing, so
        // updateValue always receives a non-null string.
        AccountDetailsFieldEditorScreen.getViewModelOf(screen).updateValue(String.valueOf(editable));
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {

    }
}
