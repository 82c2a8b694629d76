/*
 * Adapts a timestamp callback to a Recorder sink by passing each long timestamp straight through
 * to the sink's accept.
 */
package com.galdalor.android.identity;

public final class LongSinkAdapter implements TimestampListener {
    final Recorder.Sink sink;
    final Recorder outer;

    public LongSinkAdapter(Recorder recorder, Recorder.Sink sink) {
        this.outer = recorder;
        this.sink = sink;
    }

    @Override
    public void onTimestamp(long j) {
        this.sink.accept(j);
    }
}
