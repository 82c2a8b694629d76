/*
 * Decides whether attaching to a process needs external attachment. It compares the given process
 * id with the current process's id, which it reads by calling a static method and then the pid
 * method on that result, both supplied as reflected Methods.
 */
package com.galdalor.android.identity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.bytebuddy.agent.ByteBuddyAgent$AttachmentTypeEvaluator;

public final class Java9AttachmentTypeEvaluator implements ByteBuddyAgent$AttachmentTypeEvaluator {
    private final Method currentProcessMethod;
    private final Method pidMethod;

    public Java9AttachmentTypeEvaluator(Method method, Method method2) {
        this.currentProcessMethod = method;
        this.pidMethod = method2;
    }

    @Override
    public boolean requiresExternalAttachment(String str) {
        try {
            // Returns true only when the text form of the current pid equals the argument exactly;
            // for example "1234" matches pid 1234.
            return this.pidMethod.invoke(this.currentProcessMethod.invoke(null, new Object[0]), new Object[0]).toString().equals(str);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot access Java 9 process API", e);
        } catch (InvocationTargetException e2) {
            // The reflective wrapper is unwrapped, so the cause is the exception the process API
            // itself threw.
            throw new IllegalStateException("Error when accessing Java 9 process API", e2.getTargetException());
        }
    }
}
