/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer that passes each changed value
 * straight to that function. Equality and hash code both depend only on the wrapped function, so
 * adapters wrapping the same function compare equal.
 */
package com.galdalor.android.identity;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver6 implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver6(Function1 function) {
        // A null function is rejected at construction, which lets onChanged and hashCode call it
        // without checks.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    @NotNull
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Any object that is both an Observer and a FunctionAdapter qualifies, not only this
        // class, so a different adapter around the same function is also equal.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // This matches equals because both use the delegate.
        return getFunctionDelegate().hashCode();
    }
}
