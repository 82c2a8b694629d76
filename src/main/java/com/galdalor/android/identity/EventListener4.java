/*
 * Declares a single callback that receives a non-null event payload.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface EventListener4 {
    void onEvent(@NotNull EventPayload event);
}
