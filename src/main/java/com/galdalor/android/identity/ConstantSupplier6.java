package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Supplier that returns the same holder instance on every call.
 */
public final class ConstantSupplier6 extends KotlinLambda implements Function0 {
    final ParametersHolder value;

    public ConstantSupplier6(ParametersHolder parametersHolder) {
        super(0);
        value = parametersHolder;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return value;
    }
}
