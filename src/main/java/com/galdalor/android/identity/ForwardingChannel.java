/*
 * Forwards completion to stopping location updates on source, and hands each result listener to
 * source wrapped in a LocationListenerAdapter2 tied to this channel.
 */
package com.galdalor.android.identity;

public final class ForwardingChannel extends LocationSourceDelegateStub {
	final LocationUpdater source;

	public ForwardingChannel(Channel channel, LocationUpdater source) {
		super();
		this.source = source;
	}

	@Override
	public final void onComplete() {
		source.stopUpdates();
	}

	@Override
	public final void onResult(LocationChangeListener listener) {
		source.setLocationListener(new LocationListenerAdapter2(this, listener));
	}
}
