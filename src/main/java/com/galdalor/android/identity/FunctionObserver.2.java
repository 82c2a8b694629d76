package com.galdalor.android.identity;

import androidx.lifecycle.Observer;

/**
 * Adapts a Function1 to a lifecycle Observer; each changed value is passed to it unchanged.
 */
public final class FunctionObserver implements Observer {

    private final Function1 function;

    public FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }
}
