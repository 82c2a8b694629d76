/*
 * A zero-argument function that, each time it is invoked, asks ResultOwner to compute the
 * descriptor collection for the owner it was given.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class ClassDescriptorsProvider extends LambdaBase implements Function0 {
    final ResultOwner screen;

    public ClassDescriptorsProvider(ResultOwner resultOwner) {
        super(0);
        this.screen = resultOwner;
    }

    /**
     * Nothing is cached here, so every invoke runs ResultOwner.computeDescriptors again.
     */
    @Override
    @NotNull
    public final Collection<kotlin.reflect.jvm.internal.impl.descriptors.b> invoke() {
        return ResultOwner.computeDescriptors(this.screen);
    }
}
