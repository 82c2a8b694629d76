/*
 * Wraps a bound TypeEqualityChecker as a two-argument function reference. Invoke casts both
 * arguments to ClassifierRef, null-checks them and forwards them to the receiver's b. getName,
 * getOwner and getSignature describe the referenced function for reflection.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EqualTypesFunction extends FunctionReference implements BinaryFunction {
    public EqualTypesFunction(Object object) {
        super(2, object);
    }

    @Override
    public String getName() {
        return "equalTypes";
    }

    @Override
    public ItemProvider getOwner() {
        return Reflection.getOrCreateKotlinClass(TypeEqualityChecker.class);
    }

    @Override
    public String getSignature() {
        return "equalTypes(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z";
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return this.areEqualTypes(((ClassifierRef)p1), ((ClassifierRef)p2));
    }

    @NotNull
    public final Boolean areEqualTypes(@NotNull ClassifierRef p1, @NotNull ClassifierRef p2) {
        // A null argument throws here, with a message naming p0 or p1, before the receiver is
        // reached.
        Intrinsics.checkNotNullParameter(p1, "p0");
        Intrinsics.checkNotNullParameter(p2, "p1");
        return ((TypeEqualityChecker)this.receiver).b(p1, p2);
    }
}
