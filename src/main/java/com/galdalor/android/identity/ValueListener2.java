/*
 * Listener that is called with a MessageFormatter whenever an update arrives.
 */
package com.galdalor.android.identity;

public interface ValueListener2 {
    void handleUpdate(MessageFormatter messageFormatter);
}
