/*
 * Rebuilds MessageAttributes from a Parcel that holds only the name of its Type enum constant.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.rtc.models.MessageAttributes;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MessageAttributesParcelCreator implements Parcelable.Creator<MessageAttributes> {
    @Override // android.os.Parcelable.Creator
    @NotNull
    public final MessageAttributes createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Enum.valueOf throws IllegalArgumentException for an unknown name and
        // NullPointerException for a null string. The second constructor argument is always null.
        return new MessageAttributes(MessageAttributes.Companion.Type.valueOf(parcel.readString()), null);
    }

    @Override // android.os.Parcelable.Creator
    @NotNull
    public final MessageAttributes[] newArray(int i) {
        return new MessageAttributes[i];
    }
}
