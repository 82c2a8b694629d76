/*
 * Joins the Kotlin reflection CallableMemberDescriptor with the app's CallableMember type. It
 * declares no behaviour of its own. Each method overrides one inherited from those supertypes and
 * restates its return type together with @NotNull or @Nullable, so implementers and callers see
 * one combined contract.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract interface CallableMemberDescriptorView extends CallableMemberDescriptor, CallableMember {
    @Override
    @NotNull
    TypeParameterList W();

    @Override
    @NotNull
    StringResolver2 X();

    /**
     * Y may return null, so callers must check before use.
     */
    @Override
    @Nullable
    ValueHolder4 Y();

    @Override
    @NotNull
    CallableMemberDescriptor a();

    @Override
    @NotNull
    CallableMemberDescriptor3 b();

    @Override
    @NotNull
    PropertyLike c(@NotNull TypeSubstitutor typeSubstitutor);

    @Override
    Object d(ArgsHolder visitor, Object data);

    @Override
    @NotNull
    List e();

    @Override
    @NotNull
    Collection f();

    @Override
    @NotNull
    ProtoMessage f0();

    /**
     * g and h both return a nullable CallableDescriptor2, so callers must handle null from either.
     */
    @Override
    @Nullable
    CallableDescriptor2 g();

    @Override
    @NotNull
    Annotations getAnnotations();

    /**
     * Kind is the type nested in the Kotlin reflection CallableMemberDescriptor, not an app type.
     */
    @Override
    @NotNull
    CallableMemberDescriptor.Kind getKind();

    @Override
    @NotNull
    Name getName();

    /**
     * The return type may be absent, so callers must null-check it.
     */
    @Override
    @Nullable
    ClassifierRef getReturnType();

    @Override
    @NotNull
    Provider2 getSource();

    @Override
    @NotNull
    List getTypeParameters();

    @Override
    @NotNull
    Visibility2 getVisibility();

    @Override
    @Nullable
    CallableDescriptor2 h();

    @Override
    boolean i();

    @Override
    boolean isExternal();

    /**
     * Modality comes from Kotlin reflection, while visibility uses the app's Visibility2 type.
     */
    @Override
    @NotNull
    Modality j();

    @Override
    boolean k();

    @Override
    boolean l();

    /**
     * The key type comes from Kotlin reflection, and the result may be null.
     */
    @Override
    @Nullable
    Object m(kotlin.reflect.jvm.internal.impl.descriptors.a.a key);

    @Override
    @NotNull
    List n();

    @Override
    @NotNull
    CallableMemberDescriptor p(CallableMemberDescriptor3 owner, Modality modality, Visibility2 visibility, CallableMemberDescriptor.Kind kind, boolean flag);

    @Override
    void q(@NotNull Collection collection);
}
