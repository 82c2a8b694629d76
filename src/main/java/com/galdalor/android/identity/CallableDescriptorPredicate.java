/*
 * Predicate telling whether a declaration element is a callable descriptor; it is the takeWhile
 * condition when a class's parents are walked to collect captured type parameters.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

import org.jetbrains.annotations.NotNull;

public final class CallableDescriptorPredicate extends Lambda implements SingleArgBlock {

    public static final CallableDescriptorPredicate INSTANCE = new CallableDescriptorPredicate();

    public CallableDescriptorPredicate() {
        super(1);
    }

    @NotNull
    public final Boolean isCallable(@NotNull DeclarationElement it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Boxed because the generic function interface returns Object.
        return Boolean.valueOf(it instanceof CallableDescriptor);
    }

    @Override
    public Object invoke(Object value) {
        return this.isCallable((DeclarationElement) value);
    }

}
