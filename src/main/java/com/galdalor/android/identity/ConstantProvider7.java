package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the same captured ParametersHolder on every call; nothing is rebuilt.
 */
public final class ConstantProvider7 extends LambdaBase implements Function0 {
    final ParametersHolder factoryInstance;

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return factoryInstance;
    }
    public ConstantProvider7(ParametersHolder $captured_local_variable$0) {
        super(0);
        this.factoryInstance = $captured_local_variable$0;
    }

}
