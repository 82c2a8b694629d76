package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * Reads a CardProductGroup (the debit cards) in writeToParcel order: the DebitCard2 list, name,
 * display name, the flagged balance and the flagged additions.
 */
public final class CardProductGroupCreator implements Parcelable.Creator<CardProductGroup> {
    @Override
    @NotNull
    public CardProductGroup createFromParcel(@NotNull Parcel parcel) {
        CardProductGroup.CardProductGroupBuilder builder = new CardProductGroup.CardProductGroupBuilder();
        builder.setProducts(ProductGroupParcels.readProducts(parcel, DebitCard2.CREATOR));
        builder.setName(parcel.readString());
        builder.setDisplayName(parcel.readString());
        builder.setAggregatedBalance(ProductGroupParcels.readBalance(parcel));
        builder.setAdditions(ProductGroupParcels.readAdditions(parcel));
        return builder.build();
    }

    @Override
    @NotNull
    public CardProductGroup[] newArray(int size) {
        return new CardProductGroup[size];
    }
}
