/*
 * Adapts timestamp callbacks: each onTimestamp value goes first to the owning Ticker's callback,
 * then to the listener through TickListener.onTick.
 */
package com.galdalor.android.identity;

public final class CallbackTicker implements TickCallback {
    final Ticker owner;
    final Ticker.TickListener listener;

    public CallbackTicker(Ticker ticker, Ticker.TickListener tickListener) {
        this.owner = ticker;
        this.listener = tickListener;
    }

    @Override
    public void onTimestamp(long j) {
        this.owner.callback.call(j);
        Ticker.TickListener.onTick(this.listener, j);
    }
}
