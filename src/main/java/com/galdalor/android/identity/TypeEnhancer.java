/*
 * Hook that may replace a computed Kotlin type for a given class id.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface TypeEnhancer {
    @NotNull
    KotlinType enhance(@NotNull ClassId classId, @NotNull KotlinType kotlinType);

    /**
     * No-op implementation shared as a singleton: it checks that both arguments are non-null and
     * returns the computed type unchanged, ignoring the class id.
     */
    final class NoOpTypeEnhancer implements TypeEnhancer {
        @NotNull
        public static final NoOpTypeEnhancer INSTANCE = new NoOpTypeEnhancer();

        private NoOpTypeEnhancer() {
        }

        @Override
        @NotNull
        public KotlinType enhance(@NotNull ClassId classId, @NotNull KotlinType kotlinType) {
            Intrinsics.checkNotNullParameter(classId, "classId");
            Intrinsics.checkNotNullParameter(kotlinType, "computedType");
            return kotlinType;
        }
    }
}
