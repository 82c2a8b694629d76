/*
 * Reflective view of a function: its name, parameters, return type, type parameters, nullable
 * visibility, annotations and modifier flags. It offers two ways to invoke it: call with
 * positional arguments, or callBy with a map from KParameter to value.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KParameter;
import kotlin.reflect.KVisibility;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReflectedFunction extends AnnotatedElementHolder {
    @NotNull
    String getName();

    @NotNull
    List<KParameter> getParameters();

    @NotNull
    TypeReference getReturnType();

    @NotNull
    List<KTypeParameter> getTypeParameters();

    @Nullable
    KVisibility getVisibility();

    @Override
    @NotNull
    List getAnnotations();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();

    Object call(@NotNull Object... args);

    Object callBy(@NotNull Map<KParameter, ? extends Object> args);
}
