package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads an AccountModel in the order AccountModel.writeToParcel writes it: id, name, number, the
 * amount flag (and the amount when the flag is not 0), then currencyCode.
 */
public final class AccountModelCreator implements Parcelable.Creator<AccountModel> {
    @Override
    @NotNull
    public AccountModel createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String id = parcel.readString();
        String name = parcel.readString();
        String number = parcel.readString();
        Double amount = parcel.readInt() == 0 ? null : parcel.readDouble();
        return new AccountModel(id, name, number, amount, parcel.readString());
    }

    @Override
    @NotNull
    public AccountModel[] newArray(int size) {
        return new AccountModel[size];
    }
}
