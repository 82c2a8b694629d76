/*
 * Zero-argument function that returns the CallableDescriptor2 given at construction, typed as
 * FunctionDescriptorView, on every call.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class StoredValueProvider extends Lambda implements Function0<FunctionDescriptorView> {
    final CallableDescriptor2 $owner;

    public StoredValueProvider(CallableDescriptor2 owner) {
        super(0);
        this.$owner = owner;
    }

    @Override
    @NotNull
    public final FunctionDescriptorView invoke() {
        return this.$owner;
    }
}
