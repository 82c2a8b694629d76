package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import org.jetbrains.annotations.NotNull;

/**
 * Reads AccountsJourneyArgs back in the order its writeToParcel writes it.
 */
public final class AccountsJourneyArgsCreator implements Parcelable.Creator<AccountsJourneyArgs> {
    @Override
    @NotNull
    public AccountsJourneyArgs createFromParcel(@NotNull Parcel parcel) {
        String destination = parcel.readString();
        String id = parcel.readString();
        // A 0 flag means no account type; otherwise its enum name follows.
        AccountType accountType = parcel.readInt() == 0 ? null : AccountType.valueOf(parcel.readString());
        return new AccountsJourneyArgs(destination, id, accountType);
    }

    @Override
    @NotNull
    public AccountsJourneyArgs[] newArray(int size) {
        return new AccountsJourneyArgs[size];
    }
}
