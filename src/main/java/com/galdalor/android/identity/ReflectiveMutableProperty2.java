/*
 * Declares a mutable property reference that combines KCallable and KMutableProperty, with members
 * for reading (get, invoke, getGetter) and writing (set, getSetter). Most members override a
 * parent declaration. set and getSetter are added here, and getSetter narrows the setter type to
 * the nested Setter. The nested Setter is itself a callable carrying its own name, parameters,
 * return type and modifier flags.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.Map;

import kotlin.SinceKotlin;
import kotlin.reflect.KVisibility;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReflectiveMutableProperty2 extends KCallable, KMutableProperty {

    /**
     * Setter extends both KMutableProperty.Setter and Function1, so it can be passed wherever a
     * one-argument function is expected; invoke(value) is its function entry point.
     */
    public interface Setter extends KMutableProperty.Setter, Function1 {
        @Override
        @NotNull
        KProperty getProperty();

        @Override
        Object call(@NotNull Object... args);

        @Override
        Object callBy(@NotNull Map arguments);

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
        TypeReference getReturnType();

        @Override
        @NotNull
        List getTypeParameters();

        @Override
        @Nullable
        KVisibility getVisibility();

        @Override
        Object invoke(Object value);

        @Override
        boolean isAbstract();

        @Override
        boolean isExternal();

        @Override
        boolean isFinal();

        @Override
        boolean isInfix();

        @Override
        boolean isInline();

        @Override
        boolean isOpen();

        @Override
        boolean isOperator();

        @Override
        boolean isSuspend();
    }

    @Override
    Object call(@NotNull Object... args);

    @Override
    Object callBy(@NotNull Map arguments);

    /**
     * Marked nullable, so callers must handle a null delegate.
     */
    @Override
    @SinceKotlin(version = "1.1")
    @Nullable
    Object getDelegate();

    @Override
    Object get();

    @Override
    @NotNull
    KProperty.Getter getGetter();

    @Override
    @NotNull
    List getAnnotations();

    @Override
    @NotNull
    KMutableProperty.Setter getAccessor();

    @Override
    @NotNull
    KCallable.Getter getPropertyGetter();

    @NotNull
    Setter getSetter();

    @Override
    @NotNull
    String getName();

    @Override
    @NotNull
    List getParameters();

    @Override
    @NotNull
    TypeReference getReturnType();

    @Override
    @NotNull
    List getTypeParameters();

    @Override
    @Nullable
    KVisibility getVisibility();

    @Override
    Object invoke();

    void set(Object value);

    @Override
    boolean isAbstract();

    @Override
    boolean isConst();

    @Override
    boolean isFinal();

    @Override
    boolean isLateinit();

    @Override
    boolean isOpen();

    @Override
    boolean isSuspend();
}
