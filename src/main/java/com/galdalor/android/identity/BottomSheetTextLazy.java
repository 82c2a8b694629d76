/*
 * A zero-argument function that finds the bottom-sheet item text view inside the held view and
 * returns it as a MaterialTextView.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BottomSheetTextLazy extends Lambda implements Function0 {
    final View view;
    public BottomSheetTextLazy(final View view) {
        super(0);
        this.view = view;
    }
    @Override
    public final MaterialTextView invoke() {
        // The lookup runs again on every call because nothing is cached here; a missing id gives
        // null, which the cast passes through.
        return (MaterialTextView) this.view.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsAndTransactionsJourney_transactionsScreen_bottomSheetItem_text);
    }
}
