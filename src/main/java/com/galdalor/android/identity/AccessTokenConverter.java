/*
 * Builds an AccessToken from the DTO's exp value multiplied by 1000. For example, exp 90 becomes
 * 90000.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.data.model.AccessTokenDTO;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AccessTokenConverter {
   @NotNull
   public final AccessToken toTokenExpiry(@NotNull AccessTokenDTO accessTokenDTO) {
      Intrinsics.checkNotNullParameter(accessTokenDTO, "accessTokenDTO");
      long expirySeconds = accessTokenDTO.getExp();
      // The 1000L literal keeps the multiplication in long arithmetic.
      return new AccessToken(expirySeconds * 1000L);
   }
}
