package com.galdalor.android.identity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galdalor.android.core.pubsub.PubSubEvent;

/**
 * Receives "bb.performance.end" from a widget: the event's data names the operation, which
 * goes to the tracker's endPerformanceEvent.
 */
public final class PerformanceEndObserver extends BroadcastReceiver {
    private final PerformanceTracker tracker;

    public PerformanceEndObserver(PerformanceTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Object payload = intent.getExtras() == null ? null : intent.getExtras().getSerializable("EVENT_BUS_PAYLOAD");
        if (payload instanceof PubSubEvent && ((PubSubEvent) payload).getData() != null) {
            tracker.endPerformanceEvent(((PubSubEvent) payload).getData());
        }
    }
}
