/*
 * Single-method callback that receives a non-null ConversationScreenArgs.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback5 {
   void accept(@NotNull ConversationScreenArgs result);
}
