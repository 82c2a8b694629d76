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
        // Only the account is read back; the constructor is private, so the args are built through
        // the builder. The writer must put exactly one Account.
        NewTransactionNotificationSettingsScreenArgs.Builder builder = new NewTransactionNotificationSettingsScreenArgs.Builder();
        builder.setAccount(Account.CREATOR.createFromParcel(parcel));
        return builder.build();
    }

    @Override
    @NotNull
    public final NewTransactionNotificationSettingsScreenArgs[] newArray(int size) {
        return new NewTransactionNotificationSettingsScreenArgs[size];
    }
}
