/*
 * A one-argument lambda that fills an account builder from the stored product source, always with
 * the Loan account type. It copies the id, name, booked balance paired with currency, BBAN, IBAN,
 * state and favorite flag.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoanAccountConfigurator extends Lambda implements Function1 {
    final DescriptionSource source;

    public LoanAccountConfigurator(DescriptionSource loanProduct) {
        super(1);
        this.source = loanProduct;
    }

    public final void configure(@NotNull Account3.AccountBuilder AccountBuilder) {
        Intrinsics.checkNotNullParameter(AccountBuilder, "$this$Account");
        AccountBuilder.setAccountId(this.source.getId());
        AccountBuilder.setAccountName(this.source.getName());
        AccountBuilder.setAccountType(AccountType.Loan);
        AccountBuilder.setAmount(PublisherAdaptersKt.create(this.source.getBookedBalance(), this.source.getCurrency()));
        AccountBuilder.setBban(this.source.getBBAN());
        AccountBuilder.setIban(this.source.getIBAN());
        ProductState productState = this.source.getState();
        // A missing product state passes null to the setter rather than skipping it, so any value
        // set earlier is overwritten; the same holds for missing user preferences below.
        AccountBuilder.setState(productState != null ? productState.getState() : null);
        UserPreferences2 userPreferences = this.source.getUserPreferences();
        AccountBuilder.setFavoriteAccount(userPreferences != null ? userPreferences.getFavorite() : null);
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        // The argument must be an Account3.AccountBuilder, or the cast throws; the result is
        // always Unit.
        configure((Account3.AccountBuilder) obj);
        return Unit.INSTANCE;
    }
}
