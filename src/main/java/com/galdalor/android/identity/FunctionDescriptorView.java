/*
 * Interface for a function descriptor that re-declares the members inherited from
 * CallableMemberDescriptor2 with explicit nullability for callers. The lists, name, types,
 * visibility, source, original and annotations are promised non-null. The extension and dispatch
 * receiver parameters, the return type and user data may be null.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FunctionDescriptorView extends CallableMemberDescriptor2 {
    @Override
    @NotNull
    List getContextReceivers();

    @Override
    @NotNull
    PropertyLike getSubstitutedValue(@NotNull TypeSubstitutor substitutor);

    @Override
    @NotNull
    Visibility2 getVisibility();

    @Override
    boolean isSuspend();

    @Override
    @NotNull
    List getValueParameters();

    @Override
    @NotNull
    List getTypeParameters();

    @Override
    @NotNull
    CallableDescriptor2 getSuperClassDescriptor();

    @Override
    @NotNull
    Collection getOverriddenDescriptors();

    @Override
    @NotNull
    Name getName();

    @Override
    @Nullable
    CallableMemberDescriptor3 getExtensionReceiverParameter();

    @Override
    @Nullable
    KotlinType getReturnType();

    @Override
    @Nullable
    CallableMemberDescriptor3 getDispatchReceiverParameter();

    @Override
    @NotNull
    KotlinType getType();

    @Override
    @Nullable
    Object getUserData(kotlin.reflect.jvm.internal.impl.descriptors.a.a userDataKey);

    @Override
    @NotNull
    kotlin.reflect.jvm.internal.impl.descriptors.a getOriginal();

    /**
     * No nullability is declared here, so callers must handle whatever the implementation returns.
     */
    @Override
    Object accept(ArgsHolder argsHolder, Object obj);

    @Override
    @NotNull
    Provider2 getSource();

    @Override
    @NotNull
    CallableDescriptor2 getCompanionObjectDescriptor();

    @Override
    @NotNull
    Annotations getAnnotations();
}
