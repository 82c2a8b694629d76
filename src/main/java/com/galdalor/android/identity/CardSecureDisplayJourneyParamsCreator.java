/*
 * Rebuilds CardSecureDisplayJourneyParams from a Parcel by reading its one card item, and
 * allocates typed arrays when Parcelable unmarshalling asks for them.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.card_management_extension_idemia.ui.csd.CardSecureDisplayJourneyParams;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CardSecureDisplayJourneyParamsCreator implements Parcelable.Creator<CardSecureDisplayJourneyParams> {
    @Override
    @NotNull
    public final CardSecureDisplayJourneyParams createFromParcel(@NotNull Parcel in) {
        Intrinsics.checkNotNullParameter(in, "parcel");
        // The card item is read with the params class's class loader so the CardItem2 type can be
        // resolved. This read is the only value taken from the parcel.
        return new CardSecureDisplayJourneyParams(
                (CardItem2) in.readParcelable(CardSecureDisplayJourneyParams.class.getClassLoader())
        );
    }

    @Override
    @NotNull
    public final CardSecureDisplayJourneyParams[] newArray(int size) {
        return new CardSecureDisplayJourneyParams[size];
    }
}
