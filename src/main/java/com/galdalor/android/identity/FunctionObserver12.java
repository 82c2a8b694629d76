package com.galdalor.android.identity;

import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FunctionObserver12 implements Observer, FunctionDelegateHolder {
    private final x88 function;

    public FunctionObserver12(final x88 function) {
        super();
        qa9.p(function, "function");
        this.function = function;
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * compare equal. The other object must be both an Observer and a FunctionDelegateHolder.
     */
    @Override
    public final boolean equals(@Nullable final Object other) {
        if((other instanceof Observer) && other instanceof FunctionDelegateHolder) {
            return qa9.g(this.getFunctionDelegate(), ((FunctionDelegateHolder)other).getFunctionDelegate());
        }
        return false;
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
    public final void onChanged(final Object t) {
        this.function.invoke(t);
    }
}
