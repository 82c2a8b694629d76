/*
 * Parcelable creator for PlaybackStateCompat. Restoring is handed entirely to the
 * PlaybackStateCompat Parcel constructor, and newArray returns an array of nulls of the requested
 * size.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.PlaybackStateCompat;

public final class PlaybackStateCreator implements Parcelable.Creator<PlaybackStateCompat> {
    @Override
    public PlaybackStateCompat createFromParcel(Parcel parcel) {
        return new PlaybackStateCompat(parcel);
    }

    @Override
    public PlaybackStateCompat[] newArray(int size) {
        return new PlaybackStateCompat[size];
    }
}
