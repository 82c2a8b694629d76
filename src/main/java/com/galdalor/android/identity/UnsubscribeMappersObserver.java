/*
 * Broadcast receiver that unregisters the flow mapping manager's behaviour handler from the
 * manager's local broadcast manager. It then clears the handler field, so a repeat broadcast finds
 * it null and does nothing.
 */
package com.galdalor.android.identity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galdalor.android.modules.inner.BBModelModule;

/**
 * Receives "bb.flow.mappers.unsubscribe": the manager's behaviour handler stops listening.
 */
public final class UnsubscribeMappersObserver extends BroadcastReceiver {
    private final FlowMappingManager manager;

    public UnsubscribeMappersObserver(FlowMappingManager manager, BBModelModule modelModule) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The broadcast is ignored unless both the handler and the broadcast manager are set.
        if (manager.behaviourMappingHandler != null && manager.localBroadcastManager != null) {
            manager.localBroadcastManager.unregisterReceiver(manager.behaviourMappingHandler);
            manager.behaviourMappingHandler = null;
        }
    }
}
