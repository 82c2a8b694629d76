/*
 * Single-method callback that receives a non-null ListenerEvent.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface EventListener {
    void onEvent(@NotNull ListenerEvent event);
}
