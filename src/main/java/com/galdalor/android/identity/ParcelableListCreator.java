/*
 * Parcelable creator that rebuilds a TravelNoticeSource from a parcel holding an int count
 * followed by that many CardItem2 entries, read with CardItem2.CREATOR.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableListCreator implements Parcelable.Creator {
   @Override
   @NotNull
   public final TravelNoticeSource createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      int size = parcel.readInt();
      ArrayList<CardItem2> items = new ArrayList<>(size);

      // Each addFromParcel call reads into the list and its return value becomes the next index;
      // the loop ends when that equals size, so a count of 0 reads nothing.
      for(int index = 0; index != size; index = ParcelHelper.addFromParcel(CardItem2.CREATOR, parcel, items, index, 1)) {
         ;
      }

      return new TravelNoticeSource(items);
   }

   @Override
   @NotNull
   public final TravelNoticeSource[] newArray(int size) {
      return new TravelNoticeSource[size];
   }
}
