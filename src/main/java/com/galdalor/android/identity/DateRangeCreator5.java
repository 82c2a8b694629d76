/*
 * Rebuilds a DateRangeValidator3 from a parcel by reading two serialized LocalDate values in order
 * and passing them as its two constructor arguments, and allocates typed arrays on request.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DateRangeCreator5 implements Parcelable.Creator<DateRangeValidator3> {
   @NotNull
   public final DateRangeValidator3 createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // A read value that is not a LocalDate fails the cast with ClassCastException.
      return new DateRangeValidator3((LocalDate)parcel.readSerializable(), (LocalDate)parcel.readSerializable());
   }

   @NotNull
   public final DateRangeValidator3[] newArray(int size) {
      return new DateRangeValidator3[size];
   }
}
