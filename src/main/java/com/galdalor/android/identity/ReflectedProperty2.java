/*
 * Declares a property that is read and written with two receivers and combines the gx9 and sw9
 * contracts. set takes both receivers plus a value, and x() returns the nested Setter, whose
 * invoke takes the same three arguments. Every member of the outer interface except set carries
 * @Override, so each of them restates an inherited member here with nullness annotations.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.Map;

import kotlin.SinceKotlin;
import kotlin.reflect.KVisibility;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReflectedProperty2 extends gx9, sw9 {
    @Override
    Object I(Object receiver1, Object receiver2);

    @Override
    @SinceKotlin(version = "1.1")
    @Nullable
    Object L(Object receiver1, Object receiver2);

    void set(Object receiver1, Object receiver2, Object value);

    @Override
    Object call(@NotNull Object... args);

    @Override
    Object callBy(@NotNull Map args);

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
    kx9 getReturnType();

    @Override
    @NotNull
    List getTypeParameters();

    @Override
    @Nullable
    KVisibility getVisibility();

    /**
     * Takes two receivers, like I, L and set.
     */
    @Override
    Object invoke(Object receiver1, Object receiver2);

    @Override
    boolean isAbstract();

    @Override
    boolean isFinal();

    @Override
    boolean isOpen();

    @Override
    boolean isSuspend();

    @Override
    @NotNull
    gx9.a o();

    @Override
    boolean r();

    @Override
    @NotNull
    Setter x();

    @Override
    boolean y();

    /**
     * Extends sw9.a and m98, and all its members are overrides. Its invoke takes both receivers
     * followed by the value, the same parameters as set on the enclosing interface.
     */
    interface Setter extends sw9.a, m98 {
        @Override
        @NotNull
        bx9 b();

        @Override
        Object call(@NotNull Object... args);

        @Override
        Object callBy(@NotNull Map args);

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
        kx9 getReturnType();

        @Override
        @NotNull
        List getTypeParameters();

        @Override
        @Nullable
        KVisibility getVisibility();

        @Override
        Object invoke(Object receiver1, Object receiver2, Object value);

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
}
