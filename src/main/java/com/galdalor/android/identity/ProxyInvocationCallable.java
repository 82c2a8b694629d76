/*
 * Runs one proxied method call as a Callable. call wraps the target, method and arguments in an
 * InvocationContext whose task can invoke the method reflectively. It hands that context to the
 * MethodInvoker3 handler and unwraps any non-null result through KClassMapper.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProxyInvocationCallable implements Callable {
    @NotNull
    private final MethodInvoker3 handler;
    @NotNull
    private final Object self;
    @NotNull
    private final Method method;
    @NotNull
    private final Object[] arguments;

    public ProxyInvocationCallable(@NotNull MethodInvoker3 handler, @NotNull Object self, @NotNull Method method, @NotNull Object[] arguments) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.handler = handler;
        this.self = self;
        this.method = method;
        this.arguments = arguments;
    }

    @Override
    @Nullable
    public Object call() throws Exception {
        InvocationContext invocation = new InvocationContext(new ReflectiveInvocationTask(this.self, this.method, this.arguments), this.self, this.method);
        Object invokeMethod = this.handler.invokeMethod(this.self, this.method, invocation, this.arguments);
        // A null result is returned as null, without unwrapping.
        if (invokeMethod != null) {
            return KClassMapper.INSTANCE.unwrapValue(invokeMethod);
        }
        return null;
    }
}
