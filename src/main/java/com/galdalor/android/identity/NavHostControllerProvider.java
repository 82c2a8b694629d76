/*
 * Supplies Koin parameters for an account statement list screen: when invoked, it finds the
 * captured fragment's NavController and wraps it as the only definition parameter.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavHostControllerProvider extends Lambda implements Function0 {
    final AccountStatementListScreen screen;

    public NavHostControllerProvider(AccountStatementListScreen accountStatementListScreen) {
        super(0);
        this.screen = accountStatementListScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // Looked up on each call, so invoke only once the fragment is inside a navigation host, or
        // findNavController throws IllegalStateException.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
    }
}
