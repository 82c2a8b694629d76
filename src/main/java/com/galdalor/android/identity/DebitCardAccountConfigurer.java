/*
 * One-argument function that fills an Account3.AccountBuilder from a DebitCard2 captured at
 * construction and always sets the account type to DebitCard. invoke casts its argument to the
 * builder and copies the card's id, display name, product type name and number. It then copies the
 * nested state and favourite flag and returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DebitCardAccountConfigurer extends Lambda implements Function1 {

    public DebitCardAccountConfigurer(DebitCard2 d) {
        super(1);
        this.source = d;
    }

    final DebitCard2 source;

    public final void configureAccount(@NotNull Account3.AccountBuilder $this$Account) {
        Intrinsics.checkNotNullParameter($this$Account, "$this$Account");
        $this$Account.setAccountId(this.source.getId());
        $this$Account.setAccountName(this.source.getDisplayName());
        $this$Account.setAccountType(AccountType.DebitCard);
        $this$Account.setAccountTypeName(this.source.getProductTypeName());
        $this$Account.setAccountNumber(this.source.getNumber());
        // A card without a ProductState still calls setState, passing null rather than leaving the
        // builder untouched.
        ProductState state = this.source.getState();
        $this$Account.setState(state != null ? state.getState() : null);
        // Likewise, missing user preferences set the favourite flag to null, not false.
        UserPreferences2 userPreferences = this.source.getUserPreferences();
        $this$Account.setFavoriteAccount(userPreferences != null ? userPreferences.getFavorite() : null);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not an AccountBuilder fails here with a ClassCastException.
        configureAccount((Account3.AccountBuilder) obj);
        return Unit.INSTANCE;
    }
}
