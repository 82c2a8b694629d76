/*
 * Callback that receives each Event passed to onEvent.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface EventListener6 {
    void onEvent(@NotNull Event event);
}
