/*
 * LiveData observer that forwards each changed value to a wrapped Kotlin function. Equality and
 * hash code follow the wrapped function, so two wrappers around the same function count as one
 * observer.
 */
package com.galdalor.android.identity;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver8 implements Observer, FunctionAdapter {

    private final Function1 function;

    public FunctionObserver8(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "function");
        this.function = singleArgBlock;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Any object that is both an Observer and a FunctionAdapter compares by its delegate, not
        // only instances of this class.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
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
