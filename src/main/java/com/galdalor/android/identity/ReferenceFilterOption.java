/*
 * Parcelable filter option holding one optional reference string, where a null reference marks the
 * filter as empty. Equality and hash depend only on the reference. getClearer builds a new option
 * through ReferenceFilterOptions with ResetReferenceBuilder, which nulls the reference. The nested
 * Builder collects a reference before build.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ReferenceFilterOption implements FilterOption {

   @NotNull
   public static final Parcelable.Creator<ReferenceFilterOption> CREATOR = new ReferenceFilterOptionCreator();
   @Nullable
   private final String reference;

   public ReferenceFilterOption(@Nullable String reference) {
      super();
      this.reference = reference;
   }

   @Nullable
   public final String getReference() {
      return this.reference;
   }

   @Override
   @NotNull
   public FilterOption getClearer() {
      // The builder lambda passed in sets the reference to null rather than keeping this option's
      // value.
      return ReferenceFilterOptions.referenceFilterOption(ResetReferenceBuilder.INSTANCE);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(@Nullable Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof ReferenceFilterOption)) {
         return false;
      } else {
         ReferenceFilterOption other = (ReferenceFilterOption)obj;
         return Intrinsics.areEqual(this.reference, other.reference);
      }
   }

   @Override
   public int hashCode() {
      String value = this.reference;
      // A null reference hashes to 0, consistent with equals treating two null references as
      // equal.
      return value != null ? value.hashCode() : 0;
   }

   @Override
   @NotNull
   public String id() {
      // The id is a fixed string shared by every instance, whatever its reference.
      return "BB_ReferenceFilterOption";
   }

   @Override
   public boolean isEmpty() {
      // An empty string still counts as non-empty; only null makes the option empty.
      return this.reference == null;
   }

   @Override
   @NotNull
   public String toString() {
      return "ReferenceFilterOption(reference=" + this.reference + ')';
   }

   @Override
   public void writeToParcel(@NotNull Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Only the reference is written, and writeString accepts null, so the parcel holds a single
      // possibly-null string.
      out.writeString(this.reference);
   }

   /**
    * Mutable builder whose reference starts as null, so calling build without setReference yields
    * an empty option.
    */
   public static final class Builder {
      @Nullable
      private String reference;

      @Nullable
      public final String getReference() {
         return this.reference;
      }

      @NotNull
      public final ReferenceFilterOption build() {
         return new ReferenceFilterOption(this.reference);
      }

      public final void setReference(@Nullable String reference) {
         this.reference = reference;
      }
   }
}
