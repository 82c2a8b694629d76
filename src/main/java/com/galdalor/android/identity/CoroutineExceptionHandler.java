/*
 * Declares a coroutine context element that receives exceptions and redeclares the
 * CoroutineContext.Element operations on it. The key field holds the single Key2 instance, which
 * callers can use to look the handler up in a context.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import java.lang.reflect.InvocationTargetException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CoroutineExceptionHandler extends CoroutineContext.Element {

    @NotNull
    Key2 key = Key2.INSTANCE;

    /**
     * Implementations may throw either of the two declared reflection exceptions, so every caller
     * must catch them or declare them.
     */
    void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) throws IllegalAccessException, InvocationTargetException;

    @Override
    Object fold(Object initial, @NotNull Function2 operation);

    @Override
    @Nullable
    CoroutineContext.Element get(@NotNull CoroutineContext.Key key);

    @Override
    @NotNull
    CoroutineContext.Key getKey();

    @Override
    @NotNull
    CoroutineContext minusKey(@NotNull CoroutineContext.Key key);

    @Override
    @NotNull
    CoroutineContext plus(@NotNull CoroutineContext context);

    final class Key2 implements CoroutineContext.Key {

        /**
         * Key2's constructor is private, so this is the only instance.
         */
        static final Key2 INSTANCE = new Key2();

        private Key2() {
        }
    }
}
