/*
 * Wraps a Koin parameter lookup: each time it is invoked it finds the navigation controller of the
 * held AccountsScreen and returns it as DefinitionParameters.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountsNavControllerProvider extends Lambda implements Function0 {
    final AccountsScreen screen;

    public AccountsNavControllerProvider(AccountsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // The controller is looked up on every call, not stored in the constructor, so the screen
        // must be attached to a navigation host whenever Koin invokes this; findNavController
        // throws otherwise.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
    }
}
