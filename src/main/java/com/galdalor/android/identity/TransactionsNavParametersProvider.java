/*
 * Koin parameter lambda. Each invocation looks up the NavController for the captured transactions
 * screen fragment and wraps it as the single definition parameter.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies parameters built from the screen's navigation controller.
public final class TransactionsNavParametersProvider extends Lambda
        implements Function0 {
    final TransactionsScreen screen;

    public TransactionsNavParametersProvider(TransactionsScreen transactionsScreen) {
        super(0);
        this.screen = transactionsScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // findNavController throws IllegalStateException when the fragment has no NavController.
        // So this lambda should run only while the screen sits inside a navigation host.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
    }
}
