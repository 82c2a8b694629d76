/*
 * Narrows the inherited annotation contract so the annotation collection is never null, while a
 * lookup by name may return null.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnnotatedDescriptor3 extends AnnotatedDescriptor2 {
    @Override
    @NotNull
    Collection getAnnotations();

    @Override
    @Nullable
    AnnotationDescriptor findAnnotation(@NotNull AnnotationName p0);

    @Override
    boolean isInline();
}
