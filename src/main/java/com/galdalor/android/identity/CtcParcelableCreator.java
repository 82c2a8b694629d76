/*
 * Restores the EmptyParcelable singleton from a Parcel. It reads one int and returns the same
 * shared instance on every call.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CtcParcelableCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final EmptyParcelable createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The int is read and thrown away only to move past what was written, which keeps the
        // parcel position in step.
        parcel.readInt();
        return EmptyParcelable.INSTANCE;
    }

    @Override
    @NotNull
    public final EmptyParcelable[] newArray(int size) {
        return new EmptyParcelable[size];
    }
}
