/*
 * Callback that receives the exit parameters when a card replacement succeeds.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ReplaceCardSuccessListener {
   void onResult(@NotNull ReplaceCardSuccessExitParams params);
}
