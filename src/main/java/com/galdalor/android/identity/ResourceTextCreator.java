package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back a {@link FormatText.ResourceText}: its string resource id is the one int it writes.
 */
public final class ResourceTextCreator implements Parcelable.Creator<FormatText.ResourceText> {
    @Override
    public FormatText.ResourceText createFromParcel(Parcel parcel) {
        return new FormatText.ResourceText(parcel.readInt());
    }

    @Override
    public FormatText.ResourceText[] newArray(int size) {
        return new FormatText.ResourceText[size];
    }
}
