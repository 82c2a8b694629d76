/*
 * Narrows ModalClassDescriptor. It redeclares inherited accessors with @NotNull returns and adds
 * getUnderlyingType, getExpandedType and getClassDescriptor. The interface has no logic;
 * implementations supply every result.
 */
package com.galdalor.android.identity;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ExtendedModalClassDescriptor extends ModalClassDescriptor {
    @Override
    @NotNull
    TypeConstructor getTypeConstructor();

    /**
     * Declared non-null. Implementations must always return a SimpleType here.
     */
    @NotNull
    SimpleType getUnderlyingType();

    @Override
    @NotNull
    SimpleType getDefaultType();

    @Override
    boolean isInner();

    @Override
    @NotNull
    List getDeclaredTypeParameters();

    @Override
    @NotNull
    DeclarationDescriptor getOriginal();

    @Override
    @NotNull
    ClassifierDescriptor getOriginalClassifier();

    @Override
    @NotNull
    ClassifierDescriptor getOriginalDescriptor();

    /**
     * Returns a Substitutable rather than this interface's own type, so callers must not assume
     * the result is an ExtendedModalClassDescriptor.
     */
    @Override
    @NotNull
    Substitutable substitute(@NotNull TypeSubstitutor substitutor);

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

    /**
     * The only nullable accessor added here, so callers must handle a null result.
     */
    @Nullable
    ClassDescriptor getClassDescriptor();

    @Override
    boolean isExternal();

    @Override
    @NotNull
    Modality getModality();

    @Override
    boolean isActual();

    /**
     * Non-null, like getUnderlyingType. The two are separate accessors and implementations may
     * return different types from them.
     */
    @NotNull
    SimpleType getExpandedType();
}
