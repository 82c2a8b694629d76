/*
 * Singleton parcelable with no fields. Its entire parcel content is one int, and its CREATOR comes
 * from CtcParcelableCreator.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyParcelable extends BaseEmptyState {

    @NotNull
    public static final EmptyParcelable INSTANCE = new EmptyParcelable();

    @NotNull
    public static final Parcelable.Creator<EmptyParcelable> CREATOR = new CtcParcelableCreator();

    /**
     * Private, so INSTANCE is the only instance this class creates.
     */
    private EmptyParcelable() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the constant 1 whatever the flags are; nothing else is written.
        out.writeInt(1);
    }
}
