/*
 * Supplies the account details screen title as plain text: each call reads the deferred title from
 * the screen's view model and resolves it against the screen's context, so the text is produced
 * only when asked for.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsTitleSupplier extends Lambda<CharSequence> implements Function0<CharSequence> {
    final AccountDetailsScreen screen;

    public AccountDetailsTitleSupplier(AccountDetailsScreen accountDetailsScreen) {
        super(0);
        this.screen = accountDetailsScreen;
    }

    @Override
    @NotNull
    public final CharSequence invoke() {
        AccountDetailsScreen accountDetailsScreen = this.screen;
        DeferredText title = AccountDetailsScreen.peekViewModel(accountDetailsScreen).getAccountsScreen().getAccountDetailsScreenTitle();
        Context context = accountDetailsScreen.requireContext();
        // requireContext throws when the fragment has no context, so invoke must run only while
        // the screen is attached.
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        return title.resolve(context);
    }
}
