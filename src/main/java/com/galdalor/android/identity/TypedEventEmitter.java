/*
 * Update listener that can also send an event with a formatter callback and report whether it
 * holds a given instance.
 */
package com.galdalor.android.identity;

public interface TypedEventEmitter extends UpdateListener {
    void sendWithCallback(Object event, MessageFormatter observable);

    @Override
    void handleUpdate(MessageFormatter observable);

    @Deprecated
    void clearLegacy();

    boolean contains(Object instance);
}
