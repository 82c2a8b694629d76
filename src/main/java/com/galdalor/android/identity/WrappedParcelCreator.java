/*
 * Parcelable creator that rebuilds CreatePocketGoalScreenExitParams by reading one
 * CreatePocketPostRequestParams through that class's CREATOR and wrapping it, so it reads nothing
 * beyond the inner params.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class WrappedParcelCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final CreatePocketGoalScreenExitParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new CreatePocketGoalScreenExitParams(CreatePocketPostRequestParams.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final CreatePocketGoalScreenExitParams[] newArray(int size) {
        // Returns an array of the given size with every slot null, as Parcel needs for typed
        // arrays.
        return new CreatePocketGoalScreenExitParams[size];
    }
}
