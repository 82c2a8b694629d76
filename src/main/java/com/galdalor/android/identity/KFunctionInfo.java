/*
 * Reflective description of a function that can also invoke it, either with positional arguments
 * or with a map keyed by parameter. On top of what ReflectedFunction provides, it adds checks for
 * whether the function is external, infix, inline or operator.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KVisibility;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KFunctionInfo extends ReflectedFunction, MarkerInterface {

    @Override
    Object call(@NotNull Object... objArr);

    @Override
    Object callBy(@NotNull Map map);

    @Override
    @NotNull
    List getAnnotations();

    @Override
    @NotNull
    String getName();

    @Override
    @NotNull
    List getParameters();

    @Override
    @NotNull
    SealedKotlinType getReturnType();

    @Override
    @NotNull
    List getTypeParameters();

    @Override
    @Nullable
    KVisibility getVisibility();

    @Override
    boolean isAbstract();

    boolean isExternal();

    @Override
    boolean isFinal();

    boolean isInfix();

    boolean isInline();

    @Override
    boolean isOpen();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
