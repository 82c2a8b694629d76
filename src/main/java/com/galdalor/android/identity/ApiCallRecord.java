/*
 * Holds the outcome of one API call (method key, result and connection status codes, start and end
 * times, calling module and entry point, service id and latency) as an immutable SafeParcelable.
 * writeToParcel writes each field under a numeric id, and the @SafeParcelable.Constructor gets the
 * same ids back. The ids in the field annotations, in the writer and on the constructor parameters
 * must stay identical for a record to come back intact from a Parcel.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class ApiCallRecord extends AbstractSafeParcelable {
   /**
    * Rebuilds records from a Parcel, as the Parcelable contract requires a public static CREATOR
    * on the class.
    */
   @NonNull
   public static final Parcelable.Creator<ApiCallRecord> CREATOR = new ApiCallRecordCreator();
   @SafeParcelable.Field(
      getter = "getMethodKey",
      id = 1
   )
   private final int methodKey;
   @SafeParcelable.Field(
      getter = "getResultStatusCode",
      id = 2
   )
   private final int resultStatusCode;
   @SafeParcelable.Field(
      getter = "getConnectionResultStatusCode",
      id = 3
   )
   private final int connectionResultStatusCode;
   @SafeParcelable.Field(
      getter = "getStartTimeMillis",
      id = 4
   )
   private final long startTimeMillis;
   @SafeParcelable.Field(
      getter = "getEndTimeMillis",
      id = 5
   )
   private final long endTimeMillis;
   @SafeParcelable.Field(
      getter = "getCallingModuleId",
      id = 6
   )
   @Nullable
   private final String callingModuleId;
   @SafeParcelable.Field(
      getter = "getCallingEntryPoint",
      id = 7
   )
   @Nullable
   private final String callingEntryPoint;
   /**
    * Reads as 0 when id 8 is absent from a parcel.
    */
   @SafeParcelable.Field(
      defaultValue = "0",
      getter = "getServiceId",
      id = 8
   )
   private final int serviceId;
   /**
    * Reads as -1 when id 9 is absent from a parcel. The deprecated eight-argument constructor
    * supplies the same value, so both paths leave an unknown latency at -1.
    */
   @SafeParcelable.Field(
      defaultValue = "-1",
      getter = "getLatencyMillis",
      id = 9
   )
   private final int latencyMillis;

   /**
    * Forwards every argument to the full constructor and fills latencyMillis with -1, matching
    * that field's parcel default.
    */
   @Deprecated
   @KeepForSdk
   public ApiCallRecord(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis, long endTimeMillis, @Nullable String callingModuleId, @Nullable String callingEntryPoint, int serviceId) {
      this(methodKey, resultStatusCode, connectionResultStatusCode, startTimeMillis, endTimeMillis, callingModuleId, callingEntryPoint, serviceId, -1);
   }

   @Override
   public final void writeToParcel(@NonNull Parcel out, int flags) {
      // beginObjectHeader returns the header position, and finishObjectHeader must get that same
      // position after the last field so the header can be completed around every field written in
      // between.
      int headerPosition = ParcelWriter.beginObjectHeader(out);
      ParcelWriter.writeInt(out, 1, this.methodKey);
      ParcelWriter.writeInt(out, 2, this.resultStatusCode);
      ParcelWriter.writeInt(out, 3, this.connectionResultStatusCode);
      ParcelWriter.writeLong(out, 4, this.startTimeMillis);
      ParcelWriter.writeLong(out, 5, this.endTimeMillis);
      ParcelWriter.writeString(out, 6, this.callingModuleId, false);
      ParcelWriter.writeString(out, 7, this.callingEntryPoint, false);
      ParcelWriter.writeInt(out, 8, this.serviceId);
      ParcelWriter.writeInt(out, 9, this.latencyMillis);
      ParcelWriter.finishObjectHeader(out, headerPosition);
   }

   @SafeParcelable.Constructor
   public ApiCallRecord(@SafeParcelable.Param(id = 1) int methodKey, @SafeParcelable.Param(id = 2) int resultStatusCode, @SafeParcelable.Param(id = 3) int connectionResultStatusCode, @SafeParcelable.Param(id = 4) long startTimeMillis, @SafeParcelable.Param(id = 5) long endTimeMillis, @Nullable @SafeParcelable.Param(id = 6) String callingModuleId, @Nullable @SafeParcelable.Param(id = 7) String callingEntryPoint, @SafeParcelable.Param(id = 8) int serviceId, @SafeParcelable.Param(id = 9) int latencyMillis) {
      this.methodKey = methodKey;
      this.resultStatusCode = resultStatusCode;
      this.connectionResultStatusCode = connectionResultStatusCode;
      this.startTimeMillis = startTimeMillis;
      this.endTimeMillis = endTimeMillis;
      this.callingModuleId = callingModuleId;
      this.callingEntryPoint = callingEntryPoint;
      this.serviceId = serviceId;
      this.latencyMillis = latencyMillis;
   }
}
