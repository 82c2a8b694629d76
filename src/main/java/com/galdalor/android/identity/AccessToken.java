/*
 * An immutable holder for one token expiry time in milliseconds, with equality, hashing and string
 * form all based on that field. copy and copyDefault build new instances instead of changing this
 * one, and copyDefault keeps the current expiry when bit 1 of the mask is set.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccessToken {

   private final long expireTimeMillis;

   public AccessToken(long expireTimeMillis) {
      this.expireTimeMillis = expireTimeMillis;
   }

   public final long getExpireTimeMillis() {
      return this.expireTimeMillis;
   }

   /**
    * Returns the same value as getExpireTimeMillis.
    */
   public final long component1() {
      return this.expireTimeMillis;
   }

   @NotNull
   public final AccessToken copy(long expireTimeMillis) {
      return new AccessToken(expireTimeMillis);
   }

   // Uses the current value for each argument whose bit is set in mask.
   public static AccessToken copyDefault(AccessToken accessToken, long expireTimeMillis, int mask, Object unused) {
      // Example: copyDefault(t, 0, 1, null) ignores the 0 and returns a token equal to t.
      if ((mask & 1) != 0) {
         expireTimeMillis = accessToken.expireTimeMillis;
      }
      return accessToken.copy(expireTimeMillis);
   }

   @Override
   @NotNull
   public String toString() {
      return "AccessToken(expireTimeMillis=" + this.expireTimeMillis + ")";
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof AccessToken) {
            if (this.expireTimeMillis == ((AccessToken)other).expireTimeMillis) {
               return true;
            }
            return false;
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Equal tokens share an expiry, so hashing that long alone keeps hashCode consistent with
      // equals.
      return Long.hashCode(this.expireTimeMillis);
   }
}
