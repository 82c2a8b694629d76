/*
 * Default hook implementations that return their input unchanged. A subclass overrides only the
 * hooks it needs, to wrap or replace an OnSubscribe, Operator or Throwable.
 */
package com.galdalor.android.identity;

public abstract class PassthroughHooks2 {

    @Deprecated
    public ThreadedTaskRunner.OnSubscribe onObservableAssembly(final ThreadedTaskRunner.OnSubscribe onSubscribe) {
        return onSubscribe;
    }

    @Deprecated
    public ThreadedTaskRunner.Operator onSingleAssembly(final ThreadedTaskRunner.Operator operator) {
        return operator;
    }

    @Deprecated
    public Throwable onErrorAssembly(final Throwable error) {
        return error;
    }

    @Deprecated
    public ThreadedTaskRunner.OnSubscribe onObservableSubscribe(final ThreadedTaskRunner observable, final ThreadedTaskRunner.OnSubscribe onSubscribe) {
        return onSubscribe;
    }
}
