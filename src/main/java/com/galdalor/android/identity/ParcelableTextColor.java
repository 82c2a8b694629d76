package com.galdalor.android.identity;

import android.os.Parcelable;

/**
 * A TextColor that can travel in a Parcel, so screen configurations that hold colors can be
 * parcelled too.
 */
public interface ParcelableTextColor extends TextColor, Parcelable {
}
