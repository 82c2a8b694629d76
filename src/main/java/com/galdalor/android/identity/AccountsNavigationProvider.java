package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen;

import org.jetbrains.annotations.NotNull;

/**
 * Looks up the screen's NavController on every call. findNavController throws if the fragment has
 * no NavController yet.
 */
public final class AccountsNavigationProvider extends Lambda implements Function0 {

    final AccountsScreen screen;

    public AccountsNavigationProvider(AccountsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final InjectionParameters invoke() {
        return NavControllerHandles.from(FragmentKt.findNavController(this.screen));
    }

}
