/*
 * Forwards each timestamp it receives, unchanged, to the wrapped TickEmitter listener's onTick.
 */
package com.galdalor.android.identity;

public final class TickCallbackAdapter implements TickCallback {
    final TickEmitter outer;
    final TickEmitter.Listener listener;

    public TickCallbackAdapter(TickEmitter outer, TickEmitter.Listener listener) {
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public void onTimestamp(long timestamp) {
        listener.onTick(timestamp);
    }
}
