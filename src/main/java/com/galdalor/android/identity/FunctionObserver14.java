/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer. Each onChanged call passes the
 * new value to the function and discards its result. Equality and hash code follow the wrapped
 * function, so two adapters around the same function are equal and hash alike.
 */
package com.galdalor.android.identity;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver14 implements Observer, FunctionAdapter {
    @NotNull
    private final Function1 function;

    public FunctionObserver14(@NotNull Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        // Only an object that is both an Observer and a FunctionAdapter can be equal, and it is
        // compared by its delegate. Any other object, including null, gives false.
        if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), (Object) ((FunctionAdapter) object).getFunctionDelegate());
        }
        return false;
    }

    @Override
    @NotNull
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
