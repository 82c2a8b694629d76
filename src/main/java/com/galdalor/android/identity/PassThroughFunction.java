package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

/**
 * Identity function: invoke returns its argument unchanged, null included. Use the shared
 * instance.
 */
public final class PassThroughFunction extends LambdaBase implements OneArgFunction {

    public static final PassThroughFunction instance;

    static {
        instance = new PassThroughFunction();
    }

    public PassThroughFunction() {
        super(1);
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable final Object argument) {
        return argument;
    }
}
