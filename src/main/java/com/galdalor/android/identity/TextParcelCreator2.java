/*
 * Rebuilds OtpChoiceModel objects from a parcel by reading three char sequences and then an int,
 * which becomes true for any nonzero value.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TextParcelCreator2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    @NotNull
    public final OtpChoiceModel createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The reads must match the order in which the fields were written; for example, a trailing
        // 0 gives false and 1 gives true.
        return new OtpChoiceModel(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    @NotNull
    public final OtpChoiceModel[] newArray(int i) {
        return new OtpChoiceModel[i];
    }
}
