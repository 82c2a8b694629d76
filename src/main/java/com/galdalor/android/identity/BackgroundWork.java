/*
 * A single shared instance serves as a coroutine context element and also as the key that finds
 * it. Adding INSTANCE to a context marks that context, and get(INSTANCE) on the context returns
 * the element. fold, get, minusKey and plus all delegate to the standard Element default
 * implementations, which compare keys against getKey().
 */
package com.galdalor.android.identity;


import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine context element named "BackgroundWork" that serves as its own key.
 */
public final class BackgroundWork implements CoroutineContext.Key, CoroutineContext.Element {

    @NotNull
    public static final BackgroundWork INSTANCE = new BackgroundWork();

    private BackgroundWork() {
    }

    @Override
    public <R> R fold(R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    @Nullable
    public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    @NotNull
    public CoroutineContext.Key getKey() {
        // Returning this makes the default get and minusKey match only INSTANCE, since no other
        // key is equal to it.
        return this;
    }

    @Override
    @NotNull
    public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }

    @Override
    @NotNull
    public String toString() {
        return "BackgroundWork";
    }
}
