/*
 * Parcelable creator that rebuilds a CategoryDetailsExitParams by reading an int and then two
 * strings. Parcel reads are positional, so the writer must use the same order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryDetailsExitParamsCreator
  implements Parcelable.Creator
{
  @Override
  @NotNull
  public final CategoryDetailsExitParams createFromParcel(@NotNull Parcel parcel)
  {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    return new CategoryDetailsExitParams(parcel.readInt(), parcel.readString(), parcel.readString());
  }
  
  @Override
  @NotNull
  public final CategoryDetailsExitParams[] newArray(int size)
  {
    // The returned array holds only nulls, ready for the Parcel machinery to fill.
    return new CategoryDetailsExitParams[size];
  }
}
