/*
 * Contract for publishing named events with optional data, an optional origin and an optional
 * channel, and for registering BroadcastReceiver observers by event name, optionally within a
 * channel.
 */
package com.galdalor.android.identity;

import android.content.BroadcastReceiver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.listeners.PubSubListener;

public interface EventPublisher {
    void publishEvent(@NonNull String eventName, @Nullable Object data);

    void publishEvent(@NonNull String eventName, @NonNull String origin, @Nullable Object data);

    void publishEventInChannel(@NonNull String eventName, @NonNull String channel, @Nullable Object data);

    void publishEventInChannel(@NonNull String eventName, @NonNull String origin, @NonNull String channel, @Nullable Object data);

    void registerObserver(@NonNull String eventName, @NonNull BroadcastReceiver broadcastReceiver);

    void registerObserverInChannel(@NonNull String eventName, @NonNull String channel, @NonNull BroadcastReceiver broadcastReceiver);

    /**
     * Along with the receivers, a PubSubListener can be registered.
     */
    void registerPubSubListener(@NonNull PubSubListener pubSubListener);

    void unregisterObserver(@NonNull BroadcastReceiver broadcastReceiver);

    /**
     * Takes no argument, so it names no particular listener, unlike unregisterObserver, which
     * takes the receiver to remove.
     */
    void unregisterPubSubListener();
}
