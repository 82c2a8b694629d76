/*
 * Hands an intercepted call on self to the ObservableScope delegate, together with the resolved
 * method, a CallableMethodInvoker wrapping the original callable and method, the arguments, and an
 * invocation location computed from self and the method. A Class receiver calling hashCode or
 * equals never reaches the delegate.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProxyInvocationHandler implements MethodInvoker3 {

    final ObservableScope delegate;

    public ProxyInvocationHandler(ObservableScope observableScope) {
        this.delegate = observableScope;
    }

    @Override
    @Nullable
    public Object invokeMethod(@NotNull Object obj, @Nullable Method method, @Nullable Callable<?> callable, @NotNull Object[] objArr) {
        Intrinsics.p(obj, "self");
        Intrinsics.p(objArr, "args");
        MethodFilter2 methodFilter = MethodFilter2.INSTANCE;
        Intrinsics.m(method);
        // hashCode and equals on a Class receiver are answered directly
        if (obj instanceof Class) {
            if (methodFilter.isHashCodeMethod(method)) {
                // Returns the identity hash of the Class object itself.
                return System.identityHashCode(obj);
            }
            if (methodFilter.isEqualsMethod(method)) {
                // Compares references with the first argument, so args must hold at least one
                // element or an ArrayIndexOutOfBoundsException follows.
                return obj == objArr[0];
            }
        }
        return this.delegate.invokeWith(obj, methodFilter.resolveMethod(method), new CallableMethodInvoker(callable, method), objArr, MethodFilter2.invocationLocation(methodFilter, obj, method));
    }
}
