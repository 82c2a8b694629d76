/*
 * Rebuilds a ProductSummary2 from a parcel by reading its parts in a fixed sequence and setting
 * each on a builder; the custom products, balance and additions are read through
 * ProductGroupParcels, and every other product group through readFlagged.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * Reads a ProductSummary2 in writeToParcel order: the custom product groups (count, then each),
 * then the balance and each product group behind a 0/1 presence flag, then the flagged additions.
 */
public final class ProductSummary2Creator implements Parcelable.Creator<ProductSummary2> {
    @Override
    @NotNull
    public ProductSummary2 createFromParcel(@NotNull Parcel parcel) {
        ProductSummary2.Builder builder = new ProductSummary2.Builder();
        // Parcel reads are positional, so this sequence must match the write order exactly;
        // swapping two reads would hand one group's bytes to another group's creator.
        builder.setCustomProducts(ProductGroupParcels.readProducts(parcel, CustomProducts.CREATOR));
        builder.setAggregatedBalance(ProductGroupParcels.readBalance(parcel));
        builder.setCurrentAccounts(readFlagged(parcel, CurrentAccounts.CREATOR));
        builder.setSavingsAccounts(readFlagged(parcel, SavingsAccounts.CREATOR));
        builder.setTermDeposits(readFlagged(parcel, TermDeposits.CREATOR));
        builder.setLoans(readFlagged(parcel, Loans.CREATOR));
        builder.setCreditCards(readFlagged(parcel, CreditCards.CREATOR));
        builder.setDebitCards(readFlagged(parcel, CardProductGroup.CREATOR));
        builder.setInvestmentAccounts(readFlagged(parcel, InvestmentAccounts.CREATOR));
        builder.setAdditions(ProductGroupParcels.readAdditions(parcel));
        return builder.build();
    }

    /**
     * A flag of 0 yields null and reads nothing more; any other value means the group's own fields
     * follow, e.g. 1 and then a CurrentAccounts record.
     */
    private static <T> T readFlagged(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    @Override
    @NotNull
    public ProductSummary2[] newArray(int size) {
        // The array holds only nulls, at the requested size.
        return new ProductSummary2[size];
    }
}
