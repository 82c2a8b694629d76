/*
 * Supplies Koin definition parameters that hold the navigation controller of one accounts screen,
 * so a dependency resolved for that screen gets the controller it must navigate with.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountsNavigationProvider extends Lambda implements Function0 {

    final AccountsScreen screen;

    public AccountsNavigationProvider(AccountsScreen screen) {
        super(0);
        this.screen = screen;
    }

    /**
     * The controller is looked up on every invocation, not at construction, so the screen must
     * already be hosted in a navigation graph when resolution runs.
     */
    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
    }

}
