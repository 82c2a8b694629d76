/*
 * Reads the parcel fields back into a PaymentOptions.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rebuilds PaymentOptions in the order its writeToParcel writes: the options (size, then each
 * option), then the additions after a 0/1 presence flag.
 */
public final class PaymentOptionsCreator implements Parcelable.Creator<PaymentOptions> {
    @Override
    @NotNull
    public PaymentOptions createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int count = parcel.readInt();
        ArrayList<PaymentOption2> options = new ArrayList<>(count);
        // The loop body is empty: readItem reads one option into the list, and its return value
        // becomes the next index until it equals count.
        for (int i = 0; i != count; i = ParcelFieldReader.readItem(PaymentOption2.CREATOR, parcel, options, i, 1)) {
        }
        LinkedHashMap<String, String> additions = null;
        // A zero flag leaves additions null rather than empty.
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            additions = new LinkedHashMap<>(size);
            // Each key is read with readString before readStringEntry is called, so the key comes
            // before its value in the parcel.
            for (int i = 0; i != size; i = ParcelFieldReader.readStringEntry(parcel, additions, parcel.readString(), i, 1)) {
            }
        }
        return new PaymentOptions(options, additions);
    }

    @Override
    @NotNull
    public PaymentOptions[] newArray(int size) {
        // Creates an array of the requested size with every element null.
        return new PaymentOptions[size];
    }
}
