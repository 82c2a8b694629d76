/*
 * Rebuilds an Hour from a Parcel by reading its fields in a fixed order: an int, two strings, then
 * an optional map of extras. The read order must match the order the writer used, or every later
 * field is misread.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ExtrasParcelCreator implements Parcelable.Creator {
  @Override
  @NotNull
  public final Hour createFromParcel(@NotNull Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    int readInt = parcel.readInt();
    String readString = parcel.readString();
    String readString2 = parcel.readString();
    LinkedHashMap linkedHashMap;
    // A zero flag means the map was written as null. Otherwise a size follows; for example, flag 1
    // and size 2 give a map presized to 2 and two entry reads.
    if (parcel.readInt() == 0) {
      linkedHashMap = null;
    } else {
      int readInt2 = parcel.readInt();
      linkedHashMap = new LinkedHashMap(readInt2);
      // each step reads one entry keyed by the next string and advances the counter
      for (int i = 0; i != readInt2; i = HashCombiner.readEntry(parcel, linkedHashMap, parcel.readString(), i, 1)) {
      }
    }
    return new Hour(readInt, readString, readString2, linkedHashMap, null);
  }

  @Override
  @NotNull
  public final Hour[] newArray(int i) {
    return new Hour[i];
  }
}
