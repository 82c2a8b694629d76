/*
 * A no-argument Kotlin function that finds the bottom-sheet item icon inside a held view.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.design.icon.IconView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BottomSheetIconProvider extends Lambda implements Function0 {

    final View view;

    public BottomSheetIconProvider(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final IconView invoke() {
        // The lookup repeats on every call, and yields null when no descendant carries this id.
        return (IconView) this.view.findViewById(
                com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsAndTransactionsJourney_transactionsScreen_bottomSheetItem_icon);
    }
}
