package com.galdalor.android.identity;

/**
 * Invokes the target's method on the receiver with the given arguments.
 */
public final class ReflectiveMethodCall extends AbstractCall {
    final MethodHolder target;
    final Object receiver;
    final Object[] args;

    public ReflectiveMethodCall(MethodHolder target, Object receiver, Object[] args) {
        super();

        this.target = target;
        this.receiver = receiver;
        this.args = args;
    }

    @Override
    public Object call() throws Throwable {
        // Method.invoke wraps exceptions thrown by the target in InvocationTargetException. A null
        // receiver works only for static methods.
        return MethodHolder.getMethod(target).invoke(receiver, args);
    }
}
