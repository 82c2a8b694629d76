/*
 * Lazily supplies an AccountsAdapter for a TotalBalanceDialogFragment, built from that fragment's
 * mapper.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelLambda extends Lambda implements Function0 {
    final TotalBalanceDialogFragment owner;

    public DefaultViewModelLambda(TotalBalanceDialogFragment totalBalanceDialogFragment) {
        super(0);
        this.owner = totalBalanceDialogFragment;
    }

    @Override
    @NotNull
    public final AccountsAdapter invoke() {
        // Each invoke builds a new adapter, and the mapper is only read at this point, not when
        // the lambda is constructed.
        return new AccountsAdapter(TotalBalanceDialogFragment.getMapper(this.owner));
    }
}
