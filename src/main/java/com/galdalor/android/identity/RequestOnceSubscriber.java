/*
 * Delivers one stored value to a downstream the first time it is called with a positive argument,
 * then ignores every later call. Its requested flag makes this emission happen at most once.
 */
package com.galdalor.android.identity;

public final class RequestOnceSubscriber implements LongCallback {
    boolean requested;
    final Object value;
    final SingleValuePublisher.Downstream downstream;

    public RequestOnceSubscriber(Object value, SingleValuePublisher.Downstream downstream) {
        this.value = value;
        this.downstream = downstream;
    }

    @Override // com.galdalor.android.identity.LongCallback
    public void onTimestamp(long timestamp) {
        // Zero or negative arguments neither emit nor set the flag, so a later positive call can
        // still deliver the value.
        if (this.requested || timestamp <= 0) {
            return;
        }
        // The flag is set before onNext, so a nested call made during delivery returns early.
        this.requested = true;
        SingleValuePublisher.Downstream downstream = this.downstream;
        downstream.onNext(this.value);
        downstream.produced(1L);
    }
}
