/*
 * Rebuilds a DeferredDialogScreenModel from a Parcel by reading three DeferredText values, and
 * creates typed arrays when Android needs an array of the model.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredTextTripleCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final DeferredDialogScreenModel createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The three readValue calls run left to right, so the values must have been written in the
        // order the constructor takes them. Each call uses the model's class loader to find
        // DeferredText classes.
        return new DeferredDialogScreenModel((DeferredText) parcel.readValue(DeferredDialogScreenModel.class.getClassLoader()), (DeferredText) parcel.readValue(DeferredDialogScreenModel.class.getClassLoader()), (DeferredText) parcel.readValue(DeferredDialogScreenModel.class.getClassLoader()));
    }

    @Override
    @NotNull
    public final DeferredDialogScreenModel[] newArray(int size) {
        return new DeferredDialogScreenModel[size];
    }
}
