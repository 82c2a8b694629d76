/*
 * Supplies the edit screen's dependencies as a LoanMapper, turning the empty-state marker into
 * null.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.edit_accounts.EditAccountsScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultAccountProvider extends Lambda implements Function0 {
    final EditAccountsScreen $screen;

    public DefaultAccountProvider(EditAccountsScreen editAccountsScreen) {
        super(0);
        this.$screen = editAccountsScreen;
    }

    @Override
    @Nullable
    public final LoanMapper invoke() {
        // areEqual is null-safe, so a null dependency skips this branch and is still returned as
        // null by the second lookup.
        if (Intrinsics.areEqual(EditAccountsScreen.getDependenciesFor(this.$screen), LoanMapper.EmptyState.INSTANCE)) {
            return null;
        }
        // getDependenciesFor is called again here rather than reused, so the value returned comes
        // from this second call.
        return EditAccountsScreen.getDependenciesFor(this.$screen);
    }
}
