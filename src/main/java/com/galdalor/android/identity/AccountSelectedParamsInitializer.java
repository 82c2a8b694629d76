/*
 * A one-argument function object that fills an account-selected exit navigation params builder
 * from a chosen account row. On invoke it casts its argument to the builder, sets the account
 * resolved through the fragment's accounts view model and the row's parcelable product, and
 * returns Unit. The fragment and the row model are captured at construction and read again on
 * every call.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountSelectedParamsInitializer extends Lambda implements Function1 {
    final AccountsTileFragment presenter;
    final AccountViewHolderModel accountSelection;

    public AccountSelectedParamsInitializer(AccountsTileFragment presenter, AccountViewHolderModel accountSelection) {
        super(1);
        this.presenter = presenter;
        this.accountSelection = accountSelection;
    }

    public final void configureNavigationParams(@NotNull AccountSelectedExitNavigationParams.Builder AccountsScreenAccountSelectedExitNavigationParams) {
        Intrinsics.checkNotNullParameter(AccountsScreenAccountSelectedExitNavigationParams, "$this$AccountsScreenAccountSelectedExitNavigationParams");
        // The account is not read from the row directly; it comes from resolveAccount, which gets
        // the row's account id together with its account type.
        AccountsScreenAccountSelectedExitNavigationParams.setAccount(AccountsTileFragment.getAccountsViewModel(this.presenter).resolveAccount(this.accountSelection.getFinancialInstitutionProductRowItem().getAccountRowItem().getAccountId(), this.accountSelection.getAccountType()));
        AccountsScreenAccountSelectedExitNavigationParams.setProduct(this.accountSelection.getParcelableProduct());
    }

    @Override
    public Object invoke(Object builder) {
        // An argument that is not a builder fails this cast with ClassCastException.
        this.configureNavigationParams((AccountSelectedExitNavigationParams.Builder)builder);
        return Unit.INSTANCE;
    }
}
