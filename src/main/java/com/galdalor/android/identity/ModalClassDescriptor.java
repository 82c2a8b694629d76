/*
 * Contract for a class-like descriptor that combines the callable, scope, modality and
 * substitution contracts. It narrows several inherited return types, for example getOriginal to
 * CallableDescriptor and getSubstitutedMemberScope to PropertyLike.
 */
package com.galdalor.android.identity;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;

public interface ModalClassDescriptor extends CallableDescriptor, Scope3, ModalMember, TypeSubstitutable {
    @Override
    @NotNull
    SimpleType getDefaultType();

    @Override
    @NotNull
    TypeConstructor getTypeConstructor();

    /**
     * Declared here rather than inherited.
     */
    boolean isInner();

    @NotNull
    List<TypeParameterDescriptor> getDeclaredTypeParameters();

    @Override
    @NotNull
    CallableDescriptor getOriginal();

    @Override
    @NotNull
    DeclarationDescriptor getOriginalDescriptor();

    @Override
    @NotNull
    DeclarationDescriptor getContainingDeclaration();

    @Override
    @NotNull
    PropertyLike getSubstitutedMemberScope(@NotNull TypeSubstitution typeSubstitution);

    /**
     * Visitor dispatch: the caller's data object is passed along and the visitor's result is
     * returned as Object.
     */
    @Override
    Object accept(DescriptorVisitor visitor, Object data);

    @Override
    @NotNull
    Annotations getAnnotations();

    @Override
    @NotNull
    Name getName();

    @Override
    @NotNull
    SourceElement getSource();

    @Override
    @NotNull
    DescriptorVisibility getVisibility();

    @Override
    boolean isExpect();

    @Override
    boolean isExternal();

    @Override
    @NotNull
    Modality getModality();

    @Override
    boolean isActual();
}
