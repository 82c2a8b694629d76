/*
 * Builds the view-model arguments for an account details screen on demand, as a zero-argument
 * Kotlin function. Each call to invoke reads the screen's arguments again. It takes an id string
 * and a wrapped parcelable, and passes on the wrapper's value, or null when no parcelable is
 * stored under that key.
 */
package com.galdalor.android.identity;


import kotlin.jvm.internal.Lambda;
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public final class AccountDetailsArgsFactory extends Lambda<AccountDetailsViewModelArgs> implements Function0<AccountDetailsViewModelArgs> {
    /**
     * The screen whose arguments are read; they are read at each invoke, not copied here.
     */
    final AccountDetailsScreen receiver;

    public AccountDetailsArgsFactory(final AccountDetailsScreen accountDetailsScreen) {
        super(0);
        this.receiver = accountDetailsScreen;
    }

    @Override
    @NotNull
    public final AccountDetailsViewModelArgs invoke() {
        ParcelHolder parcelable;
        return new AccountDetailsViewModelArgs(this.receiver.requireArguments().getString("extra_account_details_args_id"),
                (parcelable = (ParcelHolder) this.receiver.requireArguments().getParcelable(AccountDetailsScreen.EXTRA_ACCOUNT_DETAILS_ARGS))
                != null ? parcelable.getValue() : null);
    }
}
