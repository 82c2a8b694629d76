/*
 * Wraps a one-argument function as an AndroidX Observer and passes each changed value to it.
 * Equality and hashing follow the wrapped function, so two wrappers of the same function compare
 * equal.
 */
package com.galdalor.android.identity;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver3 implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver3(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        boolean result;
        label34: {
            // Equal only to another Observer that is also a FunctionAdapter and whose delegate
            // equals this one's, whatever its class. The labelled break sends that case to true;
            // every other path returns false.
            if (other instanceof Observer && other instanceof FunctionAdapter) {
                if (Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())) {
                    break label34;
                }
            }

            result = false;
            return result;
        }

        result = true;
        return result;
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
