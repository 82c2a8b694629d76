/*
 * Raw Parcelable creator that rebuilds a Response from a parcel and allocates Response arrays;
 * callers receive Object and must cast.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.utils.net.response.Response;

public final class ResponseCreator implements Parcelable.Creator {
  @Override public Object createFromParcel(Parcel source) {
    return new Response(source);
  }

  @Override public Object[] newArray(int size) {
    return new Response[size];
  }
}
