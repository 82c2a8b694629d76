/*
 * Receives broadcasts carrying a serialized PubSubEvent, works out a target resource for it, and
 * rebroadcasts origin, data, event name and target locally under the "BB_NAVIGATION" action. With
 * a FlowMappingManager, a back event targets the top page and any other event uses the transition
 * registered for its name. Without one, a NavigationMappingRegistry built from the receiving
 * context supplies the href. Requests lacking extras, an event or an origin, or coming from the
 * internal navigation origin, are only logged.
 */
package com.galdalor.android.navigation.inner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galdalor.android.core.pubsub.PubSubEvent;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.NavigationMappingRegistry;
import com.galdalor.android.identity.FlowMappingManager;
import com.galdalor.android.model.inner.flow.Transition;

/**
 * Deprecated class.
 */
@Deprecated
public class BehaviourMappingHandler extends BroadcastReceiver {

    private static final String logTag = "BehaviourMappingHandler";

    private NavigationMappingRegistry behaviourResolver;
    /**
     * Null when the no-argument constructor is used, which sends every event down the registry
     * lookup instead of the flow path.
     */
    private FlowMappingManager flowModule;

    public BehaviourMappingHandler() {
    }

    public BehaviourMappingHandler(FlowMappingManager flowModule) {
        this.flowModule = flowModule;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Rebuilt on every broadcast because it needs the receiving Context, which only onReceive
        // provides.
        this.behaviourResolver = new NavigationMappingRegistry(context);
        if (intent.getExtras() == null) {
            BBLogger.error(logTag,"Not enough data to handle this behaviour mapping request.");
        } else {
            PubSubEvent e = (PubSubEvent) intent.getExtras().getSerializable("EVENT_BUS_PAYLOAD");
            // Events whose origin is "bb.no.navigation.internal" are dropped, so broadcasts from
            // that origin never become navigation.
            if (e == null || e.getOrigin() == null || e.getOrigin().equals("bb.no.navigation.internal")) {
                BBLogger.debug(logTag,"Not enough data to handle this behaviour mapping request.");
            } else {

                Intent i = new Intent("BB_NAVIGATION");

                i.putExtra("ORIGIN_RESOURCE", e.getOrigin());
                i.putExtra("PAYLOAD_DATA", e.getData());
                i.putExtra("EVENT_NAME", e.getEventName());
                String targetResource;
                if (flowModule != null) {
                    if (flowModule.isBackEvent(e)) {
                        targetResource= flowModule.getTopPageId();
                    } else {
                        Transition transition = flowModule.getTransitionsByEvent() == null ? null
                                : flowModule.getTransitionsByEvent().get(e.getEventName());
                        if (transition == null) {
                            BBLogger.error(logTag, "No transition registered for event " + e.getEventName());
                            // Returning here broadcasts nothing, so an unmapped event in flow mode
                            // produces no navigation at all.
                            return;
                        }
                        targetResource = transition.getTarget();
                    }
                } else {
                    targetResource = behaviourResolver.getHrefForNavigation(e.getEventName());
                }
                i.putExtra("TARGET_RESOURCE", targetResource);
                LocalBroadcastManager.getInstance(context).sendBroadcast(i);
            }
        }
    }

}
