package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class JourneyNavigatorDefinition extends LambdaBase implements BinaryFunction {
    public static final JourneyNavigatorDefinition INSTANCE = new JourneyNavigatorDefinition();

    public JourneyNavigatorDefinition() {
        super(2);
    }

    @NotNull
    public final JourneyNavigation create(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        // An override is resolved from the current scope, not the root, and receives the same
        // parameters.
        JourneyNavigation navigation = (JourneyNavigation) scope2.getOrNull(Reflection.classOf(JourneyNavigation.class), null, new ConstantProvider7(parametersHolder));
        // Cast even when an override exists, so the first parameter must always be a NavController
        // or null.
        NavController navController = (NavController) parametersHolder.component1();
        return navigation == null ? new JourneyNavigator(navController) : navigation;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope2) o, (ParametersHolder) o1);
    }
}
