/*
 * Wraps a fixed CallableDescriptor2 as a no-argument function that returns it on every call.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ProvidedValueLambda extends LambdaBase implements Function0 {
    final CallableDescriptor2 value;

    public ProvidedValueLambda(CallableDescriptor2 value) {
        super(0);
        this.value = value;
    }

    @Override
    @NotNull
    public final FunctionDescriptorView invoke() {
        // Returns the same stored instance each time, with nothing built.
        return value;
    }
}
