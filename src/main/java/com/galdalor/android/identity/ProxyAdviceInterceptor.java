/*
 * Byte Buddy interception entry points for proxied methods. Each looks up a handler by advice id
 * and receiving object, and if one exists, lets it handle the call. With no handler, the variant
 * that has a super call runs the original method, and the one without returns null.
 */
package com.galdalor.android.identity;

import io.mockk.proxy.jvm.advice.ProxyAdviceId;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import net.bytebuddy.implementation.bind.annotation.AllArguments;
import net.bytebuddy.implementation.bind.annotation.BindingPriority;
import net.bytebuddy.implementation.bind.annotation.Origin;
import net.bytebuddy.implementation.bind.annotation.RuntimeType;
import net.bytebuddy.implementation.bind.annotation.SuperCall;
import net.bytebuddy.implementation.bind.annotation.This;

public final class ProxyAdviceInterceptor extends HandlerProxyFactory {
    public ProxyAdviceInterceptor(MapFactory2 mapFactory2) {
        super(mapFactory2);
    }

    /**
     * Binding priority 2 makes Byte Buddy prefer this overload whenever a super call can be bound.
     * The other overload serves methods with no super implementation, such as abstract ones.
     */
    @BindingPriority(value=2)
    @RuntimeType
    public static Object interceptWithSuper(@ProxyAdviceId long l, @This Object object, @Origin Method method, @AllArguments Object[] objectArray, @SuperCall Callable<Object> callable) throws Throwable {
        ProxyInterceptorHandler handler = ProxyInterceptorHandler.lookup(l, object);
        if (handler == null) {
            return callable.call();
        }
        return handler.handle(object, method, objectArray, callable);
    }

    @RuntimeType
    public static Object interceptWithoutSuper(@ProxyAdviceId long l, @This Object object, @Origin Method method, @AllArguments Object[] objectArray) throws Throwable {
        ProxyInterceptorHandler handler = ProxyInterceptorHandler.lookup(l, object);
        if (handler == null) {
            return null;
        }
        // A null super call is passed, so the handler must not try to invoke an original
        // implementation here.
        return handler.handle(object, method, objectArray, null);
    }
}
