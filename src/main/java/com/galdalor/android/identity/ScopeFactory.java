/*
 * Creates the total balance card item for a TotalBalanceDialogFragment when invoked. It uses the
 * card item factory from the dialog's tile configuration and the dialog's mapper, and reads both
 * at call time.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScopeFactory extends Lambda implements Function0 {
    final TotalBalanceDialogFragment owner;

    public ScopeFactory(TotalBalanceDialogFragment arg1) {
        super(0);
        this.owner = arg1;
    }

    @Override
    @NotNull
    public final TotalBalanceCardItem invoke() {
        return TotalBalanceDialogFragment.getTileConfiguration(this.owner).getCardItemFactory().create(TotalBalanceDialogFragment.getMapper(this.owner));
    }
}
