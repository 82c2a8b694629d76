/*
 * Supplies the block that fills an Account3 builder from an InvestmentAccount3: ids, names,
 * identifiers, and an amount made from the current investment value and currency. invoke casts and
 * calls configure. The product state and user preferences are unwrapped with null checks, so a
 * missing one leaves that builder field null instead of throwing.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Copies an investment account's fields into an account builder. The account type is always InvestmentAccount.
 */
public final class InvestmentAccountAccountConfigurer extends Lambda implements Function1 {
    final InvestmentAccount3 source;

    public InvestmentAccountAccountConfigurer(InvestmentAccount3 source) {
        super(1);
        this.source = source;
    }

    public final void configure(@NotNull Account3.AccountBuilder $this$Account) {
        Intrinsics.checkNotNullParameter($this$Account, "$this$Account");
        $this$Account.setAccountId(this.source.getId());
        $this$Account.setAccountName(this.source.getName());
        // Fixed rather than read from the source, so the product type name below is the only
        // per-product type label.
        $this$Account.setAccountType(AccountType.InvestmentAccount);
        $this$Account.setAccountTypeName(this.source.getProductTypeName());
        // Value and currency are combined in a single call, so the amount carries the account's
        // own currency.
        $this$Account.setAmount(PublisherAdaptersKt.create(this.source.getCurrentInvestmentValue(), this.source.getCurrency()));
        $this$Account.setBban(this.source.getBBAN());
        $this$Account.setIban(this.source.getIBAN());
        final ProductState productState = this.source.getState();
        $this$Account.setState(productState != null ? productState.getState() : null);
        final UserPreferences2 userPreferences = this.source.getUserPreferences();
        $this$Account.setFavoriteAccount(userPreferences != null ? userPreferences.getFavorite() : null);
    }

    @Override
    public Object invoke(Object builder) {
        // A receiver of another type throws ClassCastException before any field is set.
        configure((Account3.AccountBuilder) builder);
        return Unit.INSTANCE;
    }
}
