/*
 * Text watcher that rewrites the card holder name view of a PaymentCardView after each text
 * change, turning every newline into a space. The before and after callbacks do nothing.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import android.text.Editable;
import android.text.TextWatcher;

import com.galdalor.android.design.card.PaymentCardView;

import org.jetbrains.annotations.Nullable;

/**
 * Replaces newlines in the card holder name with spaces.
 */
public final class CardHolderNameWatcher implements TextWatcher {
    final PaymentCardView cardView;

    public CardHolderNameWatcher(PaymentCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
        if (s != null) {
            // setText runs only when a newline is present. For example, "A\nB" becomes "A B". If
            // this watcher is on that same view, the new text has no newline, so the re-entrant
            // call stops at this check.
            if (StringsKt.contains(s, "\n", false)) {
                this.cardView.getCardHolderNameTextView().setText(StringsKt.replace(s
								.toString(), "\n", " ", false));
            }
        }
    }
}
