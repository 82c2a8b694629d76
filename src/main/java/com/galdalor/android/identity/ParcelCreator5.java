/*
 * Parcelable creator that rebuilds a FormattedText.ResourceText from one int read from the parcel,
 * so the writer must have put exactly that int at the current position. newArray returns an array
 * of nulls.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelCreator5 implements Parcelable.Creator {
   @Override
   @NotNull
   public final FormattedText.ResourceText createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new FormattedText.ResourceText(parcel.readInt());
   }

   @Override
   @NotNull
   public final FormattedText.ResourceText[] newArray(int size) {
      return new FormattedText.ResourceText[size];
   }
}
