/*
 * Handler callback for the pub/sub buffer timer: when its message arrives, it logs the timeout and
 * clears the events buffered by BBPubSub.
 */
package com.galdalor.android.identity;

import android.os.Handler;
import android.os.Message;

import com.galdalor.android.core.pubsub.BBPubSub;
import com.galdalor.android.core.utils.BBLogger;

public final class PubSubTimeoutCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message msg) {
        BBLogger.info(BBPubSub.getLogTag(), "Timer out. PubSub Buffer destroyed");
        BBPubSub.clearEventsBuffer();
        // Returning false means the Handler still runs its own handleMessage for this message
        // after this callback.
        return false;
    }
}
