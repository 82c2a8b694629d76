/*
 * Tracks a last-seen timestamp that may be unset, with a reset operation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public interface TimeoutTracker {
   @Nullable
   Long getLastSeen();

   void reset();

   void setLastSeen(long lastSeen);
}
