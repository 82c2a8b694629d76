/*
 * Describes a declaration that carries annotations, lets callers look one up by name, and reports
 * whether it is inline.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnnotatedDeclaration extends Marker9 {
    @NotNull
    Collection<AnnotationDescriptor> getAnnotations();

    @Nullable
    AnnotationDescriptor findAnnotation(@NotNull AnnotationName annotationName);

    boolean isInline();
}
