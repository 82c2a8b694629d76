/*
 * Supplies Koin definition parameters on demand, holding the navigation controller of a
 * transaction details screen fragment.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.TransactionDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransactionDetailsNavControllerProvider extends Lambda implements Function0 {
    final TransactionDetailsScreen screen;

    public TransactionDetailsNavControllerProvider(TransactionDetailsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // The controller is found on each invoke, not at construction. By then the screen must sit
        // inside a navigation host, or findNavController throws IllegalStateException.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(screen));
    }
}
