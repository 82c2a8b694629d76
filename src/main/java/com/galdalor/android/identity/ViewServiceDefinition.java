package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class ViewServiceDefinition extends LambdaBase implements BinaryFunction {

    final Scope2 scope;

    public ViewServiceDefinition(Scope2 scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final CardsManagementSummaryViewModel resolveService(@NotNull Scope2 $this$factory, @NotNull InjectionParameters parameters) {
        ParameterChecks.requireParam($this$factory, "$this$factory");
        ParameterChecks.requireParam(parameters, "parameters");
        Scope2 scope = this.scope;
        ConstantSupplier9 supplier = new ConstantSupplier9(parameters);
        // A view model already defined in the scope wins; the parameters are passed on to its
        // lookup.
        CardsManagementSummaryViewModel service = (CardsManagementSummaryViewModel) scope.getOrNull(KotlinClasses.of(CardsManagementSummaryViewModel.class), null, supplier);
        // The first parameter must be a NavController. It is cast even when a view model was
        // found.
        NavController navController = (NavController) parameters.first();
        if (service == null) {
            // Fallback only when the scope has none. NavigateUpAction9 is used as the view model
            // here.
            service = new NavigateUpAction9(navController);
        }
        return service;
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return resolveService((Scope2) receiver, (InjectionParameters) params);
    }

}
