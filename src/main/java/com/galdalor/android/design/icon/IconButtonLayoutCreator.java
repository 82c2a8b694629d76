/*
 * Rebuilds an IconButtonLayout.SavedState from a Parcel in a fixed order: parent state, content
 * description, the LabelPosition enum as a Serializable, a second Parcelable, then three flags
 * stored as ints.
 */
package com.galdalor.android.design.icon;

import android.os.Parcel;
import android.os.Parcelable;


import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class IconButtonLayoutCreator implements Parcelable.Creator<IconButtonLayout.SavedState> {

    @Override
    @NotNull
    public final IconButtonLayout.SavedState createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Parcelable superState = parcel.readParcelable(IconButtonLayout.SavedState.class.getClassLoader());
        String contentDescription = parcel.readString();
        IconButtonLayout.LabelPosition labelPosition = (IconButtonLayout.LabelPosition) parcel.readSerializable();
        // The inline reads run left to right as Java evaluates arguments, so the extra Parcelable
        // is read before the three flags, each of which is true when non-zero.
        return new IconButtonLayout.SavedState(superState, contentDescription, labelPosition, parcel.readParcelable(IconButtonLayout.SavedState.class.getClassLoader()), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
    }

    @Override
    @NotNull
    public final IconButtonLayout.SavedState[] newArray(int size) {
        return new IconButtonLayout.SavedState[size];
    }

}
