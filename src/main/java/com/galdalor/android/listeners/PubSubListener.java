package com.galdalor.android.listeners;

import androidx.annotation.NonNull;

import com.galdalor.android.core.pubsub.PubSubEvent;
import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * A Listener for the PubSub(PUBlish/SUBscribe) system.
 */
@Deprecated
@DoNotObfuscate public interface PubSubListener {

    /**
     * Fired whenever a subscribed event gets published.
     *
     * @param event The {@link PubSubEvent} that got published with data attached to it.
     */
    void onPubSubFired(@NonNull PubSubEvent event);

}
