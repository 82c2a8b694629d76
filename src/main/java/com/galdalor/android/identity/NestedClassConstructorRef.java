/*
 * Constructor reference to the inner class ResultOwner.Nested, bound to a receiver: invoke casts
 * its argument to KotlinTypeRefiner and builds a Nested on the receiver, which must be a
 * ResultOwner, while getName and getSignature describe that constructor for reflection.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NestedClassConstructorRef extends FunctionReference implements Function1 {
    public NestedClassConstructorRef(Object obj) {
        super(1, obj);
    }

    @NotNull
    public final ResultOwner.Nested createNested(@NotNull KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.p(kotlinTypeRefiner, "p0");
        return ((ResultOwner) this.receiver).new Nested(kotlinTypeRefiner);
    }

    @Override
    @NotNull
    public final String getName() {
        return "<init>";
    }

    @Override
    @NotNull
    public final ItemProvider getOwner() {
        return Reflection.d(ResultOwner.Nested.class);
    }

    @Override
    @NotNull
    public final String getSignature() {
        // The enclosing instance is the first descriptor parameter, as inner-class constructors
        // take it implicitly.
        return "<init>(Lorg/jetbrains/kotlin/serialization/deserialization/descriptors/DeserializedClassDescriptor;Lorg/jetbrains/kotlin/types/checker/KotlinTypeRefiner;)V";
    }

    @Override
    public Object invoke(Object obj) {
        return createNested((KotlinTypeRefiner) obj);
    }
}
