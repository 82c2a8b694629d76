/*
 * Error value that wraps an ErrorDataModel with value semantics. Two instances are equal exactly
 * when their models are equal, and the hash code and string form come from the model alone.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NoNetworkConnectionError extends EmptyBaseClass {
   @NotNull
   private final ErrorDataModel errorDataModel;

   public NoNetworkConnectionError(@NotNull ErrorDataModel errorDataModel) {
      super();
      // Rejecting null here lets hashCode call the model without a null check.
      Intrinsics.checkNotNullParameter(errorDataModel, "errorDataModel");
      this.errorDataModel = errorDataModel;
   }

   @NotNull
   public final ErrorDataModel getErrorDataModel() {
      return this.errorDataModel;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NoNetworkConnectionError)) {
         return false;
      } else {
         NoNetworkConnectionError that = (NoNetworkConnectionError)other;
         // areEqual compares with equals and tolerates null, although the constructor already
         // guarantees a non-null field.
         return Intrinsics.areEqual(this.errorDataModel, that.errorDataModel);
      }
   }

   @Override
   public int hashCode() {
      return this.errorDataModel.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      // Produces, for example, NoNetworkConnectionError(errorDataModel=<model toString>).
      return new StringBuilder("NoNetworkConnectionError(errorDataModel=").append(this.errorDataModel).append(')').toString();
   }
}
