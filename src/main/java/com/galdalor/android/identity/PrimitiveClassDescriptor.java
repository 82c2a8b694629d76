/*
 * Describes an annotated element that may correspond to a Kotlin primitive type. It exposes the
 * element's annotations, a lookup by annotation name and a deprecation flag.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PrimitiveClassDescriptor extends AnnotatedDescriptor3 {
    @Override
    boolean isDeprecatedInJavaDoc();

    @Override
    @NotNull
    Collection getAnnotations();

    /**
     * Null when no primitive type applies.
     */
    @Nullable
    PrimitiveType getType();

    @Override
    @Nullable
    AnnotationDescriptor findAnnotation(@NotNull AnnotationName annotationName);
}
