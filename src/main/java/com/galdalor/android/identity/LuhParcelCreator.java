/*
 * Parcelable.Creator that rebuilds TimeModel objects through TimeModel's Parcel constructor and
 * allocates TimeModel arrays of the requested size.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

public final class LuhParcelCreator implements Parcelable.Creator {

   @Override
   public TimeModel createFromParcel(Parcel parcel) {
      return new TimeModel(parcel);
   }

   @Override
   public TimeModel[] newArray(int size) {
      return new TimeModel[size];
   }
}
