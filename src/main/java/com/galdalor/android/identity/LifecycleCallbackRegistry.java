package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps a weak set of listeners and broadcasts start, stop and destroy to them. A listener added
 * later is immediately brought up to date with the current state. onDeselected adds a listener and
 * onSelected removes it.
 */
public final class LifecycleCallbackRegistry implements SelectionListener {
    private final Set<LifecycleOwner2> listeners;
    private boolean resumed;
    private boolean started;

    public LifecycleCallbackRegistry() {
        super();
        // The set is backed by a WeakHashMap, so listeners that are no longer referenced elsewhere
        // drop out without being removed.
        this.listeners = Collections.newSetFromMap(new WeakHashMap());
    }

    @Override
    public void onSelected(@NonNull LifecycleOwner2 lifecycleOwner2) {
        this.listeners.remove(lifecycleOwner2);
    }

    @Override
    public void onDeselected(@NonNull LifecycleOwner2 lifecycleOwner2) {
        this.listeners.add(lifecycleOwner2);
        // Order matters: destroy is checked before started. A listener added after destroy() gets
        // onDestroy even if start() was called, and no method here resets resumed to false.
        if (this.resumed) {
            lifecycleOwner2.onDestroy();
            return;
        }
        if (this.started) {
            lifecycleOwner2.onStart();
            return;
        }
        // When neither flag is set, including before any start(), the new listener receives
        // onStop.
        lifecycleOwner2.onStop();
    }

    public void destroy() {
        this.resumed = true;
        // Iterates over the result of SnapshotUtil.snapshot rather than the live set, so callbacks
        // that add or remove listeners do not disturb this loop.
        Iterator<LifecycleOwner2> iterator = SnapshotUtil.snapshot((Set)this.listeners).iterator();
        while (iterator.hasNext()) {
            iterator.next().onDestroy();
        }
    }

    public void start() {
        this.started = true;
        Iterator<LifecycleOwner2> iterator = SnapshotUtil.snapshot((Set)this.listeners).iterator();
        while (iterator.hasNext()) {
            iterator.next().onStart();
        }
    }

    public void stop() {
        this.started = false;
        Iterator<LifecycleOwner2> iterator = SnapshotUtil.snapshot((Set)this.listeners).iterator();
        while (iterator.hasNext()) {
            iterator.next().onStop();
        }
    }
}
