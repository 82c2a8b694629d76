/*
 * Interface joining the annotation, declaration and modifier views of a classifier, restating
 * inherited members with nullability annotations. Of its object-returning members, only
 * findAnnotation may return null.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClassifierDescriptor extends AnnotatedDeclaration, DeclarationDescriptor, ModifierListOwner {
    /**
     * Adds a non-null default type to the inherited contract.
     */
    @NotNull
    JavaClassDescriptor getDefaultType();

    @Override
    @NotNull
    Collection getAnnotations();

    @Override
    @NotNull
    Name getName();

    @Override
    @NotNull
    VisibilityValue getVisibility();

    @Override
    @Nullable
    AnnotationDescriptor findAnnotation(@NotNull AnnotationName annotationName);

    @Override
    boolean isAbstract();

    @Override
    boolean isExpect();

    @Override
    boolean isFinal();

    @Override
    boolean isInline();
}
