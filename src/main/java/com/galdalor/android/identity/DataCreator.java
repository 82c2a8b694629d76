/*
 * Parcelable creator that rebuilds an EntryPoint through its Parcel constructor and allocates
 * typed arrays of it.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataCreator implements Parcelable.Creator<EntryPoint> {
  @Override public EntryPoint createFromParcel(Parcel in) {
    return new EntryPoint(in);
  }

  @Override public EntryPoint[] newArray(int size) {
    return new EntryPoint[size];
  }
}
