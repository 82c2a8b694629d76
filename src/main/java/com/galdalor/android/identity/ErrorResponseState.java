/*
 * SealedHolder case carrying a failed network Response; the constructor rejects null, so
 * getErrorResponse never returns null.
 */
package com.galdalor.android.identity;

import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponseState extends SealedHolder {
   @NotNull
   private final Response errorResponse;

   public ErrorResponseState(@NotNull Response errorResponse) {
      super();
      Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
      this.errorResponse = errorResponse;
   }

   @NotNull
   public final Response getErrorResponse() {
      return this.errorResponse;
   }
}
