/*
 * Parcelable creator that rebuilds a JourneyArgsSource from a key string and an optional map. It
 * reads fields in the order the writer put them in the parcel.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableMapCreator2 implements Parcelable.Creator {
  @Override
  @NotNull
  public final JourneyArgsSource createFromParcel(@NotNull Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    LinkedHashMap items;
    String key = parcel.readString();
    // A zero flag means the map was absent, and it stays null. Otherwise a count follows, then
    // that many key and value pairs: flag 1 and count 2 give a two-entry map in the written order.
    if (parcel.readInt() == 0) {
      items = null;
    } else {
      int size = parcel.readInt();
      items = new LinkedHashMap(size);
      for (int i = 0; i != size; ++i) {
        // Values are read with this class's class loader so that custom Parcelable value types
        // resolve.
        items.put(parcel.readString(), parcel.readValue(JourneyArgsSource.class.getClassLoader()));
      }
    }
    return new JourneyArgsSource(key, items);
  }

  @Override
  @NotNull
  public final JourneyArgsSource[] newArray(int size) {
    return new JourneyArgsSource[size];
  }
}
