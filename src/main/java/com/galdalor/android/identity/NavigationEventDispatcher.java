/*
 * Delivers navigation events to registered listeners. On construction it creates a flow informer
 * handler bound to this dispatcher and registers that handler to receive local broadcasts with the
 * BB_NAVIGATION action. The listener set is created lazily on the first add, and clearListeners
 * drops it.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galdalor.android.listeners.NavigationEventListener;
import com.galdalor.android.modules.inner.BBModelModule;
import com.galdalor.android.navigation.NavigationEvent;
import com.galdalor.android.navigation.inner.NavigationFlowInformerHandler;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class NavigationEventDispatcher {
    private final NavigationFlowInformerHandler flowInformerHandler;
    /**
     * This is null before the first add and after clearListeners. As a HashSet, it keeps one entry
     * for a listener added twice and calls listeners in no fixed order.
     */
    private Set<NavigationEventListener> listeners;

    public NavigationEventDispatcher(@NonNull final Context appContext, @NonNull final BBModelModule modelModule, @NonNull final FlowMappingManager flowModule) {
        this.flowInformerHandler = new NavigationFlowInformerHandler(this, new NavigationFlowResolver(), modelModule, flowModule);
        LocalBroadcastManager.getInstance(appContext).registerReceiver(this.flowInformerHandler, new IntentFilter("BB_NAVIGATION"));
    }

    public void clearListeners() {
        this.listeners = null;
    }

    public void addListener(@NonNull final NavigationEventListener listener) {
        if (this.listeners == null) {
            HashSet<NavigationEventListener> hashSet = new HashSet<>();
            this.listeners = hashSet;
            hashSet.add(listener);
            return;
        }
        this.listeners.add(listener);
    }

    public void dispatchEvent(@NonNull final NavigationEvent event) {
        Set<NavigationEventListener> set = this.listeners;
        if (set == null || set.isEmpty()) {
            return;
        }
        // A listener must not add or remove listeners inside onNavigationEvent, because changing
        // the set during this loop makes the HashSet iterator throw
        // ConcurrentModificationException.
        Iterator<NavigationEventListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onNavigationEvent(event);
        }
    }

    public void removeListener(@NonNull final NavigationEventListener listener) {
        Set<NavigationEventListener> set = this.listeners;
        if (set != null) {
            set.remove(listener);
        }
    }
}
