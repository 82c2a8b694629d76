/*
 * Recreates ContactAccount.Identifier objects from a Parcel for the Android Parcelable framework,
 * and makes arrays of them.
 */
package com.galdalor.android.retail.journey.contacts;

import android.os.Parcel;
import android.os.Parcelable;


import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ContactIdentifierCreator implements Parcelable.Creator<ContactAccount.Identifier> {
    @Override
    @NotNull
    public final ContactAccount.Identifier createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads two strings in order: the first goes to the constructor, and the second must name
        // a Type constant, or valueOf throws.
        return new ContactAccount.Identifier(parcel.readString(),
                ContactAccount.Identifier.Type.valueOf(parcel.readString()));
    }

    @Override
    @NotNull
    public final ContactAccount.Identifier[] newArray(int size) {
        return new ContactAccount.Identifier[size];
    }
}
