/*
 * Recreates a StringListHolder from a Parcel by reading one string ArrayList at the parcel's
 * current position, and supplies holder arrays of the requested size whose slots start as null.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class StringListCreator implements Parcelable.Creator {
   @Override
   @NotNull
   public final StringListHolder createFromParcel(@NotNull Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new StringListHolder(parcel.createStringArrayList());
   }

   @Override
   @NotNull
   public final StringListHolder[] newArray(int size) { return new StringListHolder[size]; }
}
