/*
 * Extends FunctionDescriptorView and restates its members with @NotNull or @Nullable markers. It
 * adds findSubstitute and getValue, the two members without @Override.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CallableDescriptor2 extends FunctionDescriptorView {
    @Override
    Object accept(ArgsHolder argsHolder, Object obj);

    /**
     * May return null, so callers must handle the case where no substitute exists for the given
     * substitutor.
     */
    @Nullable
    CallableDescriptor2 findSubstitute(@NotNull TypeSubstitutor substitutor);

    @Override
    @NotNull
    Annotations getAnnotations();

    @Override
    @NotNull
    CallableMemberDescriptor3 getDispatchReceiverParameter();

    @Override
    @NotNull
    kotlin.reflect.jvm.internal.impl.descriptors.a getOriginal();

    /**
     * Nullable, unlike the receiver-parameter getters, which are marked never to return null.
     */
    @Override
    @Nullable
    CallableDescriptor2 getCompanionObjectDescriptor();

    @Override
    @NotNull
    CallableMemberDescriptor3 getExtensionReceiverParameter();

    @Override
    @NotNull
    ClassifierRef getType();

    /**
     * Unlike findSubstitute, this substitution is marked never to return null.
     */
    @Override
    @NotNull
    PropertyLike getSubstitutedValue(@NotNull TypeSubstitutor substitutor);

    @Override
    @NotNull
    List getValueParameters();

    @Override
    @NotNull
    Name getName();

    @Override
    @NotNull
    Provider2 getSource();

    @Override
    @NotNull
    Visibility2 getVisibility();

    @Override
    @NotNull
    List getContextReceivers();

    @Override
    @NotNull
    List getTypeParameters();

    @Override
    @NotNull
    Collection getOverriddenDescriptors();

    @NotNull
    Context2 getValue();

    /**
     * Nullable, so code reading the return type must check it before use.
     */
    @Override
    @Nullable
    ClassifierRef getReturnType();

    /**
     * Marked nullable, so a lookup by key may yield nothing.
     */
    @Override
    @Nullable
    Object getUserData(kotlin.reflect.jvm.internal.impl.descriptors.a.a_2 key);

    @Override
    boolean isSuspend();

    @Override
    @Nullable
    CallableDescriptor2 getSuperClassDescriptor();
}
