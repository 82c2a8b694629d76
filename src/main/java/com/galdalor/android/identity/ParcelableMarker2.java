/*
 * Extends Parcelable without adding any methods of its own.
 */
package com.galdalor.android.identity;

import android.os.Parcelable;

public interface ParcelableMarker2 extends Parcelable {
}
