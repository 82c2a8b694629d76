/*
 * Implements GridStyle with methods that keep nothing themselves. warn, debug and error only pass
 * their message to Intrinsics.p and ignore the throwable, while onError hands this logger and the
 * error to Logger4.b.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.errors.UsercentricsError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoOpUsercentricsLogger implements GridStyle {
   @Override
   public void onError(@NotNull UsercentricsError error) {
      Logger4.b(this, error);
   }

   @Override
   public void warn(@NotNull String message, @Nullable Throwable throwable) {
      Intrinsics.p(message, "message");
   }

   @Override
   public void debug(@NotNull String message, @Nullable Throwable throwable) {
      Intrinsics.p(message, "message");
   }

   @Override
   public void error(@NotNull String message, @Nullable Throwable throwable) {
      Intrinsics.p(message, "message");
   }
}
