package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ContactListProvider extends LambdaBase implements SingleArgBlock {
    final AccountListMapper owner;

    public ContactListProvider(AccountListMapper accountListMapper) {
        this.owner = accountListMapper;
        super(1);
    }

    @NotNull
    public final List<QuickActionButtonConfiguration> buildActions(@NotNull LoanProduct loanProduct) {
        KtIntrinsics.checkParameterNotNull(loanProduct, "it");
        // Builds the default quick actions for this loan, then the journey configuration resolves
        // the final list from them.
        return AccountListMapper.getJourneyConfiguration(this.owner).getAccountsConfiguration().getQuickActionsConfiguration().resolve(QuickActionDsl.quickActions(new QuickActionsInitializer(loanProduct, this.owner)));
    }

    @Override
    public Object invoke(Object obj) {
        return buildActions((LoanProduct) obj);
    }
}
