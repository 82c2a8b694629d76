/*
 * Parcelable creator that reads a platform media description from the parcel and converts it to
 * MediaDescriptionCompat; newArray only allocates an array of nulls of the given size.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat;

public final class MediaDescriptionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public MediaDescriptionCompat createFromParcel(Parcel parcel) {
        return MediaDescriptionCompat.fromMediaDescription(MediaDescriptionAccessor.readMediaDescription(parcel));
    }

    @Override // android.os.Parcelable.Creator
    public MediaDescriptionCompat[] newArray(int size) {
        return new MediaDescriptionCompat[size];
    }
}
