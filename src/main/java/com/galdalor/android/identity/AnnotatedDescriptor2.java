/*
 * Declares an annotated declaration that reports whether it is inline, exposes its annotation
 * collection, and finds one annotation by name, which may be null.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnnotatedDescriptor2 extends AnnotatedDeclaration {

    @Override
    boolean isInline();

    @Override
    @NotNull
    Collection getAnnotations();

    @Override
    @Nullable
    AnnotationDescriptor findAnnotation(@NotNull AnnotationName name);
}
