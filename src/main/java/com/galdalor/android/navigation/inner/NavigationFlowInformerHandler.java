package com.galdalor.android.navigation.inner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.identity.NavigationFlowResolver;
import com.galdalor.android.identity.NavigationEventDispatcher;
import com.galdalor.android.identity.FlowMappingManager;
import com.galdalor.android.model.Model;
import com.galdalor.android.model.inner.BBModel;
import com.galdalor.android.model.inner.flow.Transition;
import com.galdalor.android.modules.inner.BBModelModule;
import com.galdalor.android.navigation.FlowNavigationEvent;
import com.galdalor.android.navigation.NavigationEvent;

import java.util.Map;

/**
 * Handler that receives navigation broadcasts carrying an origin and a target resource.
 * From these it builds a NavigationEvent and asks the navigation module to dispatch it.
 */
@Deprecated
public class NavigationFlowInformerHandler extends BroadcastReceiver {
    private static final String logTag = "NavigationFlowInformerHandler";

    private NavigationEventDispatcher navigationModule;
    private NavigationFlowResolver navigationFlowResolver;
    private BBModelModule modelModule;
    private FlowMappingManager flowModule;

    /**
     * Builds the handler providing the modules and resolvers to use.
     *
     * @param navigationModule      Navigation module to use.
     * @param navigationFlowResolver    Navigation flow resolver to use.
     * @param modelModule           Model module to use.
     * @param flowModule            Flow module to use.
     */
    public NavigationFlowInformerHandler(NavigationEventDispatcher navigationModule, NavigationFlowResolver navigationFlowResolver, BBModelModule modelModule, FlowMappingManager flowModule) {
        this.navigationModule = navigationModule;
        this.navigationFlowResolver = navigationFlowResolver;
        this.modelModule = modelModule;
        this.flowModule = flowModule;
    }

    /**
     * Informs that no target or origin was provided and the navigation cannot been handled.
     * @return False to indicate that the navigation move was not handled.
     */
    private boolean rejectMissingResources() {
        BBLogger.error(logTag, "No target or origin resource provided to the navigation flow informer.");
        return false;
    }

    /**
     * Called when the broadcast is received.
     * @param context Context of the application.
     * @param intent Intent with the extras of the broadcast.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        BaseBundle param = intent.getExtras();

        if (param == null) {
            // A missing bundle is only logged and nothing is dispatched.
            rejectMissingResources();
        } else {

            String origin = param.getString("ORIGIN_RESOURCE");
            String target = param.getString("TARGET_RESOURCE");
            String payload = param.getString("PAYLOAD_DATA");

            if (target == null || origin == null) {
                rejectMissingResources();
            } else {
                // Removing the "file:///portalserver" if the target has.
                target = StringUtils.stripPrefix(target, "file:///portalserver");

                // Read once, so both branches resolve page ids against the same model. Both
                // branches cast it to BBModel.
                Model currentModel = modelModule.getCurrentModel();

                NavigationEvent navigationEvent;
                if (modelModule.isFlowEnabled()) {
                    target = StringUtils.stripPrefix(target, "file://");
                    String transitionType = param.getString("NAV_FLOW_TRANSITION");
                    Transition transition;
                    // An explicit NAV_FLOW_TRANSITION extra wins. The transition is built from the
                    // event name, the target and that type, without consulting the flow module.
                    if (transitionType != null) {
                        transition = new Transition();
                        transition.setEvent(param.getString("EVENT_NAME"));
                        transition.setTarget(target);
                        transition.setType(transitionType);
                    } else {
                        // Otherwise the lookup is by target first, then by event name. A null
                        // target map skips the event lookup entirely and leaves the transition
                        // null.
                        String event = param.getString("EVENT_NAME");
                        Map<String, Transition> transitions = flowModule.getTransitionsByTarget();
                        if (transitions == null) {
                            transition = null;
                        } else {
                            transition = transitions.get(target);
                            if (transition == null) {
                                transitions = flowModule.getTransitionsByEvent();
                                transition = transitions == null ? null : transitions.get(event);
                            }
                        }
                    }

                    // If no transition was found for the current target we reject the navigation.
                    if (transition == null) {
                        // The return ends onReceive, so no event is dispatched when no transition
                        // exists.
                        rejectMissingResources();
                        return;
                    }

                    // Prefer the page id the model maps to this href. When there is none, the
                    // stripped target itself is used as the page id.
                    String pageId = ((BBModel)currentModel).getPageIdFromHref(target);
                    target = pageId != null ? pageId : target;
                    // The origin arrives as an item id and is converted to its page id. The
                    // relationship is the transition type string, so getRelationship on this event
                    // throws.
                    navigationEvent = new FlowNavigationEvent(target, ((BBModel)currentModel).getPageIdFromItemId(origin), transition.getType());
                } else {
                    // Without flow, building the whole event, relationship included, is left to
                    // navigationFlowResolver.
                    navigationEvent = navigationFlowResolver.resolveNavigation(origin, target, ( BBModel ) currentModel);
                }

                // Setting the payload (takes care of the null case)
                navigationEvent.setPayload(payload);

                // getRelationshipAsString is used because getRelationship throws for flow events.
                BBLogger.info(logTag, navigationEvent.getRelationshipAsString() + " navigation event, src: " + navigationEvent.getOriginPageId() + " dest: " + navigationEvent.getTargetPageId());
                navigationModule.dispatchEvent(navigationEvent);

            }
        }
    }
}
