/*
 * Parcelable creator for RequestPinSuccessScreenEntryParams. It reads one CardItem2 straight from
 * the parcel and wraps it.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CardArgsCreator implements Parcelable.Creator<RequestPinSuccessScreenEntryParams> {
    @Override
    @NotNull
    public final RequestPinSuccessScreenEntryParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reading with CardItem2.CREATOR directly means the writer must have put the card's fields
        // at the current position, with no writeParcelable class-name prefix before them.
        return new RequestPinSuccessScreenEntryParams(CardItem2.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final RequestPinSuccessScreenEntryParams[] newArray(int size) {
        // Array slots start out null.
        return new RequestPinSuccessScreenEntryParams[size];
    }
}
