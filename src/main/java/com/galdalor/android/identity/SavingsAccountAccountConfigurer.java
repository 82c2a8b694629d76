/*
 * Account builder block for a savings account: invoke casts its argument to
 * Account3.AccountBuilder, runs configure and returns Unit, and configure copies the captured
 * SavingsAccount2 onto the builder.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Copies a savings account's fields into an account builder. The account type is always SavingsAccount.
 */
public final class SavingsAccountAccountConfigurer extends Lambda implements Function1 {
    final SavingsAccount2 source;

    public SavingsAccountAccountConfigurer(SavingsAccount2 source) {
        super(1);
        this.source = source;
    }

    public final void configure(@NotNull Account3.AccountBuilder $this$Account) {
        Intrinsics.checkNotNullParameter($this$Account, "$this$Account");
        $this$Account.setAccountId(this.source.getId());
        $this$Account.setAccountName(this.source.getName());
        $this$Account.setAccountType(AccountType.SavingsAccount);
        $this$Account.setAccountTypeName(this.source.getProductTypeName());
        // The amount pairs the booked balance with the account's currency through
        // PublisherAdaptersKt.create.
        $this$Account.setAmount(PublisherAdaptersKt.create(this.source.getBookedBalance(), this.source.getCurrency()));
        $this$Account.setBban(this.source.getBban());
        $this$Account.setIban(this.source.getIban());
        final ProductState productState = this.source.getState();
        // A missing state object sets a null state rather than leaving the builder's value
        // untouched; the favorite flag below does the same when user preferences are missing.
        $this$Account.setState(productState != null ? productState.getState() : null);
        final UserPreferences2 userPreferences = this.source.getUserPreferences();
        $this$Account.setFavoriteAccount(userPreferences != null ? userPreferences.getFavorite() : null);
    }

    @Override
    public Object invoke(Object builder) {
        // Any argument that is not an Account3.AccountBuilder fails here with a
        // ClassCastException.
        configure((Account3.AccountBuilder) builder);
        return Unit.INSTANCE;
    }
}
