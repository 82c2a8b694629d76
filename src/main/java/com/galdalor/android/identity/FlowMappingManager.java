package com.galdalor.android.identity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galdalor.android.core.pubsub.BBPubSub;
import com.galdalor.android.core.pubsub.PubSubEvent;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.model.Model;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.model.inner.flow.Navigation;
import com.galdalor.android.model.inner.flow.Transition;
import com.galdalor.android.model.inner.flow.TransitionType;
import com.galdalor.android.model.inner.leanitems.LeanPage;
import com.galdalor.android.modules.inner.BBModelModule;
import com.galdalor.android.navigation.inner.BehaviourMappingHandler;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * The FlowMappingManager keeps a backstack with the previously accessed content pages in the application and
 * registers the behaviour mappings (transitions) of the current page.
 */
public final class FlowMappingManager {

    public static final String EVENT_TO_SUBSCRIBE_MAPPERS = "bb.flow.mappers.subscribe";

    public static final String EVENT_TO_UNSUBSCRIBE_MAPPERS = "bb.flow.mappers.unsubscribe";

    private static final String TAG = "d";

    @NonNull
    private Deque<com.galdalor.android.model.inner.flow.BackStackEntry> backStack = new ArrayDeque<>();

    private String currentPageId = null;

    @Nullable
    private Map<String, Transition> transitionsByEvent;

    @Nullable
    private Map<String, Transition> transitionsByTarget;

    com.galdalor.android.navigation.inner.BehaviourMappingHandler behaviourMappingHandler;

    LocalBroadcastManager localBroadcastManager;

    public FlowMappingManager(@NonNull final BBModelModule modelModule, @NonNull final Context context) {
        // Both observers capture this instance and the model module given here.
        BBPubSub.registerObserver(context, EVENT_TO_SUBSCRIBE_MAPPERS, new SubscribeMappersObserver(this, modelModule));
        BBPubSub.registerObserver(context, EVENT_TO_UNSUBSCRIBE_MAPPERS, new UnsubscribeMappersObserver(this, modelModule));
        FlowMappingsRegistry.setFlowModule(this);
    }

    public static String extractPayload(FlowMappingManager manager, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            BBLogger.debug(TAG, "Bundle was null");
            return null;
        }
        // The cast throws ClassCastException if the extra holds some other Serializable type.
        PubSubEvent busPayload = (PubSubEvent) bundle.getSerializable("EVENT_BUS_PAYLOAD");
        return busPayload == null ? null : busPayload.getData();
    }

    public static Deque getBackStack(FlowMappingManager manager) {
        return manager.backStack;
    }

    /**
     * Pops the backstack when returning to the source page of the top transition, otherwise pushes a new
     * transition from the current page unless it is already on top; then makes the given page current.
     */
    public static void updateBackStack(FlowMappingManager manager, String pageId) {
        // With an empty backstack pageId is never dereferenced; once entries exist, a null pageId
        // throws NullPointerException.
        if (!manager.backStack.isEmpty() && pageId.equals(manager.backStack.peek().previousPageId())) {
            manager.backStack.pop();
        } else if (manager.backStack.isEmpty() || !pageId.equals(manager.backStack.peek().pageId())) {
            // Until a page has been made current, currentPageId is null, so the first entry can
            // carry a null first value.
            manager.backStack.push(new com.galdalor.android.model.inner.flow.BackStackEntry(manager.currentPageId, pageId));
        }
        // The current page is updated in all three cases, including when nothing was pushed or
        // popped.
        manager.currentPageId = pageId;
    }

    public static String setCurrentPageId(FlowMappingManager manager, String pageId) {
        manager.currentPageId = pageId;
        return pageId;
    }

    @Nullable
    public Map<String, Transition> getTransitionsByEvent() {
        return transitionsByEvent;
    }

    public void registerMappings(@NonNull final BBModelModule modelModule, @NonNull final String pageId,
            @NonNull final Context context) {

        localBroadcastManager = LocalBroadcastManager.getInstance(context);

        // Only one handler is live at a time; unregisterReceiver drops the old one from every
        // event filter it was registered with.
        if (behaviourMappingHandler != null) { // Unregister Previous
            localBroadcastManager.unregisterReceiver(behaviourMappingHandler);
        }
        behaviourMappingHandler = new com.galdalor.android.navigation.inner.BehaviourMappingHandler(this);

        // Maps are reset before the early returns, so a missing model, page or navigation leaves
        // no mappings rather than the previous page's.
        transitionsByEvent = new HashMap<>();
        transitionsByTarget = new HashMap<>();

        Model model = modelModule.getCurrentModel();
        if (model == null) {
            return;
        }

        Renderable item = model.getItemById(pageId);
        if (item == null) {
            return;
        }

        // Assumes the id names a LeanPage; any other Renderable throws ClassCastException.
        LeanPage realPage = (LeanPage) item;
        Navigation navigation = realPage.getNavigation();
        if (navigation == null || navigation.getTransitions() == null) {
            return;
        }

        // Create HashMap with the events that this page supports
        for (Transition transition : navigation.getTransitions()) {

            // Prepare TargetPage Transition mapping
            transitionsByTarget.put(transition.getTarget(), transition);

            // Prepare Event transition mapping
            String eventName = transition.getEvent();
            // Transitions without an event stay reachable by target but get no receiver.
            if (eventName == null) {
                continue;
            }
            // A later transition with the same event or target replaces the earlier one in its
            // map.
            transitionsByEvent.put(eventName, transition);
            // One receiver instance is registered per event name, so a single handler serves every
            // event of the page.
            localBroadcastManager.registerReceiver(behaviourMappingHandler, new IntentFilter(eventName));
            BBLogger.info(TAG, "Registering flow mapping for: " + eventName);
        }
    }

    /**
     * Check whether the given PubSubEvent is mapped to a transition of type BACK.
     *
     * @param pubSubEvent PubSubEvent to be checked
     *
     * @return true if the transition mapped for this PubSubEvent is of type "BACK".
     */
    public boolean isBackEvent(@NonNull final PubSubEvent pubSubEvent) {
        // Both maps stay null until registerMappings first runs, so every query here must tolerate
        // null.
        if (transitionsByEvent == null) {
            return false;
        }
        Transition next = transitionsByEvent.get(pubSubEvent.getEventName());
        // The type comparison ignores case, so back and BACK both count.
        return next != null && TransitionType.BACK.toString().equalsIgnoreCase(next.getType());
    }

    /**
     * Check whether the FlowMappingManager contains a mapping for a PubSubEvent with the given eventName.
     *
     * @param eventName The name of the event.
     *
     * @return true if a mapping for the event with the given event-name has been registered.
     */
    public boolean hasMapping(@NonNull final String eventName) {
        return transitionsByEvent != null && transitionsByEvent.containsKey(eventName);
    }

    /**
     * Get the source page id of the transition on the top of the backstack.
     *
     * @return id of source page of the transition that is on the top of the backstack
     */
    @Nullable
    public String getTopPageId() {
        if (backStack.isEmpty()) {
            return null;
        }
        return backStack.peek().previousPageId();
    }

    /**
     * Get the transition configuration based on the target page id.
     *
     * @return A map with key being target-page-id and values being the transition object holding the information when this
     * page is triggered
     */
    @Nullable
    public Map<String, Transition> getTransitionsByTarget() {
        return transitionsByTarget;
    }
}
