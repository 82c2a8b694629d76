package com.galdalor.android.identity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galdalor.android.modules.inner.BBModelModule;

/**
 * Receives "bb.flow.mappers.subscribe": the event's data is the id of the page that is shown, whose
 * flow transitions the manager then maps.
 */
public final class SubscribeMappersObserver extends BroadcastReceiver {
    private final FlowMappingManager manager;
    private final BBModelModule modelModule;

    public SubscribeMappersObserver(FlowMappingManager manager, BBModelModule modelModule) {
        this.manager = manager;
        this.modelModule = modelModule;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String pageId = FlowMappingManager.extractPayload(manager, intent);
        if (pageId != null) {
            manager.registerMappings(modelModule, pageId, context);
        }
    }
}
