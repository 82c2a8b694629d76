/*
 * Two-argument function reference bound to a StrictSupertypeChecker receiver. invoke casts both
 * arguments to KotlinType and delegates to the checker's isStrictSupertype through its access$
 * accessor, returning the boxed Boolean. getName, getOwner and getSignature describe the
 * referenced method for reflection.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class IsStrictSupertypeFunction extends FunctionReferenceBase implements BinaryFunction {
    public IsStrictSupertypeFunction(Object strictSupertypeChecker) {
        super(2, strictSupertypeChecker);
    }

    @NotNull
    public final Boolean checkStrictSupertype(@NotNull KotlinType p0, @NotNull KotlinType p1) {
        Intrinsics.p(p0, "p0");
        Intrinsics.p(p1, "p1");
        return StrictSupertypeChecker.access$isStrictSupertype((StrictSupertypeChecker) this.receiver, p0, p1);
    }

    @Override
    @NotNull
    public final String getName() {
        return "isStrictSupertype";
    }

    @Override
    @NotNull
    public final ItemProvider getOwner() {
        return Reflection.d(StrictSupertypeChecker.class);
    }

    @Override
    @NotNull
    public final String getSignature() {
        // JVM descriptor of the target: two KotlinType parameters and a boolean (Z) return.
        return "isStrictSupertype(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z";
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return checkStrictSupertype((KotlinType) obj, (KotlinType) obj2);
    }
}
