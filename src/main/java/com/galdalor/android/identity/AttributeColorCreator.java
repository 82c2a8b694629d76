/*
 * Recreates a TextColor.AttributeColor from a parcel by reading back its single int. newArray
 * supplies typed arrays. Reads must stay in step with what the class writes.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AttributeColorCreator implements Parcelable.Creator<TextColor.AttributeColor> {

    @Override
    @NotNull
    public final TextColor.AttributeColor createFromParcel(@NotNull Parcel parcel) {
        // Fails fast on a null parcel instead of failing later inside readInt.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The parcel holds only the int that writeToParcel wrote.
        return new TextColor.AttributeColor(parcel.readInt());
    }

    @Override
    @NotNull
    public final TextColor.AttributeColor[] newArray(int size) {
        // Slots start as null.
        return new TextColor.AttributeColor[size];
    }
}
