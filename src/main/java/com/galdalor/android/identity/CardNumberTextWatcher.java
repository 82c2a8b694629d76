/*
 * Text watcher for a card registration screen's card number field. After each edit it sends the
 * full text to the screen's view model, then calls deselect on the card number field taken from
 * the binding. The before and on change callbacks only null-check their text.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.zaldedor.mobile.card_registration.ui.card_registration.CardRegistrationScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CardNumberTextWatcher implements TextWatcher {
    final CardRegistrationScreen screen;

    public CardNumberTextWatcher(CardRegistrationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void afterTextChanged(@NotNull Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // TextWatcher fires this on every edit, including text set from code, so the view model
        // sees each intermediate value.
        CardRegistrationScreen.viewModelOf(this.screen).onCardNumberChanged(s.toString());
        AppCompatEditText formCCNumbersEditText = CardRegistrationScreen.bindingOf(this.screen).formCCNumbersEditText;
        Intrinsics.checkNotNullExpressionValue(formCCNumbersEditText, "binding.formCCNumbersEditText");
        ViewUtilsKt2.deselect(formCCNumbersEditText);
    }

    @Override
    public void beforeTextChanged(@NotNull CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public void onTextChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }
}
