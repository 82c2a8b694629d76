/*
 * Extends CallableDescriptor for callable members, redeclaring inherited methods to add
 * nullability annotations. getType is the only method that is not an override.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CallableMemberDescriptor2 extends CallableDescriptor {
    @Override
    @NotNull
    DeclarationNode a_5();

    @Override
    @NotNull
    CallableDescriptor a_6();

    @Override
    @NotNull
    DeclarationNode b_5();

    @Override
    @NotNull
    PropertyLike c_5(@NotNull Substitutor substitutor);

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
    Annotations getAnnotations();

    @Override
    @NotNull
    Name getName();

    @Override
    @Nullable
    ClassifierRef getReturnType();

    @Override
    @NotNull
    Provider2 getSource();

    /**
     * Unlike getReturnType, which is declared nullable, getType is declared non-null, so callers
     * need no null check on it.
     */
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

    /**
     * Looks up data by a CallableDescriptor.UserDataKey; the result is nullable, so callers must
     * handle null.
     */
    @Override
    @Nullable
    Object m(CallableDescriptor.UserDataKey key);

    @Override
    @NotNull
    List n();
}
