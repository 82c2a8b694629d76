/*
 * Rebuilds the goal step's entry params from a parcel by handing the parcel to the nested pocket
 * request's own creator. newArray gives the typed array the Parcelable machinery asks for.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads back what {@link CreatePocketGoalScreenEntryParams#writeToParcel} wrote: the pocket to create. */
public final class CreatePocketGoalScreenEntryParamsCreator implements Parcelable.Creator<CreatePocketGoalScreenEntryParams> {
    @Override
    public CreatePocketGoalScreenEntryParams createFromParcel(Parcel parcel) {
        return new CreatePocketGoalScreenEntryParams(CreatePocketPostRequestParams.CREATOR.createFromParcel(parcel));
    }

    @Override
    public CreatePocketGoalScreenEntryParams[] newArray(int size) {
        // Every slot of the returned array starts as null.
        return new CreatePocketGoalScreenEntryParams[size];
    }
}
