/*
 * No-argument function that resolves a descriptor through ResultOwner.resolveDescriptor for the
 * captured owner on each call; the result may be null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class ClassDescriptorProvider extends LambdaBase implements NoArgBlock {
    final ResultOwner descriptor;

    public ClassDescriptorProvider(ResultOwner resultOwner) {
        super(0);
        this.descriptor = resultOwner;
    }

    @Override
    @Nullable
    public final kotlin.reflect.jvm.internal.impl.descriptors.b invoke() {
        return ResultOwner.resolveDescriptor(this.descriptor);
    }
}
