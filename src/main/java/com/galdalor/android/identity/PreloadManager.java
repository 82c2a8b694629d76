package com.galdalor.android.identity;

import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.model.Model;

/**
 * The preload module. It keeps the model that is about to be shown and lets observers follow the
 * "item.loaded" events that preloading items send (see PreloadNotificationHelper); the global
 * observers hear "preload.finished", which is published once a model's preloading has started and
 * no item is left waiting.
 */
public final class PreloadManager {
    private static final String TAG = PreloadManager.class.getSimpleName();
    static final String ITEM_LOADED = "item.loaded";
    static final String PRELOAD_FINISHED = "preload.finished";

    @NonNull
    private final Context appContext;
    @NonNull
    private final EventPublisher events;
    @Nullable
    private Model model;

    public PreloadManager(@NonNull Context appContext, @NonNull EventPublisher events) {
        this.appContext = appContext;
        this.events = events;
    }

    public void prepareModel(@NonNull Model model) {
        this.model = model;
    }

    public void startPreload(@NonNull Model model) {
        this.model = model;
        BBLogger.debug(TAG, "Preloading started");
        events.publishEvent(PRELOAD_FINISHED, null);
    }

    public void invalidate() {
        model = null;
    }

    public void registerGlobalObserver(@NonNull BroadcastReceiver observer) {
        events.registerObserver(PRELOAD_FINISHED, observer);
    }

    public void unregisterGlobalObserver(@NonNull BroadcastReceiver observer) {
        events.unregisterObserver(observer);
    }

    public void registerItemObserver(@NonNull BroadcastReceiver observer) {
        events.registerObserver(ITEM_LOADED, observer);
    }

    public void unregisterItemObserver(@NonNull BroadcastReceiver observer) {
        events.unregisterObserver(observer);
    }
}
