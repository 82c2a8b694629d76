/*
 * Rebuilds CustomerChatQueueItem objects from a parcel. The parcel holds two strings, then an
 * optional string-to-string map prefixed by a presence flag and a count.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableMapCreator4 implements Parcelable.Creator {
   @Override
   @NotNull
   public final CustomerChatQueueItem createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Reads must follow the writer's order exactly: the two strings, then the flag, then the
      // size and key/value pairs.
      String firstValue = parcel.readString();
      String secondValue = parcel.readString();
      LinkedHashMap map;
      // A 0 flag means a null map, which stays distinct from an empty map with size 0.
      if (parcel.readInt() == 0) {
         map = null;
      } else {
         int size = parcel.readInt();
         // The map keeps insertion order. A repeated key keeps its last value, so the map can end
         // up smaller than the size.
         map = new LinkedHashMap(size);

         // each step reads one entry into the map and returns the next index
         for (int i = 0; i != size; i++) {
            map.put(parcel.readString(), parcel.readString());
         }
      }

      return new CustomerChatQueueItem(firstValue, secondValue, map);
   }

   @Override
   @NotNull
   public final CustomerChatQueueItem[] newArray(int size) {
      return new CustomerChatQueueItem[size];
   }
}
