package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class CardsManagementStateHolderFactory extends LambdaBase implements BinaryFunction {
    final DependencyScope scope;

    public CardsManagementStateHolderFactory(DependencyScope scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final CardsManagementStateHolder create(@NotNull DependencyScope $this$factory, @NotNull InjectionParameters parameters) {
        NullChecks.checkParameter($this$factory, "$this$factory");
        NullChecks.checkParameter(parameters, "parameters");
        DependencyScope scope = this.scope;
        CreatorFactory creatorFactory = new CreatorFactory(parameters);
        // A holder registered in the scope takes precedence over the default.
        CardsManagementStateHolder stateHolder = (CardsManagementStateHolder) scope.getOrNull(ClassReferences.kotlinClass(CardsManagementStateHolder.class), null, creatorFactory);
        // The first injection parameter is read and cast on every call, even when a holder was
        // found. It must be a NavController.
        NavController navController = (NavController) parameters.getFirst();
        return stateHolder == null ? new DefaultCardsManagementStateHolder(navController) : stateHolder;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((DependencyScope) o, (InjectionParameters) o1);
    }
}
