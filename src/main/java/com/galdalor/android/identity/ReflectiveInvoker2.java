package com.galdalor.android.identity;

import java.lang.reflect.Method;

/**
 * Creates instances by reflectively invoking a method on a target, passing the requested class.
 */

public final class ReflectiveInvoker2 extends InstanceFactory {
    final Method method;
    final Object target;

    public ReflectiveInvoker2(Method method, Object obj) {
        this.method = method;
        this.target = obj;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T resolve(Class<T> cls) throws Exception {
        // Runs before the target method is reached. Exceptions thrown inside method come back
        // wrapped in InvocationTargetException.
        InstanceFactory.checkInstantiable(cls);
        return (T) this.method.invoke(this.target, cls);
    }
}
