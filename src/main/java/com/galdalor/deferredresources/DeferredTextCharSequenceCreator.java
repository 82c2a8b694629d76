/*
 * Rebuilds DeferredText.Constant objects from a Parcel and allocates typed arrays of them for the
 * Parcelable framework.
 */
package com.galdalor.deferredresources;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;


import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredTextCharSequenceCreator implements Parcelable.Creator {

    @Override
    @NotNull
    public final DeferredText.Constant createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The platform CharSequence creator reads the text together with any spans, so styled text
        // is restored, not just plain characters.
        return new DeferredText.Constant(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final DeferredText.Constant[] newArray(int size) {
        return new DeferredText.Constant[size];
    }
}
