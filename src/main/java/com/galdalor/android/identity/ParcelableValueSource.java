package com.galdalor.android.identity;

import android.os.Parcelable;

/**
 * A BooleanValueSource that can travel in a Parcel.
 */
public interface ParcelableValueSource extends BooleanValueSource, Parcelable {
}
