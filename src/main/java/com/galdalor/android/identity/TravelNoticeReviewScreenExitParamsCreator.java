/*
 * Rebuilds the review screen's exit params by delegating the whole read to TravelNotice2's
 * creator, so the parcel must hold exactly what that creator consumes and nothing before it.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * Reads TravelNoticeReviewScreenExitParams back as its writeToParcel writes it: the travel notice alone.
 */
public final class TravelNoticeReviewScreenExitParamsCreator implements Parcelable.Creator<TravelNoticeReviewScreenExitParams> {
    @Override
    @NotNull
    public TravelNoticeReviewScreenExitParams createFromParcel(@NotNull Parcel parcel) {
        // Reads no field of its own; the travel notice is the params' only content.
        return new TravelNoticeReviewScreenExitParams(TravelNotice2.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public TravelNoticeReviewScreenExitParams[] newArray(int size) {
        // Object array slots start as null, and the platform fills them while unparcelling.
        return new TravelNoticeReviewScreenExitParams[size];
    }
}
