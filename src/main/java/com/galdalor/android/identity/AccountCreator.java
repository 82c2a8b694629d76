package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import org.jetbrains.annotations.NotNull;

/**
 * Reads an Account3 in writeToParcel order: id, name, type name of the AccountType constant, type
 * name, the flagged amount, bban, iban, account number, state and the flagged favourite flag.
 */
public final class AccountCreator implements Parcelable.Creator<Account3> {
    @Override
    @NotNull
    public Account3 createFromParcel(@NotNull Parcel parcel) {
        String accountId = parcel.readString();
        String accountName = parcel.readString();
        AccountType accountType = AccountType.valueOf(parcel.readString());
        String accountTypeName = parcel.readString();
        Amount2 amount = parcel.readInt() == 0 ? null : Amount2.CREATOR.createFromParcel(parcel);
        String bban = parcel.readString();
        String iban = parcel.readString();
        String accountNumber = parcel.readString();
        String state = parcel.readString();
        Boolean isFavoriteAccount = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
        return new Account3(accountId, accountName, accountType, accountTypeName, amount, bban, iban, accountNumber, state, isFavoriteAccount);
    }

    @Override
    @NotNull
    public Account3[] newArray(int size) {
        return new Account3[size];
    }
}
