/*
 * Callable that, when called, invokes one reflected Method on a fixed receiver with fixed
 * arguments and returns whatever the method returns.
 */
package com.galdalor.android.identity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReflectiveInvocationTask implements Callable {
    @NotNull
    private final Object[] arguments;
    @NotNull
    private final Method method;
    @NotNull
    private final Object receiver;

    public ReflectiveInvocationTask(@NotNull Object obj, @NotNull Method method, @NotNull Object[] objArr) {
        Intrinsics.checkNotNullParameter(obj, "self");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(objArr, "args");
        this.receiver = obj;
        this.method = method;
        this.arguments = objArr;
    }

    @Override
    @Nullable
    public Object call() throws IllegalAccessException, InvocationTargetException {
        Method method = this.method;
        // This turns off access checks on the Method object itself, so the change also applies to
        // any other code holding the same Method instance.
        method.setAccessible(true);
        Method method2 = this.method;
        Object obj = this.receiver;
        Object[] objArr = this.arguments;
        // Arrays.copyOf passes a copy, so the method never receives the stored array. Exceptions
        // thrown by the target arrive wrapped in InvocationTargetException.
        return method2.invoke(obj, Arrays.copyOf(objArr, objArr.length));
    }
}
