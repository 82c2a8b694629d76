/*
 * Two extension-style helpers. After null checks on every argument, each passes a class descriptor
 * and a type refiner, plus a type substitution in the first helper, to a static method on fmb.a_4
 * and returns the member scope it produces.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class TypeRefinementKt {
    @NotNull
    public static final MemberScope refineWithSubstitution(@NotNull ClassDescriptor $this$refineWithSubstitution, @NotNull TypeSubstitution typeSubstitution, @NotNull KotlinTypeRefiner kotlinTypeRefiner) {
        // A null argument fails here with an exception naming the parameter, before any
        // delegation; the receiver is reported as "<this>".
        Intrinsics.checkNotNullParameter($this$refineWithSubstitution, "<this>");
        Intrinsics.checkNotNullParameter(typeSubstitution, "typeSubstitution");
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return fmb.a_4.a($this$refineWithSubstitution, typeSubstitution, kotlinTypeRefiner);
    }

    @NotNull
    public static final MemberScope refineType(@NotNull ClassDescriptor $this$refineType, @NotNull KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter($this$refineType, "<this>");
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return fmb.a_4.b($this$refineType, kotlinTypeRefiner);
    }
}
