/*
 * Builder lambda that copies the fields of a captured CreditCard2 onto an Account3.AccountBuilder
 * and marks the account as AccountType.CreditCard. Function1.invoke casts its argument to the
 * builder, runs the configuration and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreditCardAccountConfigurer2 extends Lambda implements Function1 {
    final CreditCard2 source;

    public CreditCardAccountConfigurer2(CreditCard2 source) {
        super(1);
        this.source = source;
    }

    public final void configureCreditCardAccount(@NotNull Account3.AccountBuilder account) {
        Intrinsics.checkNotNullParameter(account, "$this$Account");
        account.setAccountId(source.getId());
        account.setAccountName(source.getDisplayName());
        account.setAccountType(AccountType.CreditCard);
        // The amount combines the available balance with the card currency, not the current
        // balance.
        account.setAmount(PublisherAdaptersKt.create(source.getAvailableBalance(), source.getCurrency()));
        account.setAccountTypeName(source.getProductTypeName());
        account.setAccountNumber(source.getCreditCardAccountNumber());
        // State and user preferences are nested objects that may be absent; when either is null
        // the matching builder field is set to null instead of throwing.
        ProductState accountLimit = source.getState();
        account.setState(accountLimit != null ? accountLimit.getState() : null);
        UserPreferences2 extraFieldData = source.getUserPreferences();
        account.setFavoriteAccount(extraFieldData != null ? extraFieldData.getFavorite() : null);
    }

    @Override
    public Object invoke(Object value) {
        configureCreditCardAccount((Account3.AccountBuilder) value);
        return Unit.INSTANCE;
    }
}
