/*
 * Parcelable.Creator that rebuilds an AccountNotificationSettingsItem from a Parcel and allocates
 * typed arrays of it.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RequestParcelCreator implements Parcelable.Creator<AccountNotificationSettingsItem> {
     @Override
     @NotNull
     public final AccountNotificationSettingsItem createFromParcel(@NotNull Parcel parcel) {
          Intrinsics.checkNotNullParameter(parcel, "parcel");
          // Reads must follow the writer's field order exactly: string, string, a ListPosition
          // parcelable loaded with AccountNotificationSettingsItem's class loader, string, then a
          // serializable NoArgAction. Any change on the writing side must be mirrored here.
          return new AccountNotificationSettingsItem(parcel.readString(), parcel.readString(),
                (ListPosition)parcel.readParcelable(AccountNotificationSettingsItem.class.getClassLoader()),
                parcel.readString(), (NoArgAction)parcel.readSerializable());
     }

     @Override
     @NotNull
     public final AccountNotificationSettingsItem[] newArray(int size) {
          return new AccountNotificationSettingsItem[size];
     }
}
