/*
 * A read-only function descriptor that merges the classifier and callable-member contracts. It
 * narrows several inherited return types and adds the return type, value parameters, a suspend
 * flag and an optional linked property.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FunctionDescriptor extends ClassifierDescriptor, CallableMemberDescriptor {
    @Override
    @NotNull
    Collection getAnnotations();

    @Override
    @NotNull
    Name getName();

    @NotNull
    TypeDescriptor getReturnType();

    @Override
    @NotNull
    List getTypeParameters();

    @Override
    @NotNull
    VisibilityValue getVisibility();

    @Override
    @NotNull
    JavaClassDescriptor getDefaultType();

    /**
     * May be null, since a function need not correspond to a property.
     */
    @Nullable
    Named2 getCorrespondingProperty();

    @NotNull
    List<ValueParameterDescriptor> getValueParameters();

    /**
     * May return null when no annotation matches the given name.
     */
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

    boolean isSuspend();
}
