/*
 * Base hook class whose every method returns its argument unchanged, so a subclass overrides only
 * the hooks it needs. All of them are marked deprecated.
 */
package com.galdalor.android.identity;

public abstract class PassthroughHooks
{
    @Deprecated
    public <T> Observable.OnSubscribe onSingleLift(final Observable.OnSubscribe onSubscribe) {
        return onSubscribe;
    }
    
    @Deprecated
    public <T, R> Observable.Operator onMaybeLift(final Observable.Operator operator) {
        return operator;
    }
    
    @Deprecated
    public <T> Throwable onUncaughtError(final Throwable t) {
        return t;
    }
    
    @Deprecated
    public <T> Subscription onSubscribeObject(final Subscription subscription) {
        return subscription;
    }
    
    @Deprecated
    public <T> Observable.OnSubscribe onSingleSubscribe(final Observable observable, final Observable.OnSubscribe onSubscribe) {
        return onSubscribe;
    }
}
