/*
 * Parcelable creator for DocumentMetadata: it reads three strings in sequence and passes them
 * positionally to the constructor. The read order must match the order in which they were written.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class StringTripleParcelCreator implements Parcelable.Creator<DocumentMetadata> {
   @Override
   @NotNull
   public final DocumentMetadata createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new DocumentMetadata(parcel.readString(), parcel.readString(), parcel.readString());
   }

   @Override
   @NotNull
   public final DocumentMetadata[] newArray(int size) {
      return new DocumentMetadata[size];
   }
}
