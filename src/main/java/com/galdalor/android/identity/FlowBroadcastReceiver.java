/*
 * On each broadcast, reads the top entry of the owner's back stack. If the intent's payload equals
 * that entry's target id, it registers mappings for the entry's source page, makes that page
 * current and pops the entry.
 */
package com.galdalor.android.identity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galdalor.android.model.inner.flow.TransitionLink;
import com.galdalor.android.modules.inner.BBModelModule;

public final class FlowBroadcastReceiver extends BroadcastReceiver {

    public FlowBroadcastReceiver(FlowMappingManager flowMappingManager, BBModelModule modelModule) {
        this.modelModule = modelModule;
        this.owner = flowMappingManager;
    }

    final BBModelModule modelModule;
    final FlowMappingManager owner;

    @Override
    public void onReceive(Context context, Intent intent) {
        TransitionLink transitionLink = (TransitionLink) FlowMappingManager.getBackStack(owner).peek();
        // With no top entry there is nothing to return to, so the broadcast is ignored.
        if (transitionLink == null) {
            return;
        }
        String string = FlowMappingManager.extractPayload(owner, intent);
        // A payload that differs from the target id leaves the stack and the current page
        // unchanged.
        if (transitionLink.getTargetId().equals(string)) {
            // An entry with no source id is still popped, but no page is registered or made
            // current.
            if (transitionLink.getSourceId() != null) {
                owner.registerMappings(modelModule, transitionLink.getSourceId(), context);
                FlowMappingManager.setCurrentPageId(owner, transitionLink.getSourceId());
            }
            FlowMappingManager.getBackStack(owner).pop();
        }
    }
}
