package com.galdalor.android.identity;

import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScopedResolver extends Lambda implements Function0 {

    final InstantiatorViewModelFactory factory;
    final KClass classDescriptor;

    public ScopedResolver(InstantiatorViewModelFactory instantiatorViewModelFactory, KClass classDescriptor3) {
        super(0);
        this.factory = instantiatorViewModelFactory;
        this.classDescriptor = classDescriptor3;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // Works lazily: the descriptor is mapped to a Java class and instantiated on every invoke,
        // not at construction.
        return InstantiatorViewModelFactory.getInstantiator(this.factory).instantiate(ClassMapping.toJavaClass(this.classDescriptor));
    }
}
