/*
 * Contract for calling a method on a target object with an argument array, with an optional Method
 * and Callable. The result may be null, and any Exception may be thrown.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MethodInvoker3 {

    @Nullable
    Object invokeMethod(@NotNull Object obj, @Nullable Method method, @Nullable Callable<?> callable, @NotNull Object[] objArr) throws Exception;
}
