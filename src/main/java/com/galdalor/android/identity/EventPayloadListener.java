/*
 * Callback that receives each non-null EventPayload through onEvent.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface EventPayloadListener {
    void onEvent(@NotNull EventPayload eventPayload);
}
