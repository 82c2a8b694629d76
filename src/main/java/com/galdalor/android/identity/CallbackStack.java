/*
 * A Stack that runs the onChange callback after each push and pop; remove(int) and size() go
 * through removeRaw and rawSize, which call the plain Stack methods and do not fire the callback.
 */
package com.galdalor.android.identity;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.util.Stack;

import org.jetbrains.annotations.NotNull;

public final class CallbackStack extends Stack {
    @NotNull
    private final Function0 onChange;

    public CallbackStack(@NotNull Function0 onChange) {
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        this.onChange = onChange;
    }

    @Override
    public final Object remove(int index) {
        return removeRaw(index);
    }

    @Override
    public final int size() {
        return rawSize();
    }

    @Override
    public Object pop() {
        Object object = super.pop();
        // The callback runs only after super.pop succeeds, so popping an empty stack throws before
        // any notification.
        this.onChange.invoke();
        return object;
    }

    @Override
    public Object push(Object item) {
        Object object = super.push(item);
        this.onChange.invoke();
        return object;
    }

    public int rawSize() {
        return super.size();
    }

    public Object removeRaw(int index) {
        return super.remove(index);
    }
}
