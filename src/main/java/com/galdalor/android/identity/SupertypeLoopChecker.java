/*
 * Hook that receives a type constructor's supertypes, a neighbors function and a loop reporter,
 * and returns the supertypes to keep.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface SupertypeLoopChecker {

    /**
     * No-op implementation: after rejecting null arguments it returns the given collection and
     * never calls either block, so it reports no loops and removes nothing.
     */
    final class Empty implements SupertypeLoopChecker {

        @NotNull
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }

        @Override
        @NotNull
        public Collection<ClassifierRef> checkSupertypes(@NotNull LookupKey lookupKey, @NotNull Collection<? extends ClassifierRef> collection, @NotNull SingleArgBlock singleArgBlock, @NotNull SingleArgBlock singleArgBlock2) {
            Intrinsics.checkNotNullParameter(lookupKey, "currentTypeConstructor");
            Intrinsics.checkNotNullParameter(collection, "superTypes");
            Intrinsics.checkNotNullParameter(singleArgBlock, "neighbors");
            Intrinsics.checkNotNullParameter(singleArgBlock2, "reportLoop");
            // The cast only changes the static type; the same collection object is returned.
            return (Collection<ClassifierRef>) collection;
        }
    }

    @NotNull
    Collection<ClassifierRef> checkSupertypes(@NotNull LookupKey lookupKey, @NotNull Collection<? extends ClassifierRef> collection, @NotNull SingleArgBlock singleArgBlock, @NotNull SingleArgBlock singleArgBlock2);
}
