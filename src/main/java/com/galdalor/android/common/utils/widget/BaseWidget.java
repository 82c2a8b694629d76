/*
 * Native widget base class that connects event observers to the `backbase` hub over the widget
 * lifecycle. Observers come from two sources: a common list and per-mode lists keyed by
 * lower-cased mode name. The current mode is read from the renderable's "mode" preference. start
 * stores the renderable and then calls onStart. resume registers the combined observers and then
 * sends the item-loaded and resumed events. pause unregisters the combined set before handing over
 * to the parent.
 */
package com.galdalor.android.common.utils.widget;

import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.galdalor.android.Backbase;
import com.galdalor.android.identity.NativeRendererExtensionsKt;
import com.galdalor.android.identity.WidgetData;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.rendering.android.NativeRenderer;
import com.galdalor.android.rendering.android.NativeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseWidget<T extends NativeView> extends NativeRenderer<T> {

    protected final Backbase backbase;
    private static final String EVENT_ITEM_LOADED = "bb.item.loaded";

    /**
     * Keys are always lower-cased mode names, and a mode exists only after setModeObservers has
     * been called for it.
     */
    private final Map<String, List<EventObserver>> modeObservers = new HashMap<>();
    private final List<EventObserver> commonObservers = new ArrayList<>();

    public BaseWidget(Backbase backbase) {
        this.backbase = backbase;
    }

    public final void addObserver(@NonNull EventObserver observer) {
        commonObservers.add(observer);
    }

    /**
     * Needs an earlier setModeObservers call for this mode (case-insensitive); otherwise it throws
     * ModeNotFoundException. The list found here is appended to in place, so the put only writes
     * back the same entry.
     */
    public final void addModeObserver(@NonNull String mode, @NonNull EventObserver observer) {
        final List<EventObserver> observers = modeObservers.get(mode.toLowerCase());
        if (observers == null) {
            throw new ModeNotFoundException(String.format("Mode %s was not found", mode));
        }
        observers.add(observer);
        modeObservers.put(mode.toLowerCase(), observers);
    }

    /**
     * Stores a copy, so later changes to the caller's list do not affect this widget. Calling it
     * again for the same mode replaces that mode's observers.
     */
    public final void setModeObservers(@NonNull String mode, @NonNull List<EventObserver> observers) {
        modeObservers.put(mode.toLowerCase(), new ArrayList<>(observers));
    }

    @NonNull
    private List<EventObserver> collectObservers() {
        // A null mode looks up the null key, which is never stored, so only common observers are
        // returned. Common observers always come first in the result.
        List<EventObserver> modeObservers = this.modeObservers.get((getMode() != null) ? getMode().toLowerCase() : getMode());
        List<EventObserver> allObservers = new ArrayList<>(commonObservers);
        modeObservers = (modeObservers != null) ? modeObservers : Collections.emptyList();
        allObservers.addAll(modeObservers);
        return allObservers;
    }

    private void registerObservers(@NonNull List<EventObserver> observers) {
        for (EventObserver v : observers) {
            backbase.registerObserver(v.getAction(), v.getReceiver());
        }
    }

    private void publishWidgetResumed() {
        if (renderable != null) {
            // The payload carries the renderable's "native" preference. Nothing is published until
            // start has set a renderable.
            WidgetData payload = new WidgetData(renderable.getPreference("native"));
            backbase.publishEvent("bb.widget.resumed", payload);
        }
    }

    /**
     * Recomputes the set from the current mode rather than reusing the list built on resume. Each
     * observer is removed by its receiver alone.
     */
    private void unregisterObservers() {
        for (EventObserver v : collectObservers()) {
            backbase.unregisterObserver(v.getReceiver());
        }
    }

    @Nullable
    public String getMode() {
        return NativeRendererExtensionsKt.requireRenderable(this).getPreference("mode");
    }

    @VisibleForTesting
    public void registerModeObservers() {
        List<EventObserver> observers = collectObservers();
        registerObservers(observers);
    }

    @CallSuper
    @Override
    public void pause() {
        unregisterObservers();
        super.pause();
    }

    @CallSuper
    @Override
    public void resume() {
        super.resume();
        // The parent resumes first and observers are registered next, so they are in place before
        // the item-loaded and resumed events go out.
        registerModeObservers();

        sendItemLoadedEvent(NativeRendererExtensionsKt.requireRenderable(this));
        publishWidgetResumed();
    }

    @CallSuper
    @Override
    public void start(@NonNull Renderable renderable, @NonNull ViewGroup widgetContainer) {
        // The renderable is set before onStart, so subclasses can read preferences such as the
        // mode.
        this.renderable = renderable;
        onStart();
    }

    @Override
    public void sendPubSub(JSONObject payload) {
        backbase.publishEvent(EVENT_ITEM_LOADED, payload);
    }

    @Override
    public void sendPubSub(JSONObject payload, String topicName) {
        backbase.publishEvent(topicName, payload);
    }

    public boolean isLoadingDeferred() {
        return false;
    }

    public abstract void onStart();

}
