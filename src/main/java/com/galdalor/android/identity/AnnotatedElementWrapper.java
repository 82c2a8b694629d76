/*
 * Declares the contract for a wrapper around an annotated code element. It reports whether the
 * element is inline, gives its annotations both as a raw collection and as a typed list, looks
 * annotations up by name as a descriptor or as an instance, and may give the underlying reflective
 * element.
 */
package com.galdalor.android.identity;

import java.lang.reflect.AnnotatedElement;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnnotatedElementWrapper extends AnnotatedDeclaration {
    @Override
    boolean isInline();

    @Override
    @NotNull
    Collection getAnnotations();

    @NotNull
    List<AnnotationInstance> getAnnotationList();

    @Override
    @Nullable
    AnnotationDescriptor findAnnotation(@NotNull AnnotationName annotationName);

    @Nullable
    AnnotationInstance findAnnotationInstance(@NotNull AnnotationName annotationName);

    @Nullable
    AnnotatedElement getAnnotatedElement();
}
