/*
 * Rebuilds UserProfileData from a Parcel by reading three strings and then an int flag. A flag of
 * 0 means there is no address; any other value means a UserAddress follows and is read by its own
 * creator. Reads must follow the order in which the fields were written to the parcel.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldedor.mobile.userprofile.domain.model.UserAddress;
import com.zaldedor.mobile.userprofile.domain.model.UserProfileData;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileDataCreator implements Parcelable.Creator<UserProfileData> {

    @Override
    @NotNull
    public final UserProfileData createFromParcel(@NotNull Parcel in) {
        Intrinsics.checkNotNullParameter(in, "parcel");
        return new UserProfileData(
            in.readString(),
            in.readString(),
            in.readString(),
            in.readInt() == 0 ? null : UserAddress.CREATOR.createFromParcel(in));
    }

    @Override
    @NotNull
    public final UserProfileData[] newArray(int size) {
        return new UserProfileData[size];
    }
}
