package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a FinancialViewModel from the first parameter, the configuration and the result handler.
 */
public final class FinancialViewModelCreator extends LambdaBase implements BinaryFunction {

    final Scope2 scope;

    public FinancialViewModelCreator(Scope2 scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final FinancialViewModel createViewModel(@NotNull Scope2 viewModel, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // The first parameter must be a List. Any other type throws ClassCastException here.
        List list = (List) parameters.component1();
        // The configuration comes from the captured scope, while the handler comes from the
        // receiver scope. These may be different scopes.
        CardsManagementConfiguration cardsManagementConfiguration = (CardsManagementConfiguration) scope.get(Reflection.getOrCreateKotlinClass(CardsManagementConfiguration.class), null, null);
        return new FinancialViewModel(list, cardsManagementConfiguration, (ResultHandler3) viewModel.get(Reflection.getOrCreateKotlinClass(ResultHandler3.class), null, null));
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return createViewModel((Scope2) receiver, (ParametersHolder) params);
    }
}
