/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and forwards each onChanged value to
 * it. Equality and hash code follow the wrapped function, so two wrappers around the same function
 * compare equal.
 */
package com.galdalor.android.identity;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver10 implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver10(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        // Both interfaces are required on the other object. A FunctionAdapter that is not an
        // Observer is never equal, even with the same function.
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) object)
							.getFunctionDelegate());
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
        // Kept consistent with equals: equal delegates give equal hash codes.
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object object) {
        this.function.invoke(object);
    }
}
