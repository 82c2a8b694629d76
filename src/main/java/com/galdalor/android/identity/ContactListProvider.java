/*
 * Maps a LoanProduct to its quick action buttons. It builds quick actions for that product
 * together with the owning mapper, then returns what the quick actions configuration from the
 * owner's journey configuration resolves them to.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactListProvider extends Lambda implements Function1 {
    final AccountListMapper owner;

    public ContactListProvider(AccountListMapper accountListMapper) {
        // Arity 1 matches the single LoanProduct argument.
        super(1);
        this.owner = accountListMapper;
    }

    @NotNull
    public final List<QuickActionButtonConfiguration> buildActions(@NotNull LoanProduct loanProduct) {
        Intrinsics.checkNotNullParameter(loanProduct, "it");
        return AccountListMapper.getJourneyConfiguration(this.owner).getAccountsConfiguration().getQuickActionsConfiguration().resolve(QuickActionDsl.quickActions(new QuickActionsInitializer(loanProduct, this.owner)));
    }

    @Override
    public Object invoke(Object obj) {
        return buildActions((LoanProduct) obj);
    }
}
