/*
 * Declares a read-write property with a single receiver by joining SingleReceiverProperty and
 * MutableProperty. It re-declares their members and narrows some return types, such as the getter,
 * setter and return type. Callers read through get or invoke with one receiver and write through
 * set or the setter, whose invoke takes the receiver and then the new value.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.Map;

import kotlin.SinceKotlin;
import kotlin.reflect.KVisibility;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PropertyAccessor extends SingleReceiverProperty, MutableProperty {
    /**
     * Writes value on the given receiver. This method is declared here and is not inherited from
     * either parent.
     */
    void set(Object receiver, Object value);

    @Override
    Object call(@NotNull Object... args);

    @Override
    Object callBy(@NotNull Map args);

    @Override
    Object get(Object receiver);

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

    /**
     * Takes one argument, the receiver, matching get.
     */
    @Override
    Object invoke(Object receiver);

    @Override
    boolean isAbstract();

    @Override
    boolean isFinal();

    @Override
    boolean isOpen();

    @Override
    boolean isSuspend();

    @Override
    @SinceKotlin(version = "1.1")
    @Nullable
    Object getDelegate(Object receiver);

    @Override
    @NotNull
    PropertyReference.Getter getGetter();

    @Override
    @NotNull
    SingleReceiverProperty.Getter getTypedGetter();

    @Override
    boolean isLateinit();

    @Override
    @NotNull
    MutableProperty.Setter getSetter();

    @NotNull
    PropertyAccessor.Setter getTypedSetter();

    @Override
    boolean isConst();

    /**
     * The setter can be called with two arguments through BinaryFunction and can also be used as a
     * MutableProperty.Setter. getProperty links it back to its property.
     */
    interface Setter extends MutableProperty.Setter, BinaryFunction {
        @Override
        @NotNull
        PropertyReference getProperty();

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
        TypeReference getReturnType();

        @Override
        @NotNull
        List getTypeParameters();

        @Override
        @Nullable
        KVisibility getVisibility();

        /**
         * Takes the receiver first and the value second, the same order as set.
         */
        @Override
        Object invoke(Object receiver, Object value);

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
