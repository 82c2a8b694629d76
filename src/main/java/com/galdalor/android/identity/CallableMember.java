/*
 * Describes a callable member declaration, joining parameter, callable and declaration views in
 * one interface. Beyond those inherited contracts it adds the original member, a type parameter
 * list, an optional dispatch receiver and an extension receiver. It also redeclares inherited
 * getters such as return type, annotations, name, source, visibility and modality, with non-null
 * annotations.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CallableMember extends ParameterDescriptorBridge, CallableDescriptorBase, DeclarationDescriptor {
    @NotNull
    CallableMemberDescriptor3 getOriginal();

    @NotNull
    TypeParameterList getTypeParameters2();

    /**
     * Nullable, so callers must check for a missing dispatch receiver before using it.
     */
    @Nullable
    ValueHolder4 getDispatchReceiver();

    @Override
    @NotNull
    StringResolver2 getReturnType2();

    @Override
    @NotNull
    StringResolver2 getContainingOriginal();

    @Override
    Object accept(ArgsHolder visitor, Object data);

    @NotNull
    ProtoMessage getExtensionReceiver();

    @Override
    @NotNull
    Annotations getAnnotations();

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
    boolean isActual();

    @Override
    boolean isExternal();

    @Override
    @NotNull
    Modality getModality();

    @Override
    boolean isExpect();
}
