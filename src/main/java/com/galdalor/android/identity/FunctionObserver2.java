/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: onChanged hands each value to the
 * function and discards its result. Equality and hash code come from the wrapped function, so two
 * adapters around the same function compare equal and share a hash code.
 */
package com.galdalor.android.identity;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver2 implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver2(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Another object that is both an Observer and a FunctionAdapter is equal when its delegate
        // equals this one's. Anything else, null included, is unequal.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate())
                : false;
    }

    @Override
    @NotNull
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
