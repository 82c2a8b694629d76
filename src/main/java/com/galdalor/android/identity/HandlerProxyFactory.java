/*
 * Proxy dispatcher that looks up a MethodInvoker in the handlers map and runs it in one of two
 * ways. dispatch calls it directly. createCall wraps it in a ProxyInvocationCallable, and
 * intercept runs that callable in place of the stub it was given. dispatch keys its lookup by the
 * receiver's class, while createCall keys by the receiver itself and canProxy checks membership by
 * instance. Each factory gets a random proxyId when it is constructed.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;
import java.util.Random;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HandlerProxyFactory extends ProxyDispatcher {

    @NotNull
    public static final HandlerProxyFactoryCompanion Companion = new HandlerProxyFactoryCompanion(null);

    @NotNull
    private static final Random RANDOM = new Random();

    @NotNull
    private final MapFactory2 handlers;

    private final long proxyId;

    public HandlerProxyFactory(@NotNull MapFactory2 handlers) {
        super();
        Intrinsics.checkNotNullParameter(handlers, "handlers");
        this.handlers = handlers;
        // The id comes from one static Random shared by all factories, and nothing checks it for
        // uniqueness.
        this.proxyId = RANDOM.nextLong();
    }

    @Override
    public void dispatch(@NotNull Object self, @NotNull Object[] arguments) {
        try {
            Intrinsics.checkNotNullParameter(self, "self");
            Intrinsics.checkNotNullParameter(arguments, "arguments");
            MethodInvoker invoker = (MethodInvoker) handlers.get(self.getClass());
            // With no invoker registered for the receiver's class, dispatch returns without doing
            // anything.
            if (invoker == null) {
                return;
            }
            invoker.invokeMethod(self, null, null, arguments);
        } catch (Throwable thrown) {
            // rethrow never returns normally. The outer throw only lets this catch block end in a
            // statement the language treats as terminating.
            throw rethrow(thrown);
        }
    }

    @Override
    @Nullable
    public Object intercept(@NotNull Object self, @NotNull Method method, @NotNull Object[] arguments,
            @Nullable Callable<Object> stub) throws Exception {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        Callable<?> intercept = createCall(self, method, arguments);
        // A call created here replaces the caller's stub. If there is neither a call nor a stub,
        // null is returned and nothing is invoked.
        if (intercept != null) {
            stub = (Callable<Object>) intercept;
        }
        return stub != null ? stub.call() : null;
    }

    @Override
    @Nullable
    public Callable<?> createCall(@NotNull Object self, @NotNull Method method, @NotNull Object[] arguments) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        MethodInvoker invoker = (MethodInvoker) handlers.get(self);
        if (invoker == null) {
            return null;
        }
        // For methods that ProxyMethods reports as ignored, null is returned, so intercept falls
        // back to the original stub.
        return !ProxyMethods.INSTANCE.isIgnored(self, method)
                ? new ProxyInvocationCallable(invoker, self, method, arguments) : null;
    }

    @Override
    public boolean canProxy(@NotNull Object instance) {
        Intrinsics.checkNotNullParameter(instance, "instance");
        return handlers.containsItem(instance);
    }

    public final long getProxyId() {
        return proxyId;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable, checked or
        // not, propagates as it is, without wrapping.
        throw (T) thrown;
    }
}
