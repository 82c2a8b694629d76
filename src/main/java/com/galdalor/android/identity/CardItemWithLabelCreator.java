/*
 * Parcelable creator for CardItemWithLabel. It reads the nested CardItem2 first and then a string,
 * so the writer must use the same order. newArray only allocates an empty array.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CardItemWithLabelCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final CardItemWithLabel createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new CardItemWithLabel(CardItem2.CREATOR.createFromParcel(parcel), parcel.readString());
    }

    @Override
    @NotNull
    public final CardItemWithLabel[] newArray(int size) {
        return new CardItemWithLabel[size];
    }
}
