package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class CompositeStateCreator implements Parcelable.Creator<InvestmentAccounts> {
    @Override
    @NotNull
    public InvestmentAccounts createFromParcel(@NotNull Parcel parcel) {
        // Fields are read in the order they were written: list size and entries, string, balance
        // flag and balance, map flag, size and entries.
        InvestmentAccounts.InvestmentAccountsBuilder builder = new InvestmentAccounts.InvestmentAccountsBuilder();
        builder.setProducts(ProductGroupParcels.readProducts(parcel, InvestmentAccount3.CREATOR));
        builder.setName(parcel.readString());
        builder.setAggregatedBalance(ProductGroupParcels.readBalance(parcel));
        builder.setAdditions(ProductGroupParcels.readAdditions(parcel));
        return builder.build();
    }

    @Override
    @NotNull
    public InvestmentAccounts[] newArray(int size) {
        return new InvestmentAccounts[size];
    }
}
