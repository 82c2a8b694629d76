/*
 * Connects a web-rendered renderable to the app's pub/sub bus. subscribe registers one
 * PubSubObserver per event name and counts repeat subscriptions in a SubscriptionHolder, which
 * unsubscribe decrements until the last one unregisters. Incoming intents reach
 * handleReceivedEvent through dispatchReceivedEvent, and any event from a different origin is
 * posted to the web view through EventForwarder. publish sends every non-SYSTEM event to the bus
 * along with the renderable's id.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galdalor.android.core.pubsub.BBPubSub;
import com.galdalor.android.core.pubsub.PubSubEvent;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.rendering.inner.web.WebViewAdapter;
import com.galdalor.android.rendering.inner.web.impl.WebViewAdapterImpl;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class GadgetPubSubBridge {

    private Context context;
    private WebViewAdapter webViewAdapter;
    private Renderable renderable;
    /**
     * Maps each subscribed event name to its holder. An entry exists exactly while its name is
     * registered on the bus through this bridge.
     */
    protected ConcurrentMap<String, SubscriptionHolder> observers;

    private static final String LOG_TAG = "c";

    public GadgetPubSubBridge(final Context context,
                              final Renderable renderable,
                              final WebViewAdapter webViewAdapter) {
        this.context = context;
        this.renderable = renderable;
        this.webViewAdapter = webViewAdapter;
        observers = new ConcurrentHashMap<>();
    }

    private boolean handleReceivedEvent(Intent intent) {
        Bundle bundle = intent.getExtras();
        // Without extras, there is no payload to read, so the event is dropped and false is
        // returned.
        if (bundle == null) {
            BBLogger.error(LOG_TAG, "Not enough data to handle this gadget.pubsub event.");
            return false;
        }

        boolean isEventHandled = false;

        // Also reports false when no web view adapter is set.
        if (webViewAdapter == null) {
            BBLogger.error(LOG_TAG, "Webview not initialized. Event skipped");
            return false;
        }

        // The event is read as a serialized PubSubEvent stored under the key EVENT_BUS_PAYLOAD.
        PubSubEvent event = (PubSubEvent) intent.getExtras().getSerializable("EVENT_BUS_PAYLOAD");

        // Only events with a non-null origin that differs from this renderable's id are forwarded
        // and reported as true. For example, an origin equal to renderable.getId(), or a null
        // origin, takes the else branch and returns false.
        if (event.getOrigin() != null && !event.getOrigin().equals(renderable.getId())) {
            checkEventAndExecuteOnActivity(event);
            isEventHandled = true;
        } else {
            BBLogger.debug(LOG_TAG, "The receiver is the same as the sender. The event will be handled on JS level.");
        }

        return isEventHandled;
    }

    private void checkEventAndExecuteOnActivity(final PubSubEvent event) {
        // If no view is available, the event is not forwarded, while the caller has already
        // counted it as handled. Otherwise View.post runs EventForwarder on the view's UI thread.
        if (webViewAdapter == null || ((WebViewAdapterImpl) webViewAdapter).getView() == null) {
            return;
        }
        ((WebViewAdapterImpl) webViewAdapter).getView().post(new EventForwarder(this, event));

    }

    public void subscribe(String eventName) {
        SubscriptionHolder holder = observers.get(eventName);

        // Only the first subscription to a name registers an observer on the bus, and its holder
        // starts at count 1. Later calls only raise the count.
        if (holder == null) {
            PubSubObserver observer = new PubSubObserver(this);
            BBPubSub.registerObserver(context, eventName, observer);
            SubscriptionHolder newHolder = new SubscriptionHolder(eventName, observer);
            observers.put(eventName, newHolder);
        } else {
            holder.incrementCount();
        }
    }

    public void publish(final String eventKey, final String payload, final String eventType) {
        // SYSTEM events are not published to the bus.
        if (!eventType.equals("SYSTEM")) {
            // The renderable's id is passed with the event. It is the same id that
            // handleReceivedEvent compares incoming origins against.
            BBPubSub.publishEvent(context, eventKey, payload, renderable.getId());
        }
    }

    public void unsubscribeAll() {
        // Removes every entry whatever its count, unregistering each observer through
        // LocalBroadcastManager. iterator.remove keeps the removal inside the loop.
        final Iterator<Map.Entry<String, SubscriptionHolder>> iterator = observers.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry<String, SubscriptionHolder> entry = iterator.next();
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
            PubSubObserver observer = entry.getValue().getObserver();
            localBroadcastManager.unregisterReceiver(observer);
            iterator.remove();
        }
    }

    /**
     * A name that is not subscribed is ignored. A count of 1 is the last subscriber, so the observer is
     * unregistered and the entry removed.
     */
    public void unsubscribe(String eventToRemove) {
        SubscriptionHolder holder = observers.get(eventToRemove);
        if (holder == null) {
            return;
        }
        if (holder.getCount() == 1) {
            BBPubSub.unregisterObserver(context, holder.getObserver());
            observers.remove(eventToRemove);
        } else {
            // For example, two subscribe calls give count 2. The first unsubscribe drops it to 1,
            // and the second unregisters the observer and removes the entry.
            holder.decrementCount();
        }
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * These static accessors expose the adapter and the handler to code outside the instance,
     * taking the bridge as an explicit argument.
     */
    public static WebViewAdapter getWebViewAdapter(GadgetPubSubBridge pubSubBridge) {
        return pubSubBridge.webViewAdapter;
    }

    public static boolean dispatchReceivedEvent(GadgetPubSubBridge pubSubBridge, Intent intent) {
        return pubSubBridge.handleReceivedEvent(intent);
    }

    /**
     * One bus observer shared by every web subscription to an event name, with the count of
     * those subscriptions.
     */
    protected static final class SubscriptionHolder {
        private final String eventName;
        private final PubSubObserver observer;
        /**
         * Starts at 1 because a holder is only created by the first subscribe for its name.
         */
        private int count = 1;

        SubscriptionHolder(String eventName, PubSubObserver observer) {
            this.eventName = eventName;
            this.observer = observer;
        }

        PubSubObserver getObserver() {
            return observer;
        }

        int getCount() {
            return count;
        }

        void incrementCount() {
            count++;
        }

        void decrementCount() {
            count--;
        }
    }
}
