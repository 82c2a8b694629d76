/*
 * Declares a lookup from an AnnotationName to an annotation object, or null when there is none.
 * Its companion singleton holds one shared default, a MapAnnotationLookup built from fza.z().
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnnotationLookup {

    @NotNull
    public final static Companion COMPANION = Companion.INSTANCE;

    @Nullable
    Object findAnnotation(@NotNull AnnotationName annotationName);

    final class Companion {

        @NotNull
        private final static AnnotationLookup DEFAULT;
        final static Companion INSTANCE;

        private Companion() {
        }

        @NotNull
        public final AnnotationLookup getDefault() {
            return DEFAULT;
        }

        static {
            Companion companion = new Companion();
            // INSTANCE and DEFAULT are each assigned once in this static block, so getDefault
            // returns the same object on every call.
            INSTANCE = companion;
            DEFAULT = new MapAnnotationLookup(fza.z());
        }
    }
}
