/*
 * Forwards subscriber events to the wrapper that owns it: values go to the outer value callback,
 * while completion and errors both go to the outer completion callback.
 */
package com.galdalor.android.identity;

public final class ForwardingCallback2 implements CompletionSubscriber {

    final ProviderCallbackWrapper outer;

    public ForwardingCallback2(final ProviderCallbackWrapper outer) {
        this.outer = outer;
    }

    @Override
    public void onValue(final SubscriptionToken value) {
        this.outer.valueCallback.onValue(value);
    }

    @Override
    public void onComplete() {
        this.outer.completionCallback.onComplete();
    }

    @Override
    public void onError(final Throwable error) {
        this.outer.completionCallback.onError(error);
    }
}
