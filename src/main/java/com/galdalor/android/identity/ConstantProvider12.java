package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Every invoke returns the same holder captured at construction.
 */
public final class ConstantProvider12 extends KotlinLambda implements Function0 {

    public ConstantProvider12(ParametersHolder parametersHolder) {

        super(0);
        this.value = parametersHolder;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {

        return value;
    }

    final ParametersHolder value;
}
