/*
 * Holds one card spending limit as an immutable, parcelable value. It carries limit and card
 * identifiers, an amount and a maximum as Amount2, channel and frequency strings, an optional
 * minimum and an optional string map of extra data. The nested Builder collects values through
 * nullable setters, and build enforces the six required ones before calling the constructor.
 * writeToParcel flattens the object in a fixed field order, with presence flags for the two
 * optional parts, and CREATOR must read them back in that same order. equals, hashCode and
 * toString cover all eight fields.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CardSpendingLimit implements Parcelable {

    /**
     * Parcel reader for this type; any change to the write order in writeToParcel has to be
     * mirrored here.
     */
    @NotNull
    public static final Parcelable.Creator<CardSpendingLimit> CREATOR = new SpendingLimitCreator();

    @NotNull
    private final String limitId;

    @NotNull
    private final String cardId;

    @NotNull
    private final Amount2 amount;

    @NotNull
    private final Amount2 maxAmount;

    @NotNull
    private final String channel;

    @NotNull
    private final String frequency;

    @Nullable
    private final Amount2 minAmount;

    /**
     * Kept as the caller's map without copying, so later changes to that map show up in equals,
     * hashCode, toString and parceling.
     */
    @Nullable
    private final Map<String, String> additions;

    /**
     * Only the six non-null parameters are checked, and a null limitId is reported under the name
     * id rather than limitId.
     */
    public CardSpendingLimit(@NotNull String limitId, @NotNull String cardId, @NotNull Amount2 amount, @NotNull Amount2 maxAmount, @NotNull String channel, @NotNull String frequency, @Nullable Amount2 minAmount, @Nullable Map<String, String> additions) {
        Intrinsics.checkNotNullParameter(limitId, "id");
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(maxAmount, "maxAmount");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(frequency, "frequency");
        this.limitId = limitId;
        this.cardId = cardId;
        this.amount = amount;
        this.maxAmount = maxAmount;
        this.channel = channel;
        this.frequency = frequency;
        this.minAmount = minAmount;
        this.additions = additions;
    }

    @NotNull
    public final String getChannel() {
        return this.channel;
    }

    @NotNull
    public final Amount2 getAmount() {
        return this.amount;
    }

    @NotNull
    public final String getFrequency() {
        return this.frequency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NotNull
    public final String getLimitId() {
        return this.limitId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof CardSpendingLimit)) return false;
        CardSpendingLimit cardSpendingLimit = (CardSpendingLimit) other;
        if (!Intrinsics.areEqual(this.limitId, cardSpendingLimit.limitId)) return false;
        if (!Intrinsics.areEqual(this.cardId, cardSpendingLimit.cardId)) return false;
        if (!Intrinsics.areEqual(this.amount, cardSpendingLimit.amount)) return false;
        if (!Intrinsics.areEqual(this.maxAmount, cardSpendingLimit.maxAmount)) return false;
        if (!Intrinsics.areEqual(this.channel, cardSpendingLimit.channel)) return false;
        if (!Intrinsics.areEqual(this.frequency, cardSpendingLimit.frequency)) return false;
        if (!Intrinsics.areEqual(this.minAmount, cardSpendingLimit.minAmount)) return false;
        if (!Intrinsics.areEqual(this.additions, cardSpendingLimit.additions)) return false;
        return true;
    }

    @NotNull
    public final Amount2 getMaxAmount() {
        return this.maxAmount;
    }

    @Nullable
    public final Amount2 getMinAmount() {
        return this.minAmount;
    }

    @Nullable
    public final Map<String, String> getAdditions() {
        return this.additions;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with factor 31 in the same order as equals. A null minAmount
        // or additions adds 0, so a null and an object hashing to 0 give the same hash, but equals
        // still tells them apart.
        int result = this.limitId.hashCode();
        result = 31 * result + this.cardId.hashCode();
        result = 31 * result + this.amount.hashCode();
        result = 31 * result + this.maxAmount.hashCode();
        result = 31 * result + this.channel.hashCode();
        result = 31 * result + this.frequency.hashCode();
        result = 31 * result + (this.minAmount == null ? 0 : this.minAmount.hashCode());
        result = 31 * result + (this.additions == null ? 0 : this.additions.hashCode());
        return result;
    }

    @NotNull
    public final String getCardId() {
        return this.cardId;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints limitId under the label id, matching the name used in the constructor's null
        // check.
        return "CardSpendingLimit(id=" + this.limitId + ", cardId=" + this.cardId + ", amount=" + this.amount + ", maxAmount=" + this.maxAmount + ", channel=" + this.channel + ", frequency=" + this.frequency + ", minAmount=" + this.minAmount + ", additions=" + this.additions + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.limitId);
        out.writeString(this.cardId);
        // Both Amount2 values write themselves straight into the parcel, so their own layouts sit
        // between cardId and channel.
        this.amount.writeToParcel(out, flags);
        this.maxAmount.writeToParcel(out, flags);
        out.writeString(this.channel);
        out.writeString(this.frequency);
        // Writes 0 for a missing minimum, or 1 followed by the amount, so the reader can tell
        // whether an Amount2 follows.
        if (this.minAmount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.minAmount.writeToParcel(out, flags);
        }
        Map<String, String> map = this.additions;
        // A null map is marked by a single 0.
        if (map == null) {
            out.writeInt(0);
        } else {
            // Passes the flag 1 with the map to ParcelMapWriter.writeMapIterator, then writes each
            // entry it iterates as a key string followed by a value string; keys and values are
            // cast to String.
            Iterator iterator = ParcelMapWriter.writeMapIterator(out, 1, map);
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                out.writeString((String) entry.getKey());
                out.writeString((String) entry.getValue());
            }
        }
    }

    /**
     * Mutable staging for a CardSpendingLimit. Every field starts null, and setters can be called
     * in any order or repeatedly, with the last value winning.
     */
    public static final class Builder {

        @Nullable
        private String limitId;

        @Nullable
        private String cardId;

        @Nullable
        private Amount2 amount;

        @Nullable
        private Amount2 maxAmount;

        @Nullable
        private String channel;

        @Nullable
        private String frequency;

        @Nullable
        private Amount2 minAmount;

        @Nullable
        private Map<String, String> additions;

        @Nullable
        public final String getLimitId() {
            return this.limitId;
        }

        public final void setLimitId(@Nullable String limitId) {
            this.limitId = limitId;
        }

        @Nullable
        public final String getCardId() {
            return this.cardId;
        }

        public final void setCardId(@Nullable String cardId) {
            this.cardId = cardId;
        }

        @Nullable
        public final Amount2 getAmount() {
            return this.amount;
        }

        public final void setAmount(@Nullable Amount2 amount) {
            this.amount = amount;
        }

        @Nullable
        public final Amount2 getMaxAmount() {
            return this.maxAmount;
        }

        public final void setMaxAmount(@Nullable Amount2 amount) {
            this.maxAmount = amount;
        }

        @Nullable
        public final String getChannel() {
            return this.channel;
        }

        public final void setChannel(@Nullable String channel) {
            this.channel = channel;
        }

        @Nullable
        public final String getFrequency() {
            return this.frequency;
        }

        public final void setFrequency(@Nullable String frequency) {
            this.frequency = frequency;
        }

        @Nullable
        public final Amount2 getMinAmount() {
            return this.minAmount;
        }

        public final void setMinAmount(@Nullable Amount2 amount) {
            this.minAmount = amount;
        }

        @Nullable
        public final Map<String, String> getAdditions() {
            return this.additions;
        }

        public final void setAdditions(@Nullable Map<String, String> additions) {
            this.additions = additions;
        }

        /**
         * Checks the required fields in the order id, cardId, amount, maxAmount, channel,
         * frequency, and throws IllegalArgumentException for the first one still null. minAmount
         * and additions pass through even when null. For example, a builder with only id and
         * channel set fails on cardId.
         */
        @NotNull
        public final CardSpendingLimit build() {
            String id = this.limitId;
            if (id == null) throw new IllegalArgumentException("CardSpendingLimit.id cannot be null".toString());

            String cardIdValue = this.cardId;
            if (cardIdValue == null) throw new IllegalArgumentException("CardSpendingLimit.cardId cannot be null".toString());

            Amount2 amountValue = this.amount;
            if (amountValue == null) throw new IllegalArgumentException("CardSpendingLimit.amount cannot be null".toString());

            Amount2 maxAmountValue = this.maxAmount;
            if (maxAmountValue == null) throw new IllegalArgumentException("CardSpendingLimit.maxAmount cannot be null".toString());

            String channelValue = this.channel;
            if (channelValue == null) throw new IllegalArgumentException("CardSpendingLimit.channel cannot be null".toString());

            String frequencyValue = this.frequency;
            if (frequencyValue == null) throw new IllegalArgumentException("CardSpendingLimit.frequency cannot be null".toString());

            return new CardSpendingLimit(id, cardIdValue, amountValue, maxAmountValue, channelValue, frequencyValue, this.minAmount, this.additions);
        }
    }
}
