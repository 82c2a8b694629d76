/*
 * Starts a tracker's performance event when a widget's broadcast carries a PubSubEvent with data;
 * any other broadcast changes nothing.
 */
package com.galdalor.android.identity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galdalor.android.core.pubsub.PubSubEvent;

/**
 * Receives "bb.performance.start" from a widget: the event's data names the operation, which
 * goes to the tracker's startPerformanceEvent.
 */
public final class PerformanceStartObserver extends BroadcastReceiver {
    private final PerformanceTracker tracker;

    public PerformanceStartObserver(PerformanceTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // getExtras() returns null when the intent carries no extras, so the check keeps that case
        // from throwing.
        Object payload = intent.getExtras() == null ? null : intent.getExtras().getSerializable("EVENT_BUS_PAYLOAD");
        // instanceof is also false for a null payload, so no broadcast reaches the tracker without
        // event data.
        if (payload instanceof PubSubEvent && ((PubSubEvent) payload).getData() != null) {
            tracker.startPerformanceEvent(((PubSubEvent) payload).getData());
        }
    }
}
