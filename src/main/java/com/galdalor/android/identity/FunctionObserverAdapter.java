/*
 * Lets a Kotlin one-argument function act as an androidx Observer by calling it with each value
 * passed to onChanged. Equality and hashing follow the wrapped function, so separate adapters
 * around the same function count as the same observer.
 */
package com.galdalor.android.identity;

import kotlin.Function;

import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for a {@link Function1} to an {@link Observer}; the function is called on observed value changes.
 */
public final class FunctionObserverAdapter implements Observer, FunctionDelegateHolder {
    private final Function1 function;

    public FunctionObserverAdapter(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Only objects that are both an Observer and a FunctionDelegateHolder can be equal; any
        // other object, including a plain Observer, is unequal.
        if (other instanceof Observer) {
            if (other instanceof FunctionDelegateHolder) {
                FunctionDelegateHolder otherHolder = (FunctionDelegateHolder) other;
                return Intrinsics.areEqual(this.getFunctionDelegate(), otherHolder.getFunctionDelegate());
            }
        }
        return false;
    }

    @Override
    @NotNull
    public final Function getFunctionDelegate() {
        return (Function) this.function;
    }

    @Override
    public final int hashCode() {
        // This matches equals: adapters that are equal by delegate share the delegate's hash code.
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        // The function's return value is ignored.
        this.function.invoke(value);
    }
}
