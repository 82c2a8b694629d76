/*
 * Callback that receives two non-null strings in a single call.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface StringPairConsumer {
  public void accept(@NotNull String first, @NotNull String second);
}
