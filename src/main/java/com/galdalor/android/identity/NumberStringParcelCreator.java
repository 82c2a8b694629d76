/*
 * Parcelable.Creator for Amount3. It reads a serializable Number and then a string, and this order
 * must match the order in which the parcel was written.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NumberStringParcelCreator implements Parcelable.Creator {

   @Override
   @NotNull
   public final Amount3 createFromParcel(@NotNull final Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // A null serializable passes the cast, while a non-Number object throws ClassCastException.
      // The string may also be null if it was written as null.
      return new Amount3((Number)parcel.readSerializable(), parcel.readString());
   }

   @Override
   @NotNull
   public final Amount3[] newArray(int size) {
      return new Amount3[size];
   }
}
