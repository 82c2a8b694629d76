/*
 * Adapts a static two-argument call on the held provider into IterableSource2, passing the
 * provider and the element cast to ClassDescriptor5 and returning the Iterable it yields.
 */
package com.galdalor.android.identity;

public final class SupertypesFunction implements IterableSource2 {
    private final kotlin.reflect.jvm.internal.impl.builtins.jvm.f supertypeProvider;

    public SupertypesFunction(kotlin.reflect.jvm.internal.impl.builtins.jvm.f supertypeProvider) {
        this.supertypeProvider = supertypeProvider;
    }

    @Override
    public Iterable iterate(Object obj) {
        return kotlin.reflect.jvm.internal.impl.builtins.jvm.f.j(this.supertypeProvider, (ClassDescriptor5) obj);
    }
}
