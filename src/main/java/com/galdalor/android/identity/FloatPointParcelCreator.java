/*
 * Recreates LabelFormatter2 objects from a Parcel by building one with two zero floats and letting
 * readFromParcel read its state; newArray returns an array of nulls of the requested size.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates [LabelFormatter2] objects from [Parcel] objects.
 */
public final class FloatPointParcelCreator implements Parcelable.Creator {
   @Override
   public LabelFormatter2 createFromParcel(Parcel in) {
      LabelFormatter2 r = new LabelFormatter2(0.0F, 0.0F);
      r.readFromParcel(in);
      return r;
   }

   @Override
   public LabelFormatter2[] newArray(int size) {
      return new LabelFormatter2[size];
   }
}
