/*
 * Parcelable.Creator for EnterCvvChangePinScreenArgs. The whole parcel body is the card, so
 * createFromParcel hands the read to CardItem2.CREATOR and wraps the card, and newArray builds the
 * typed array.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads back an {@link EnterCvvChangePinScreenArgs}: its card, in CardItem2's own parcel format.
 */
public final class EnterCvvChangePinScreenArgsCreator implements Parcelable.Creator<EnterCvvChangePinScreenArgs> {
    @Override
    @NotNull
    public EnterCvvChangePinScreenArgs createFromParcel(@NotNull Parcel parcel) {
        // Rejects a null parcel from Java callers before CardItem2 starts reading.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new EnterCvvChangePinScreenArgs(CardItem2.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public EnterCvvChangePinScreenArgs[] newArray(int size) {
        return new EnterCvvChangePinScreenArgs[size];
    }
}
