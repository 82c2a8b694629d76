/*
 * Receives one ComposeMessageScreenArgs result, which must not be null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback4 {
   void onResult(@NotNull ComposeMessageScreenArgs result);
}
