/*
 * Single-method callback, so a lambda can implement it; the argument must not be null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Receives [ComposeMessageScreenArgs] results.
 */
public interface ResultCallback14 {
   void onResult(@NotNull ComposeMessageScreenArgs args);

}
