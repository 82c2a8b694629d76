/*
 * Wraps a zkg.d so that each call hands the delegate a vfc built from the incoming tng and the
 * trace id, which is taken from sfc.b() once at construction.
 */
package com.galdalor.android.identity;

public final class TracingSubscriber implements zkg.d {
    public static volatile boolean enabled;
    final zkg.d delegate;
    final String traceId;

    public TracingSubscriber(zkg.d delegate) {
        this.delegate = delegate;
        this.traceId = sfc.b();
    }

    public void forwardItem(tng subscriber) {
        this.delegate.call(new vfc(subscriber, this.traceId));
    }

    @Override
    public void call(Object o) {
        forwardItem((tng) o);
    }
}
