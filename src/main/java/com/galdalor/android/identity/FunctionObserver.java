package com.galdalor.android.identity;

import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Wraps a function as an Observer, and onChanged passes each value straight to it.
 */
public final class FunctionObserver implements Observer, FunctionDelegateHolder {
    private final SingleArgBlock function;

    public FunctionObserver(SingleArgBlock function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Equality goes by the wrapped function only. The other object must be both Observer and
        // FunctionDelegateHolder, so two wrappers around one function are equal.
        boolean bl = other instanceof Observer && other instanceof FunctionDelegateHolder ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionDelegateHolder)other).getFunctionDelegate()) : false;
        return bl;
    }

    @Override
    @NotNull
    public final MarkerInterface getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }
}
