/*
 * Finds the class descriptor behind an annotation and returns its name. It returns null when no
 * descriptor is found or when the descriptor is an error type.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TypeResolver {

    @Nullable
    public static AnnotationName resolveDescriptor(@NotNull AnnotationEntry annotation) {
        ClassDescriptor5 descriptor = DescriptorLookup.annotationClassOf(annotation);
        if (descriptor == null) {
            return null;
        }
        if (ErrorTypes.isError(descriptor)) {
            descriptor = null;
        }
        if (descriptor == null) {
            return null;
        }
        return DescriptorLookup.nameOf(descriptor);
    }
}
