/*
 * Rebuilds a StringMapParcel from a Parcel by reading, in this order: two strings, an int flag,
 * and, when the flag is non-zero, a size followed by the map entries. The read order must match
 * the order in which the object was written. newArray supplies typed arrays for Parcelable array
 * handling.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class StringMapParcelCreator2 implements Parcelable.Creator {
   @Override
   @NotNull
   public StringMapParcel createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      String first = parcel.readString();
      String second = parcel.readString();
      LinkedHashMap<String, String> entries;
      // A flag of 0 marks a null map, not an empty one.
      if (parcel.readInt() == 0) {
         entries = null;
      } else {
         int size = parcel.readInt();
         entries = new LinkedHashMap<>(size);
         // Reads each key, then hands the key and the counter to ParcelMaps.readEntry, whose
         // return value becomes the next counter. The loop stops when the counter equals size, so
         // a size of 0 reads no entries.
         for (int i = 0; i != size; i = ParcelMaps.readEntry(parcel, entries, parcel.readString(), i, 1)) {
         }
      }
      return new StringMapParcel(first, second, entries);
   }

   @Override
   @NotNull
   public StringMapParcel[] newArray(int size) {
      return new StringMapParcel[size];
   }
}
