/*
 * Reads thread CPU time through reflection on the object passed in, using Method handles held in
 * static fields of ThreadCpuTimeReflection. isActive reports whether the feature is supported, and
 * convert fetches a value for the given argument.
 */
package com.galdalor.android.identity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ThreadCpuTimeReader implements ClockSource {
    private final Object target;

    public ThreadCpuTimeReader(Object mxBean) {
        this.target = mxBean;
    }

    @Override
    public boolean isActive() {
        // A missing method, or a cast, access, argument or invocation failure, reports false
        // rather than throwing.
        Method m = ThreadCpuTimeReflection.isThreadCpuTimeSupportedMethod;
        if (m != null) {
            try {
                return ((Boolean) m.invoke(this.target)).booleanValue();
            } catch (ClassCastException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public long convert(long currentTimeNanos) {
        // Unlike isActive, failures here throw UnsupportedOperationException, keeping the cause
        // when the call itself failed. The argument is passed straight through as the method's
        // single parameter.
        Method m = ThreadCpuTimeReflection.getThreadCpuTimeMethod;
        if (m != null) {
            try {
                return ((Long) m.invoke(this.target, currentTimeNanos)).longValue();
            } catch (ClassCastException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                throw new UnsupportedOperationException("Unable to access ThreadMXBean", e);
            }
        }
        throw new UnsupportedOperationException("Unable to access ThreadMXBean");
    }
}
