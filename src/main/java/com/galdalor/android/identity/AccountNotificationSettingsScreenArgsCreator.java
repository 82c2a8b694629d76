package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AccountNotificationSettingsScreenArgsCreator implements Parcelable.Creator<AccountNotificationSettingsArgs> {

    @Override
    @NotNull
    public final AccountNotificationSettingsArgs createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The parcel holds only the account that writeToParcel wrote; the constructor is private,
        // so the args are built through the builder.
        AccountNotificationSettingsArgs.AccountNotificationSettingsArgsBuilder builder =
                new AccountNotificationSettingsArgs.AccountNotificationSettingsArgsBuilder();
        builder.setAccount(Account.CREATOR.createFromParcel(parcel));
        return builder.build();
    }

    @Override
    @NotNull
    public final AccountNotificationSettingsArgs[] newArray(int size) {
        return new AccountNotificationSettingsArgs[size];
    }
}
