/*
 * Parcelable creator that rebuilds NotificationPreferences by reading, in order, two strings, a
 * boolean stored as an int, a feature count, that many Feature items, and a condition guarded by a
 * presence int. Every read is positional, so the writer must follow the same order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationPreferencesCreator
  implements Parcelable.Creator
{
  @Override
  @NotNull
  public final NotificationPreferences createFromParcel(@NotNull Parcel parcel)
  {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    String firstText = parcel.readString();
    String secondText = parcel.readString();
    boolean bool;
    // Any nonzero int means true.
    if (parcel.readInt() != 0) {
      bool = true;
    } else {
      bool = false;
    }
    int count = parcel.readInt();
    ArrayList features = new ArrayList(count);
    int i = 0;
    // readItem returns the next index, so the loop ends once count items have been read; a count
    // of 0 reads nothing.
    while (i != count) {
      i = ParcelReaders.readItem(Feature.CREATOR, parcel, features, i, 1);
    }
    PreferencesCondition condition;
    // A zero presence marker means no condition was written, so nothing more is read and the
    // condition stays null.
    if (parcel.readInt() != 0) {
      condition = (PreferencesCondition)PreferencesCondition.CREATOR.createFromParcel(parcel);
    } else {
      condition = null;
    }
    // The last constructor argument is always null.
    return new NotificationPreferences(firstText, secondText, bool, features, condition, null);
  }
  
  @Override
  @NotNull
  public final NotificationPreferences[] newArray(int size)
  {
    return new NotificationPreferences[size];
  }
}
