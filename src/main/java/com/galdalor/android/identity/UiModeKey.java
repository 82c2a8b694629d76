/*
 * A cache key that pairs a delegate key from AppVersionSignature with the context's night-mode
 * bits. A key made in light mode and one made in dark mode never match, even when their delegates
 * are equal.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeKey implements CacheKey {
   private final int uiMode;
   private final CacheKey keyDelegate;

   private UiModeKey(int uiMode, CacheKey keyDelegate) {
      this.uiMode = uiMode;
      this.keyDelegate = keyDelegate;
   }

   @NonNull
   public static CacheKey create(@NonNull Context context) {
      CacheKey delegate = AppVersionSignature.c(context);
      // Keep only the night-mode bits of the UI mode.
      int uiMode = context.getResources().getConfiguration().uiMode & 48;
      return new UiModeKey(uiMode, delegate);
   }

   @Override
   public void updateDigest(@NonNull MessageDigest messageDigest) {
      this.keyDelegate.updateDigest(messageDigest);
      // Appended after the delegate's bytes as four big-endian bytes, so equal keys feed identical
      // bytes into the digest.
      messageDigest.update(ByteBuffer.allocate(4).putInt(this.uiMode).array());
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof UiModeKey)) {
         return false;
      } else {
         UiModeKey uiModeKey = (UiModeKey)obj;
         return this.uiMode == uiModeKey.uiMode && this.keyDelegate.equals(uiModeKey.keyDelegate);
      }
   }

   @Override
   public int hashCode() {
      // Built from the same two fields as equals, which keeps hashing consistent with equality.
      return HashUtils.combine(this.keyDelegate, this.uiMode);
   }
}
