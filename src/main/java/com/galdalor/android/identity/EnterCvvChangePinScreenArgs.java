package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Entry parameters to Change PIN journey when starting from EnterCvvScreen.
 */
public final class EnterCvvChangePinScreenArgs extends ChangePinScreenArgs {

    /**
     * Parcelable requires this creator. It must read back exactly what writeToParcel writes, which
     * is only the card.
     */
    @NotNull
    public static final Parcelable.Creator<EnterCvvChangePinScreenArgs> CREATOR = new EnterCvvChangePinScreenArgsCreator();


    @NotNull
    private final CardData card;

    public EnterCvvChangePinScreenArgs(@NotNull CardData card) {
        super(card);
        Intrinsics.checkNotNullParameter(card, "card");
        this.card = card;
    }
    @NotNull
    @Override
    public CardData getCard() {
        return card;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builder for {@link EnterCvvChangePinScreenArgs}.
     */
    public static final class Builder extends ChangePinScreenArgsBuilder {

        @NotNull
        @Override
        public EnterCvvChangePinScreenArgs build() {
            // build() throws IllegalStateException when no card was set; there is no default card.
            CardData card = this.getCard();
            if (card == null) {
                String message = "Required value was null.".toString();
                throw new IllegalStateException(message);
            }
            return new EnterCvvChangePinScreenArgs(card);
        }
    }




    /**
     * Equality and hashCode use only card. State held by the superclass is not compared.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof EnterCvvChangePinScreenArgs)) return false;

        EnterCvvChangePinScreenArgs other = (EnterCvvChangePinScreenArgs) o;
        if (!Intrinsics.areEqual(this.card, other.card)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.card.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return ParcelReaders.concatObject("EnterCvvChangePinScreenArgs(card=", this.card, ")");
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the card is written, using CardData's own parcel format, so the creator must read a
        // CardData first.
        this.card.writeToParcel(out, flags);
    }
}
