/*
 * Predicate that is true when a declaration element is not an instance of the tested descriptor
 * type; it is the filter step when type parameters of enclosing callables are collected.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NonClassDescriptorPredicate extends Lambda implements SingleArgBlock {

    public static final NonClassDescriptorPredicate INSTANCE = new NonClassDescriptorPredicate();

    public NonClassDescriptorPredicate() {
        super(1);
    }

    @NotNull
    public final Boolean isNotClassDescriptor(@NotNull DeclarationElement it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Boxed so it can be returned through the generic function interface.
        return Boolean.valueOf(!(it instanceof kotlin.reflect.jvm.internal.impl.descriptors.c));
    }

    @Override
    public Object invoke(Object value) {
        return this.isNotClassDescriptor((DeclarationElement) value);
    }

}
