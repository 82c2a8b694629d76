/*
 * Bridges marker delegates to observables. Each call wraps the MarkerDelegate in a MapMarker and
 * passes it to the handler's provide or provideLatest. The value that comes back is then wrapped
 * through Observables.
 */
package com.galdalor.android.identity;

public final class ObservableBridge extends BridgeBase {
    final Channel.Handler delegate;

    @Override
    public final RemoteServiceInterface createObservable(MarkerDelegate delegate2) {
        return Observables.wrap(this.delegate.provide(new MapMarker(delegate2)));
    }

    @Override
    public final RemoteServiceInterface createLatestObservable(MarkerDelegate delegate2) {
        return Observables.wrap(this.delegate.provideLatest(new MapMarker(delegate2)));
    }

    public ObservableBridge(Channel binderChannel, Channel.Handler delegate2) {
        this.delegate = delegate2;
    }
}
