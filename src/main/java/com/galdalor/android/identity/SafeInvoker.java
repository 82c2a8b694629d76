package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
public final class SafeInvoker extends Lambda implements NoArgFunction {
    final NoArgFunction block;
    final NoArgFunction fallbackCondition;

    public SafeInvoker(NoArgFunction block, NoArgFunction fallbackCondition) {
        super(0);
        this.block = block;
        this.fallbackCondition = fallbackCondition;
    }

    @Override
    public final Object invoke() {
        try {
            return this.block.invoke();
        } catch (Exception e) {
            if ((Boolean) this.fallbackCondition.invoke()) {
                throw new EmptyRuntimeException();
            }
            throw e;
        }
    }
}
