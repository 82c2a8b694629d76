/*
 * Sends named events, and registers receivers for them, through BBPubSub on the global bus or on a
 * named channel, always with the application context given at construction. Each publish overload
 * that lacks an origin fills in "EVENT_ORIGIN_APP" and forwards to the full form, so a subclass
 * that overrides the full forms also sees those shorter calls.
 */
package com.galdalor.android.identity;

import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.pubsub.BBPubSub;
import com.galdalor.android.listeners.PubSubListener;

/**
 * The events module: publishes and observes events through {@link BBPubSub} with the
 * application context it was built with. Data that is not a String is sent as its string form.
 */
public abstract class BasePubSub implements EventPublisher {

    /**
     * The context handed to every BBPubSub publish, register and unregister call made here.
     */
    @NonNull
    protected final Context appContext;

    protected BasePubSub(@NonNull final Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public void publishEvent(@NonNull String eventName, @Nullable Object data) {
        publishEvent(eventName, "EVENT_ORIGIN_APP", data);
    }

    @Override
    public void publishEvent(@NonNull String eventName, @NonNull String origin, @Nullable Object data) {
        // A null payload is passed on as null. Without the check, String.valueOf would send the
        // four-letter text "null" instead.
        BBPubSub.publishEvent(appContext, eventName, data == null ? null : String.valueOf(data), origin);
    }

    @Override
    public void publishEventInChannel(@NonNull String eventName, @NonNull String channel, @Nullable Object data) {
        publishEventInChannel(eventName, "EVENT_ORIGIN_APP", channel, data);
    }

    @Override
    public void publishEventInChannel(@NonNull String eventName, @NonNull String origin, @NonNull String channel,
            @Nullable Object data) {
        // The channel call converts a null payload in the same way as the global publish.
        BBPubSub.channel(channel).publishToChannel(appContext, eventName, data == null ? null : String.valueOf(data), origin);
    }

    @Override
    public void registerObserver(@NonNull String eventName, @NonNull BroadcastReceiver receiver) {
        BBPubSub.registerObserver(appContext, eventName, receiver);
    }

    @Override
    public void registerObserverInChannel(@NonNull String eventName, @NonNull String channel,
            @NonNull BroadcastReceiver receiver) {
        // No unregister method takes a channel, so receivers registered here and globally are both
        // removed through unregisterObserver.
        BBPubSub.channel(channel).registerReceiver2(appContext, eventName, receiver);
    }

    @Override
    public void registerPubSubListener(@NonNull PubSubListener pubSubListener) {
        BBPubSub.registerPubSubListener(pubSubListener);
    }

    @Override
    public void unregisterObserver(@NonNull BroadcastReceiver receiver) {
        BBPubSub.unregisterObserver(appContext, receiver);
    }

    @Override
    public void unregisterPubSubListener() {
        // The listener is cleared by registering null in its place.
        BBPubSub.registerPubSubListener(null);
    }
}
