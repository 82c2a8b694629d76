package com.galdalor.android.identity;

import android.content.BroadcastReceiver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.listeners.PubSubListener;

/**
 * Publishes events, optionally to a named channel, and registers broadcast receivers or a pub-sub
 * listener for them.
 */
public interface EventPublisher {
    void publishEvent(@NonNull String str, @Nullable Object obj);

    void publishEvent(@NonNull String str, @NonNull String str2, @Nullable Object obj);

    void publishEventInChannel(@NonNull String str, @NonNull String str2, @Nullable Object obj);

    void publishEventInChannel(@NonNull String str, @NonNull String str2, @NonNull String str3, @Nullable Object obj);

    void registerObserver(@NonNull String str, @NonNull BroadcastReceiver broadcastReceiver);

    void registerObserverInChannel(@NonNull String str, @NonNull String str2, @NonNull BroadcastReceiver broadcastReceiver);

    void registerPubSubListener(@NonNull PubSubListener pubSubListener);

    void unregisterObserver(@NonNull BroadcastReceiver broadcastReceiver);

    /**
     * Takes no listener, so it cannot choose among several registered ones.
     */
    void unregisterPubSubListener();
}
