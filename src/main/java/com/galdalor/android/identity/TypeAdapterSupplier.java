/*
 * Supplies a value for a fixed Type by asking the resolver each time get is called.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Type;

public final class TypeAdapterSupplier implements ValueSupplier2 {
    final GsonInstance factory;
    final TypeResolver2 registry;
    final Type type;

    public TypeAdapterSupplier(GsonInstance gsonInstance, TypeResolver2 typeResolver2, Type type2) {
        this.factory = gsonInstance;
        this.registry = typeResolver2;
        this.type = type2;
    }

    @Override
    public Object get() {
        // Each get resolves again, and nothing is cached here.
        return this.registry.resolve(this.type);
    }
}
