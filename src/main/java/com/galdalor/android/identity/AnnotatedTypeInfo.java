/*
 * Annotation view of a type that answers presence, listing and lookup queries, and exposes through
 * getOriginal the underlying descriptor it was derived from.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnnotatedTypeInfo extends AnnotatedDescriptor3 {
    @Override
    boolean hasAnnotations();

    @Override
    @NotNull
    Collection getAnnotations();

    @Override
    @Nullable
    AnnotationDescriptor findAnnotation(@NotNull AnnotationName annotationName);

    @NotNull
    AnnotatedDescriptor3 getOriginal();
}
