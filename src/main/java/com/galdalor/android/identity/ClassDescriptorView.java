/*
 * Declares a view over ClassDescriptor5 that re-declares inherited members as overrides, mostly to
 * attach @NotNull or @Nullable to their results and parameters. It adds no members of its own and
 * no behaviour, so implementers follow ClassDescriptor5's contracts with these nullability
 * annotations on top.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClassDescriptorView extends ClassDescriptor5 {
    @Override
    @NotNull
    LookupKey A();

    @Override
    @NotNull
    okg B();

    @Override
    boolean C();

    @Override
    @NotNull
    Collection D();

    @Override
    @NotNull
    List G();

    @Override
    @NotNull
    Collection K();

    @Override
    boolean P();

    @Override
    boolean Q();

    @Override
    boolean R();

    @Override
    @Nullable
    kotlin.reflect.jvm.internal.impl.descriptors.b V();

    @Override
    @NotNull
    CompositeScope Z(@NotNull TypeSystemContext2 typeSubstitution);

    @Override
    @NotNull
    ClassDescriptor5 a_7();

    @Override
    @NotNull
    wh5 a_5();

    @Override
    @NotNull
    do3 a_6();

    @Override
    @NotNull
    CompositeScope a0();

    @Override
    @NotNull
    wh5 b_5();

    @Override
    @Nullable
    MappableResult b0();

    @Override
    @NotNull
    PropertyLike c_5(@NotNull n4j typeSubstitutor);

    @Override
    @NotNull
    CompositeScope c0();

    @Override
    Object d(ArgsHolder visitor, Object data);

    @Override
    @NotNull
    List d0();

    @Override
    boolean e0();

    @Override
    @NotNull
    CompositeScope g0();

    @Override
    @NotNull
    e21 getAnnotations();

    @Override
    @NotNull
    ClassKind getKind();

    @Override
    @NotNull
    yqb getName();

    @Override
    @NotNull
    Provider2 getSource();

    @Override
    @NotNull
    Visibility2 getVisibility();

    @Override
    @Nullable
    ClassDescriptor5 h0();

    @Override
    boolean i();

    @Override
    boolean isExternal();

    @Override
    boolean isInline();

    @Override
    @NotNull
    Modality j();

    @Override
    boolean l();

    @Override
    @NotNull
    CallableDescriptor2 l0();
}
