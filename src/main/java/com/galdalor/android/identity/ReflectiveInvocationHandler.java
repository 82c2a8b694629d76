/*
 * Interceptor that always proceeds with a null receiver. It passes
 * ReflectiveTarget.resolve(target) as the argument only when the intercepted method takes
 * parameters. Zero-parameter methods get null instead, and resolve is then not called.
 */
package com.galdalor.android.identity;

import java.util.List;

public final class ReflectiveInvocationHandler extends BaseInterceptor {
    final ReflectiveTarget target;

    public ReflectiveInvocationHandler(ReflectiveTarget target, ScopedValue scopedValue, List list) {
        super(scopedValue, list, null);
        this.target = target;
    }

    @Override
    public void intercept(InvocationContext context) throws Throwable {
        Object obj;
        if (context.getMethod().getParameterTypes().length == 0) {
            obj = null;
        } else {
            obj = ReflectiveTarget.resolve(this.target);
        }
        context.proceed(null, obj);
    }
}
