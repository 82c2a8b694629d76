/*
 * Android's parcel factory for TextColor.ColorResource, restoring the one resource id it carries.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ColorResourceCreator implements Parcelable.Creator<TextColor.ColorResource> {

    @Override
    @NotNull
    public final TextColor.ColorResource createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The parcel holds only the int that writeToParcel wrote.
        return new TextColor.ColorResource(parcel.readInt());
    }

    @Override
    @NotNull
    public final TextColor.ColorResource[] newArray(int size) {
        // Array slots start as null until the parcel framework fills them.
        return new TextColor.ColorResource[size];
    }
}
