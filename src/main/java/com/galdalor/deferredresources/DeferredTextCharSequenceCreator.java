package com.galdalor.deferredresources;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.galdalor.android.identity.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DeferredTextCharSequenceCreator implements Parcelable.Creator {

    @Override
    @NotNull
    public final DeferredText.Text createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Delegates to the platform char-sequence creator, which restores text and spans written
        // with TextUtils.writeToParcel.
        return new DeferredText.Text(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final DeferredText.Text[] newArray(int size) {
        return new DeferredText.Text[size];
    }
}
