/*
 * Forwards every call made on a dynamic proxy to ProxyCalls.dispatch, together with the interface
 * type, cache, before and after hooks and interceptor list fixed at construction.
 */
package com.galdalor.android.identity;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public final class ProxyInvocationHandler2 implements InvocationHandler {
    private final Map cache;
    private final Class interfaceType;
    private final List interceptors;
    private final LazyValue beforeHook;
    private final LazyValue afterHook;

    public ProxyInvocationHandler2(Class interfaceType, Map cache, LazyValue beforeHook, LazyValue afterHook, List interceptors) {
        this.cache = cache;
        this.interfaceType = interfaceType;
        this.beforeHook = beforeHook;
        this.afterHook = afterHook;
        this.interceptors = interceptors;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Keeps no state between calls, so all per-call data comes from the proxy, method and
        // arguments passed here.
        return ProxyCalls.dispatch(interfaceType, cache, beforeHook, afterHook, interceptors, proxy, method, args);
    }
}
