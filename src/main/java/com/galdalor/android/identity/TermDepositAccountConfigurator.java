/*
 * Builder function that copies a SearchResultDetails into an Account3.AccountBuilder and always
 * marks the account as a term deposit. invoke casts its argument to the builder, runs configure
 * and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TermDepositAccountConfigurator extends Lambda implements Function1 {
    final SearchResultDetails investmentAccount;

    public TermDepositAccountConfigurator(SearchResultDetails investmentAccount) {
        super(1);
        this.investmentAccount = investmentAccount;
    }

    public final void configure(@NotNull Account3.AccountBuilder $this$Account) {
        // A null builder fails here, before any setter runs.
        Intrinsics.checkNotNullParameter($this$Account, "$this$Account");

        $this$Account.setAccountId(this.investmentAccount.getId());
        $this$Account.setAccountName(this.investmentAccount.getName());
        $this$Account.setAccountType(AccountType.TermDeposit);
        // The amount combines the booked balance with the account currency through
        // PublisherAdaptersKt.create.
        $this$Account.setAmount(PublisherAdaptersKt.create(this.investmentAccount.getBookedBalance(), this.investmentAccount.getCurrency()));
        $this$Account.setBban(this.investmentAccount.getBBAN());
        $this$Account.setIban(this.investmentAccount.getIBAN());

        // State and favorite flag are optional: when the nested state or preferences object is
        // absent, the builder receives null instead of failing.
        final ProductState productState = this.investmentAccount.getState();
        $this$Account.setState(productState != null ? productState.getState() : null);

        final UserPreferences2 userPreferences = this.investmentAccount.getUserPreferences();
        $this$Account.setFavoriteAccount(userPreferences != null ? userPreferences.getFavorite() : null);
    }

    @Override
    public Object invoke(Object builder) {
        this.configure((Account3.AccountBuilder) builder);
        return Unit.INSTANCE;
    }
}
