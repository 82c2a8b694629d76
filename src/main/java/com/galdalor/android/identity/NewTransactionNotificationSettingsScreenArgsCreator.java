package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NewTransactionNotificationSettingsScreenArgsCreator implements Parcelable.Creator<NewTransactionNotificationSettingsScreenArgs> {

    @Override
    @NotNull
    public final NewTransactionNotificationSettingsScreenArgs createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Only the account is read back. The second constructor argument is always null, so
        // nothing for it comes out of the parcel. The writer must put exactly one Account4.
        return new NewTransactionNotificationSettingsScreenArgs(Account4.CREATOR.createFromParcel(parcel), null);
    }

    @Override
    @NotNull
    public final NewTransactionNotificationSettingsScreenArgs[] newArray(int size) {
        return new NewTransactionNotificationSettingsScreenArgs[size];
    }
}
