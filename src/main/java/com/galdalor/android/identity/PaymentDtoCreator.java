package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable creator that rebuilds LoanDocumentViewerScreenEntryArgs by reading four strings and
 * then an int, treating any nonzero int as true. The read order must match the order in which the
 * fields were written to the Parcel.
 */
public final class PaymentDtoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    @NotNull
    public final LoanDocumentViewerScreenEntryArgs createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new LoanDocumentViewerScreenEntryArgs(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    @NotNull
    public final LoanDocumentViewerScreenEntryArgs[] newArray(int i) {
        // Returns an array of the requested size with every slot null.
        return new LoanDocumentViewerScreenEntryArgs[i];
    }
}
