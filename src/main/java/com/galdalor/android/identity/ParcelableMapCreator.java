/*
 * Parcelable.Creator that rebuilds PlacesFilterArgs from a parcel. It reads a string list, then a
 * presence flag, then for a present map its size and its entries in order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableMapCreator implements Parcelable.Creator {
   @Override
   @NotNull
   public final PlacesFilterArgs createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      ArrayList<String> names = parcel.createStringArrayList();
      LinkedHashMap entries;
      // A flag of zero means the map was written as null. Any other value is followed by the entry
      // count, which also presizes the LinkedHashMap, and the map keeps the written order.
      if (parcel.readInt() == 0) {
         entries = null;
      } else {
         int size = parcel.readInt();
         entries = new LinkedHashMap<>(size);

         // each step reads one entry for the given key into the map
         for(int i = 0; i != size; i = ParcelUtils.readMapEntry(parcel, entries, parcel.readString(), i, 1)) {
         }
      }

      // The third constructor argument is always null here; only the names and the entries come
      // from the parcel.
      return new PlacesFilterArgs(names, entries, null);
   }

   @Override
   @NotNull
   public final PlacesFilterArgs[] newArray(int i) {
      // Returns an array of the requested length with every element null.
      return new PlacesFilterArgs[i];
   }
}
