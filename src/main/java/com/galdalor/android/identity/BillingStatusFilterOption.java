/*
 * Parcelable filter option that carries one nullable billing status string. Equality, hashing and
 * the empty check all depend only on that string, while id is the same constant for every
 * instance. getClearer produces a fresh option whose status ClearBillingStatusInitializer sets to
 * null, so a cleared option reports isEmpty. The nested Builder is the mutable form used to
 * assemble instances.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class BillingStatusFilterOption implements FilterOption {
   /**
    * Android looks up this public static CREATOR field by name to rebuild instances from a Parcel.
    */
   @NotNull
   public static final Parcelable.Creator<BillingStatusFilterOption> CREATOR = new ParcelableStringHolderCreator();
   @Nullable
   private final String billingStatus;


   public BillingStatusFilterOption(@Nullable String billingStatus) {
      this.billingStatus = billingStatus;
   }

   @Nullable
   public final String getBillingStatus() {
      return this.billingStatus;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof BillingStatusFilterOption)) {
         return false;
      } else {
         BillingStatusFilterOption option = (BillingStatusFilterOption)other;
         return Intrinsics.areEqual(this.billingStatus, option.billingStatus);
      }
   }

   @Override
   public int hashCode() {
      String status = this.billingStatus;
      // A null status hashes to 0, matching equals, which treats two null statuses as equal.
      return status == null?0:status.hashCode();
   }

   @Override
   @NotNull
   public String id() {
      return "BB_BillingStatusFilterOption";
   }

   @Override
   public boolean isEmpty() {
      // Only a null status counts as empty; any non-null string does not.
      return this.billingStatus == null;
   }

   @Override
   @NotNull
   public String toString() {
      StringBuilder builder = new StringBuilder("BillingStatusFilterOption(billingStatus=");
      return builder.append(this.billingStatus).append(')').toString();
   }

   @Override
   @NotNull
   public FilterOption getClearer() {
      return BillingStatusFilterOptionBuilders.buildBillingStatusFilterOption(ClearBillingStatusInitializer.INSTANCE);
   }

   @Override
   public void writeToParcel(@NotNull Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Only the status string is written, and Parcel.writeString accepts null.
      out.writeString(this.billingStatus);
   }

   public static final class Builder {
      @Nullable
      private String billingStatus;

      @NotNull
      public final BillingStatusFilterOption build() {
         return new BillingStatusFilterOption(this.billingStatus);
      }

      @Nullable
      public final String getBillingStatus() {
         return this.billingStatus;
      }

      public final void setBillingStatus(@Nullable String billingStatus) {
         this.billingStatus = billingStatus;
      }
   }
}
