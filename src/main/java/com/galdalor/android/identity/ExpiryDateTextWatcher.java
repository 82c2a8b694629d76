/*
 * Keeps the card-registration expiry date field formatted while the user types. onTextChanged asks
 * the view model to format the whole text, cuts the result to five characters, and writes it back
 * only when it differs from the text. afterTextChanged sends the text to the view model and passes
 * the field to ViewUtilsKt2.deselect.
 */
package com.galdalor.android.identity;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.zaldedor.mobile.card_registration.ui.card_registration.CardRegistrationScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ExpiryDateTextWatcher implements TextWatcher {

    final CardRegistrationScreen screen;

    public ExpiryDateTextWatcher(CardRegistrationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void afterTextChanged(@NotNull Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // This runs after onTextChanged for the same edit, so the view model gets the text after
        // any rewrite.
        CardRegistrationScreen.getViewModel(screen).updateExpiryDate(s.toString());

        AppCompatEditText formExpiryDateEditText = CardRegistrationScreen.getBinding(screen).formExpiryDateEditText;
        Intrinsics.checkNotNullExpressionValue(formExpiryDateEditText, "binding.formExpiryDateEditText");
        ViewUtilsKt2.deselect(formExpiryDateEditText);
    }

    @Override
    public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        // The whole current text is formatted, not only the changed range, so start, before and
        // count are not used.
        String formattedExpiryDate = CardRegistrationScreen.getViewModel(screen).formatExpiryDate(s.toString());

        // Limit the expiry date to five characters
        if (formattedExpiryDate.length() > 5) {
            formattedExpiryDate = formattedExpiryDate.substring(0, 5);
            Intrinsics.checkNotNullExpressionValue(formattedExpiryDate, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }

        // setText below fires this watcher again with the new text. The cycle stops once
        // formatting that text gives back the same string.
        if (Intrinsics.areEqual(s.toString(), formattedExpiryDate)) {
            return;
        }

        CardRegistrationScreen.getBinding(screen).formExpiryDateEditText.setText(formattedExpiryDate);

        // Move the cursor to the end of the new text
        CardRegistrationScreen.getBinding(screen).formExpiryDateEditText.setSelection(formattedExpiryDate.length());
    }
}
