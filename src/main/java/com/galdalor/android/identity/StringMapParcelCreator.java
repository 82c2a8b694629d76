/*
 * Rebuilds an OptionalConversationId from a Parcel in the order it was written: a string, an int
 * null-flag, then an entry count and the entries. The third constructor argument is always null.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class StringMapParcelCreator implements Parcelable.Creator {
   @Override
   @NotNull
   public final OptionalConversationId createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      String value = parcel.readString();
      LinkedHashMap map;
      if (parcel.readInt() == 0) {
         map = null;
      } else {
         int size = parcel.readInt();
         LinkedHashMap entries = new LinkedHashMap(size);

         // The helper's return value becomes the next index. A count of 0 gives an empty map,
         // which is distinct from the null case.
         for(int i = 0; i != size; i = ParcelHelper.readStringMapEntry(parcel, entries, parcel.readString(), i, 1)) {
         }

         map = entries;
      }

      return new OptionalConversationId(value, map, null);
   }

   @Override
   @NotNull
   public final OptionalConversationId[] newArray(int size) {
      return new OptionalConversationId[size];
   }
}
