/*
 * Parcelable value pairing an optional actionId with a required card. Equality and the hash cover
 * both fields, and writeToParcel writes the actionId string first and then lets the card write
 * itself. The nested Builder gathers both values through setters, and build() requires that a card
 * was set.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CardDetailsExitParams implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<CardDetailsExitParams> CREATOR = new CardDetailsExitParamsCreator();
    @Nullable
    private final String actionId;
    @NotNull
    private final CardItem2 card;

    public CardDetailsExitParams(@Nullable String actionId, @NotNull CardItem2 card) {
        // A null card is rejected here, so getCard() can return it without a null check.
        Intrinsics.checkNotNullParameter(card, "card");
        this.actionId = actionId;
        this.card = card;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CardDetailsExitParams)) {
            return false;
        }
        Object object2 = object;
        if (!Intrinsics.areEqual(this.actionId, ((CardDetailsExitParams)object2).actionId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.card, ((CardDetailsExitParams)object2).card)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null actionId contributes 0, so with actionId == null the hash is just
        // card.hashCode(); otherwise it is actionId.hashCode() * 31 + card.hashCode().
        int n = this.actionId == null ? 0 : this.actionId.hashCode();
        return n * 31 + this.card.hashCode();
    }

    @NotNull
    public final CardItem2 getCard() {
        return this.card;
    }

    @Nullable
    public final String getActionId() {
        return this.actionId;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CardDetailsOnInlineAlertButtonExitParams(actionId=");
        sb.append(this.actionId);
        sb.append(", card=");
        sb.append(this.card);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Order matters: whatever reads this parcel back has to take the string first and the
        // card's data after it.
        out.writeString(this.actionId);
        this.card.writeToParcel(out, flags);
    }

    /**
     * Mutable, with no checks in the setters; any combination can be set, and validation happens
     * only in build().
     */
    public static final class Builder {
        @Nullable
        private String actionId;

        @Nullable
        private CardItem2 card;

        @NotNull
        public final CardDetailsExitParams build() {
            String string2 = this.actionId;

            CardItem2 card = this.card;
            // An unset card makes build() throw IllegalStateException; an unset actionId is
            // allowed and passes through as null.
            if (card == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Required value was null.");
                stringBuilder.append("".toString());
                throw new IllegalStateException(stringBuilder.toString());
            }
            return new CardDetailsExitParams(string2, card);
        }


        @Nullable
        public final String getActionId() {
            return this.actionId;
        }

        @Nullable
        public final CardItem2 getCard() {
            return this.card;
        }

        public final void setActionId(@Nullable String actionId) {
            this.actionId = actionId;
        }

        public final void setCard(@Nullable CardItem2 card) {
            this.card = card;
        }
    }
}
