/*
 * Koin definition block that builds a FinancialViewModel from a list passed at request time plus
 * two dependencies resolved from scopes.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FinancialViewModelCreator extends Lambda implements Function2 {

    final Scope scope;

    public FinancialViewModelCreator(Scope scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final FinancialViewModel createViewModel(@NotNull Scope viewModel, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // The first definition parameter must be a List; any other type fails this cast.
        List list = (List) parameters.get(0);
        // The configuration comes from the scope captured at construction, not from the receiver
        // scope given at call time.
        CardsManagementConfiguration cardsManagementConfiguration = (CardsManagementConfiguration) scope.get(Reflection.getOrCreateKotlinClass(CardsManagementConfiguration.class), null, null);
        // The result handler, by contrast, is resolved from the receiver scope, with no qualifier
        // and no parameters.
        return new FinancialViewModel(list, cardsManagementConfiguration, (ResultHandler3) viewModel.get(Reflection.getOrCreateKotlinClass(ResultHandler3.class), null, null));
    }

    /**
     * Function2 entry point: casts the receiver and the parameters, then returns the created view
     * model.
     */
    @Override
    public Object invoke(Object receiver, Object params) {
        return createViewModel((Scope) receiver, (DefinitionParameters) params);
    }
}
