/*
 * Declares a descriptor type that extends CallableMemberDescriptor2 and narrows several inherited
 * results to NotNull. It adds three boolean queries, a nullable WrappedValue query, and c_4, which
 * takes an n4j and returns x6k.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface x6k extends CallableMemberDescriptor2  {

    boolean F();

    @Nullable
    WrappedValue I();

    boolean J();

    @Override
    @NotNull
    CallableMemberDescriptor3 a_5();

    @Override
    @NotNull
    kotlin.reflect.jvm.internal.impl.descriptors.a a_6();

    @Override
    @NotNull
    CallableMemberDescriptor3 b_5();

    x6k c_4(@NotNull n4j substitution);

    @Override
    @NotNull
    PropertyLike c_5(@NotNull n4j substitution);

    @Override
    Object d(ArgsHolder visitor, Object data);

    @Override
    @NotNull
    List e();

    @Override
    @NotNull
    Collection f();

    @Override
    @Nullable
    CallableDescriptor2 g();

    @Override
    @NotNull
    e21 getAnnotations();

    @Override
    @NotNull
    yqb getName();

    @Override
    @Nullable
    ClassifierRef getReturnType();

    @Override
    @NotNull
    Provider2 getSource();

    @Override
    @NotNull
    ClassifierRef getType();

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
    boolean k();

    @Override
    @Nullable
    Object m(kotlin.reflect.jvm.internal.impl.descriptors.a.a_2 key);

    @Override
    @NotNull
    List n();

    boolean r();

}
