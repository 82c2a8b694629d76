package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AccountNotificationSettingsScreenArgsCreator implements Parcelable.Creator<AccountNotificationSettingsScreenArgs> {

    @Override
    @NotNull
    public final AccountNotificationSettingsScreenArgs createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The parcel holds only the account that writeToParcel wrote; the constructor is private,
        // so the args are built through the builder.
        AccountNotificationSettingsScreenArgs.AccountNotificationSettingsArgsBuilder builder =
                new AccountNotificationSettingsScreenArgs.AccountNotificationSettingsArgsBuilder();
        builder.setAccount(Account.CREATOR.createFromParcel(parcel));
        return builder.build();
    }

    @Override
    @NotNull
    public final AccountNotificationSettingsScreenArgs[] newArray(int size) {
        return new AccountNotificationSettingsScreenArgs[size];
    }
}
