package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen;

import org.jetbrains.annotations.NotNull;

/**
 * Each invoke looks up the controller again. findNavController throws IllegalStateException when
 * the screen has no NavController yet.
 */
public final class AccountsNavControllerFactory extends x0a implements v88 {

    final AccountsScreen screen;

    public AccountsNavControllerFactory(AccountsScreen accountsScreen) {
        super(0);
        screen = accountsScreen;
    }

    @Override
    @NotNull
    public final v26 invoke() {
        return w26.b(FragmentKt.findNavController(screen));
    }
}
