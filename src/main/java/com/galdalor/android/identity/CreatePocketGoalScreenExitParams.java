/*
 * Carries a request built on a create-pocket-goal screen as a Parcelable, built directly or
 * through a Builder that refuses a missing value. Writing delegates wholly to the wrapped value,
 * so the reading side must consume exactly that layout.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable wrapper around one CreatePocketPostRequestParams. Equality, hash and string form all
 * come from that single value.
 */
public final class CreatePocketGoalScreenExitParams implements Parcelable {
   /**
    * Android finds this creator by its field name CREATOR when unparcelling.
    */
   @NotNull
   public static final Parcelable.Creator<CreatePocketGoalScreenExitParams> CREATOR = new WrappedParcelCreator();
   @NotNull
   private final CreatePocketPostRequestParams requestParams;

   public CreatePocketGoalScreenExitParams(@NotNull CreatePocketPostRequestParams requestParams) {
      Intrinsics.checkNotNullParameter(requestParams, "requestParams");
      this.requestParams = requestParams;
   }

   @NotNull
   public final CreatePocketPostRequestParams getRequestParams() {
      return this.requestParams;
   }

   @Override
   public int describeContents() {
      // Zero means no special objects, such as file descriptors, are flagged in the parcel
      // contents.
      return 0;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      }
      // An instanceof test, so a null argument returns false.
      if (!(other instanceof CreatePocketGoalScreenExitParams)) {
         return false;
      }
      CreatePocketGoalScreenExitParams params = (CreatePocketGoalScreenExitParams) other;
      if (!Intrinsics.areEqual(this.requestParams, params.requestParams)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      return this.requestParams.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      return "CreatePocketGoalScreenExitParams(requestParams=" + this.requestParams + ")";
   }

   @Override
   public void writeToParcel(@NotNull Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Nothing else is written around the wrapped value, so the creator reads back only that
      // value's own fields.
      this.requestParams.writeToParcel(out, flags);
   }

   /**
    * Mutable builder that can hold null until build is called.
    */
   public static final class Builder {
      @Nullable
      private CreatePocketPostRequestParams requestParams;

      @Nullable
      public final CreatePocketPostRequestParams getRequestParams() {
         return this.requestParams;
      }

      public final void setRequestParams(@Nullable CreatePocketPostRequestParams requestParams) {
         this.requestParams = requestParams;
      }

      @NotNull
      public final CreatePocketGoalScreenExitParams build() {
         CreatePocketPostRequestParams requestParams = this.requestParams;
         if (requestParams == null) {
            // Throws IllegalStateException when build is called before a non-null value has been
            // set.
            throw new IllegalStateException("CreatePocketGoalScreenExitParams requires that you provide non-null requestParams".toString());
         } else {
            return new CreatePocketGoalScreenExitParams(requestParams);
         }
      }
   }
}
