/*
 * Screen exit data carried in a Parcel. writeToParcel hands everything to the notice, so the
 * paired creator must read back exactly what TravelNotice2 writes. The nested Builder holds a
 * nullable notice, and build turns it into params but refuses when no notice was set.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable wrapper around one non-null TravelNotice2; equality, hash and string form come from
 * that notice alone.
 */
public final class TravelNoticeReviewScreenExitParams implements Parcelable {
   @NotNull
   private final TravelNotice2 travelNotice;
   @NotNull
   public static final Parcelable.Creator<TravelNoticeReviewScreenExitParams> CREATOR = new TravelNoticeReviewScreenExitParamsCreator();

   @NotNull
   public final TravelNotice2 getTravelNotice() {
      return this.travelNotice;
   }

   @Override
   public void writeToParcel(@NotNull Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // No fields of the wrapper itself are written, so the parcel layout is just the notice's
      // layout. Adding a field here needs a matching read in
      // TravelNoticeReviewScreenExitParamsCreator.
      this.travelNotice.writeToParcel(out, flags);
   }

   @Override
   public int describeContents() {
      // Zero means the parcel holds no special objects such as file descriptors.
      return 0;
   }

   public TravelNoticeReviewScreenExitParams(@NotNull TravelNotice2 travelNotice) {
      Intrinsics.checkNotNullParameter(travelNotice, "travelNotice");
      this.travelNotice = travelNotice;
   }

   @Override
   @NotNull
   public String toString() {
      return "TravelNoticeReviewScreenExitParams(travelNotice=" + this.travelNotice + ")";
   }

   @Override
   public int hashCode() {
      return this.travelNotice.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof TravelNoticeReviewScreenExitParams)) {
            return false;
         }

         TravelNoticeReviewScreenExitParams params = (TravelNoticeReviewScreenExitParams)other;
         if (!Intrinsics.areEqual(this.travelNotice, params.travelNotice)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Mutable and reusable: build reads the current notice each time, so one builder can produce
    * several params objects.
    */
   public static final class Builder {
      @Nullable
      private TravelNotice2 travelNotice;

      @Nullable
      public final TravelNotice2 getTravelNotice() {
         return this.travelNotice;
      }

      public final void setTravelNotice(@Nullable TravelNotice2 travelNotice) {
         this.travelNotice = travelNotice;
      }

      @NotNull
      public final TravelNoticeReviewScreenExitParams build() {
         TravelNotice2 travelNotice = this.travelNotice;
         // Throws IllegalArgumentException instead of producing params with a null notice.
         if (travelNotice == null) {
            throw new IllegalArgumentException("TravelNoticeReviewScreenExitParams.travelNotice must not be null".toString());
         } else {
            return new TravelNoticeReviewScreenExitParams(travelNotice);
         }
      }
   }
}
