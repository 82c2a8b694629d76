/*
 * Carries the outcome of an operation across a Parcel: a success flag, an optional error message
 * and two status codes. Each field's SafeParcelable id matches the id used in writeToParcel, and
 * CREATOR rebuilds instances through the annotated constructor, so the ids must stay in step on
 * both sides.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import javax.annotation.Nullable;

public final class OperationStatus extends SafeParcelableBase {
   public static final Parcelable.Creator<OperationStatus> CREATOR;
   @SafeParcelable.Field(
           getter = "getResult",
           id = 1
   )
   private final boolean result;
   @Nullable
   @SafeParcelable.Field(
           getter = "getErrorMessage",
           id = 2
   )
   private final String errorMessage;
   @SafeParcelable.Field(
           getter = "getStatusValue",
           id = 3
   )
   private final int statusValue;
   @SafeParcelable.Field(
           getter = "getFirstPartyStatusValue",
           id = 4
   )
   private final int firstPartyStatusValue;

   @SafeParcelable.Constructor
   public OperationStatus(@SafeParcelable.Param(id = 1) boolean result, @SafeParcelable.Param(id = 2) String errorMessage, @SafeParcelable.Param(id = 3) int statusCode, @SafeParcelable.Param(id = 4) int firstPartyStatusCode) {
      this.result = result;
      this.errorMessage = errorMessage;
      // Each status code is stored as its mapper's result minus one, and the getters pass the
      // stored value back through the same mapper.
      this.statusValue = ResultMapper3.toStatus(statusCode) - 1;
      this.firstPartyStatusValue = FirstPartyStatusMapper.toStatus(firstPartyStatusCode) - 1;
   }

   @Nullable
   public final String getErrorMessage() {
      return this.errorMessage;
   }

   public final boolean getResult() {
      return this.result;
   }

   public final int getFirstPartyStatusValue() {
      return FirstPartyStatusMapper.toStatus(this.firstPartyStatusValue);
   }

   public final int getStatusValue() {
      return ResultMapper3.toStatus(this.statusValue);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value beginHeader returns must be handed to finishHeader after the last field is
      // written.
      int header = ParcelWriter.beginHeader(parcel);
      ParcelWriter.writeBoolean(parcel, 1, this.result);
      ParcelWriter.writeString(parcel, 2, this.errorMessage, false);
      ParcelWriter.writeInt(parcel, 3, this.statusValue);
      ParcelWriter.writeInt(parcel, 4, this.firstPartyStatusValue);
      ParcelWriter.finishHeader(parcel, header);
   }

   static {
      // CREATOR is the static Parcelable.Creator that Android parceling uses to read instances
      // back.
      CREATOR = new OperationStatusCreator();
   }
}
