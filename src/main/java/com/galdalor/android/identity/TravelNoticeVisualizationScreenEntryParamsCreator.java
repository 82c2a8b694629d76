/*
 * Parcelable creator that rebuilds TravelNoticeVisualizationScreenEntryParams by reading an item
 * count, that many TravelNoticeItem entries, then one TravelNoticeDetails. The parcel must hold
 * them in exactly that order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TravelNoticeVisualizationScreenEntryParamsCreator implements Parcelable.Creator<TravelNoticeVisualizationScreenEntryParams> {
   @Override
   @NotNull
   public final TravelNoticeVisualizationScreenEntryParams createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      int size = parcel.readInt();
      // A negative count makes this ArrayList constructor throw IllegalArgumentException before
      // any item is read.
      ArrayList<TravelNoticeItem> items = new ArrayList<>(size);
      // Reads the items one by one into the list.
      for (int i = 0; i != size; i = ParcelHelper.addFromParcel(TravelNoticeItem.CREATOR, parcel, items, i, 1)) {}
      TravelNoticeDetails details = TravelNoticeDetails.CREATOR.createFromParcel(parcel);
      return new TravelNoticeVisualizationScreenEntryParams(items, details);
   }

   @Override
   @NotNull
   public final TravelNoticeVisualizationScreenEntryParams[] newArray(int size) {
      return new TravelNoticeVisualizationScreenEntryParams[size];
   }
}
