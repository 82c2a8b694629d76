package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class ScreenNavigatorDefinition extends LambdaBase implements BinaryFunction {
    public static final ScreenNavigatorDefinition INSTANCE = new ScreenNavigatorDefinition();

    public ScreenNavigatorDefinition() {
        super(2);
    }

    @NotNull
    public final OverviewNavigation create(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        // The override lookup uses the current scope, not the root scope, and forwards these
        // parameters to it.
        OverviewNavigation navigation = (OverviewNavigation) scope2.getOrNull(Reflection.classOf(OverviewNavigation.class), null, new ConstantSupplier4(parametersHolder));
        // Evaluated regardless of an override, so a first parameter of another type throws here.
        NavController navController = (NavController) parametersHolder.component1();
        return navigation == null ? new OverviewNavigator(navController) : navigation;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope2) o, (ParametersHolder) o1);
    }
}
