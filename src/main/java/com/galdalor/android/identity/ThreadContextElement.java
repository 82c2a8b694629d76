/*
 * Coroutine context element with two extra calls for changing thread state around a coroutine.
 * restoreThreadContext takes an oldState value of the same type that updateThreadContext returns.
 * The remaining members re-declare the standard CoroutineContext.Element operations.
 */
package com.galdalor.android.identity;


import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ThreadContextElement extends CoroutineContext.Element {
    Object updateThreadContext(@NotNull CoroutineContext context);

    void restoreThreadContext(@NotNull CoroutineContext context, Object oldState);

    @Override
    Object fold(Object initial, @NotNull BinaryFunction operation);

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
}
