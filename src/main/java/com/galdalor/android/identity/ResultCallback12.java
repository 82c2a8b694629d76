/*
 * Callback that receives a single non-null CallbackResult through onResult.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback12 {
   void onResult(@NotNull CallbackResult result);
}
