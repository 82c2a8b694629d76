/*
 * Function that wraps each OnSubscribe it receives in a new TracingSubscriber. call casts its
 * argument and delegates to wrap.
 */
package com.galdalor.android.identity;

public final class ObservableWrapper implements ValueCallback {
    public ObservableStream.OnSubscribe wrap(ObservableStream.OnSubscribe observable) {
        return new TracingSubscriber(observable);
    }

    @Override // com.galdalor.android.identity.ValueCallback
    public Object call(Object obj) {
        return wrap((ObservableStream.OnSubscribe) obj);
    }
}
