package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back a {@link FormatText.ConstantText}: its pattern is the one string it writes.
 */
public final class ConstantTextCreator implements Parcelable.Creator<FormatText.ConstantText> {
    @Override
    public FormatText.ConstantText createFromParcel(Parcel parcel) {
        return new FormatText.ConstantText(parcel.readString());
    }

    @Override
    public FormatText.ConstantText[] newArray(int size) {
        return new FormatText.ConstantText[size];
    }
}
