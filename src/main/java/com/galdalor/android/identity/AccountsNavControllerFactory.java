/*
 * Zero-argument function that wraps the held accounts screen's navigation controller as Koin
 * definition parameters, so whatever is resolved with them receives that controller.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountsNavControllerFactory extends Lambda implements Function0 {

    final AccountsScreen screen;

    public AccountsNavControllerFactory(AccountsScreen accountsScreen) {
        super(0);
        screen = accountsScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // The controller is looked up on each call, not at construction, so the screen must
        // already be attached to a navigation host when this runs.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(screen));
    }
}
