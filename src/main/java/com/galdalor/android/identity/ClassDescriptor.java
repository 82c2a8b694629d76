/*
 * Describes a class through its supertypes, simple and fully qualified names, companion flag and
 * companion object, and annotations. It re-declares isInline, getAnnotations and findAnnotation
 * from AnnotatedDescriptor3, with findAnnotation allowed to return null.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClassDescriptor extends AnnotatedDescriptor3 {

    @NotNull
    List<AnnotatedDescriptor3> getSuperTypes();

    boolean isCompanion();

    @Override
    boolean isInline();

    @NotNull
    String getName();

    @NotNull
    String getFqName();

    @Nullable
    TypeParameterMarker getCompanionObject();

    @Override
    @NotNull
    Collection getAnnotations();

    @Override
    @Nullable
    AnnotationDescriptor findAnnotation(@NotNull AnnotationName name);
}
