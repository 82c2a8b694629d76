/*
 * Single-argument function that turns a Class into a TypeReference built from its class reference,
 * two empty lists and a true flag; invoke casts its argument to Class and delegates to toType.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ClassDescriptorFactory extends LambdaBase implements SingleArgBlock {
    public static final ClassDescriptorFactory INSTANCE = new ClassDescriptorFactory();

    public ClassDescriptorFactory() {
        super(1);
    }

    @NotNull
    public final TypeReference toType(@NotNull Class<?> cls) {
        Intrinsics.p(cls, "it");
        return TypeFactory.create(ClassReferences.of(cls), EmptyLists.emptyList(), true, EmptyLists.emptyList());
    }

    @Override
    public Object invoke(Object obj) {
        return toType((Class) obj);
    }
}
