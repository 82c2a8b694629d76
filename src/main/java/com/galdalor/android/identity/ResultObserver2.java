/*
 * Result callback that also tracks a requested count, takes a subscription handle and can
 * subscribe itself to a source.
 */
package com.galdalor.android.identity;

public interface ResultObserver2 extends ResultCallback10 {
    long getRequestedCount();

    void setBuffer(SubscriptionHandle handle);

    @Override
    void onComplete();

    void subscribeTo(SubscriptionSource source);

    @Override
    void onNext(Object t);

    @Override
    void onError(Throwable error);
}
