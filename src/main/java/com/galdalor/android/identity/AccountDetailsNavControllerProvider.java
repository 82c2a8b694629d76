/*
 * Supplies Koin definition parameters that hold the navigation controller of an account details
 * screen, found by treating the screen as a fragment.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;
import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsNavControllerProvider extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
    final AccountDetailsScreen screen;

    public AccountDetailsNavControllerProvider(AccountDetailsScreen accountDetailsScreen) {
        super(0);
        this.screen = accountDetailsScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // Each invoke looks the controller up again from the screen. findNavController throws if
        // the screen is not inside a navigation host, so this must run only after the screen is
        // attached.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
    }
}
