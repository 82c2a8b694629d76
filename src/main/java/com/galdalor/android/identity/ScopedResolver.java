/*
 * A zero-argument lambda that, when invoked, asks the factory's instantiator for an instance of
 * the Java class matching the stored class descriptor.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ScopedResolver extends LambdaBase implements v88 {

    final InstantiatorViewModelFactory factory;
    final ClassDescriptor3 classDescriptor;

    public ScopedResolver(InstantiatorViewModelFactory instantiatorViewModelFactory, ClassDescriptor3 classDescriptor3) {
        super(0);
        this.factory = instantiatorViewModelFactory;
        this.classDescriptor = classDescriptor3;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // The instantiator is fetched from the factory and the descriptor converted to a Java
        // class on every call, not when the resolver is built.
        return InstantiatorViewModelFactory.getInstantiator(this.factory).instantiate(ClassMapping.toJavaClass(this.classDescriptor));
    }
}
