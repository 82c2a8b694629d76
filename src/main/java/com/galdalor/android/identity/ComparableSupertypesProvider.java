/*
 * Builds the supertype list for the owner: Comparable with its argument replaced by an in-variance
 * projection of the owner's argument type, plus the nullable Any type unless
 * TypeOwner.isRestricted reports the owner as restricted.
 */
package com.galdalor.android.identity;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

public final class ComparableSupertypesProvider extends LambdaBase implements Function0 {
    final TypeOwner owner;

    public ComparableSupertypesProvider(TypeOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final List<KotlinType> invoke() {
        KotlinType defaultType = this.owner.getBuiltIns().getComparable().getDefaultType();
        Intrinsics.o(defaultType, "builtIns.comparable.defaultType");
        List supertypes = EmptyLists.mutableListOf(TypeReplacements.replaceArguments(defaultType, CollectionsUtil2.listOf(new VarianceProjection(Variance.IN_VARIANCE, TypeOwner.getArgumentType(this.owner))), null, 2, null));
        // The list from mutableListOf is appended to here, so it must stay mutable.
        if (!TypeOwner.isRestricted(this.owner)) {
            supertypes.add(this.owner.getBuiltIns().getNullableAnyType());
        }
        return supertypes;
    }
}
