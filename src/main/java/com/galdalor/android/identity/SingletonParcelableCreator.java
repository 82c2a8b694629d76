/*
 * Recreates EmptyMarker2 from a parcel by consuming one int and returning the shared INSTANCE, so
 * every unparcelled value is the same object. newArray returns an array of the requested size with
 * null entries.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SingletonParcelableCreator implements Parcelable.Creator {
   @Override
   @NotNull
   public final EmptyMarker2 createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      parcel.readInt();
      return EmptyMarker2.INSTANCE;
   }

   @Override
   @NotNull
   public final EmptyMarker2[] newArray(int size) {
      return new EmptyMarker2[size];
   }
}
