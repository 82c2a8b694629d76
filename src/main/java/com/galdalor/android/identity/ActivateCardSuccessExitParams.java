/*
 * Immutable Parcelable holder for one nullable CardItem2, whose equality, hash code and string
 * form all come from that card alone. The nested Builder collects the card through a setter and
 * refuses to build while it is unset, whereas the public constructor accepts null. Writing to a
 * parcel emits a presence flag followed by the card's own fields, and CREATOR is the reader paired
 * with that layout.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ActivateCardSuccessExitParams implements Parcelable {
    @Nullable
    private final CardItem2 card;
    @NotNull
    public static final Parcelable.Creator<ActivateCardSuccessExitParams> CREATOR = new ParcelCreator2();

    @Nullable
    public final CardItem2 getCard() {
        return this.card;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // areEqual treats two null cards as equal, so two instances that both hold null compare
        // equal.
        if(this != other) {
            if(other instanceof ActivateCardSuccessExitParams) {
                ActivateCardSuccessExitParams params = (ActivateCardSuccessExitParams)other;
                if(Intrinsics.areEqual(this.card, params.card)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result;
        // A null card hashes to 0, which keeps hashCode consistent with equals for null-card
        // instances.
        if(this.card == null) {
            result = 0;
        } else {
            result = this.card.hashCode();
        }

        return result;
    }

    @Override
    @NotNull
    public String toString() {
        CardItem2 card = this.card;
        return "ActivateCardSuccessScreenExitParams(card=" + card + ")";
    }

    public ActivateCardSuccessExitParams(@Nullable CardItem2 card) {
        this.card = card;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        CardItem2 card = this.card;
        // The flag lets a reader tell a missing card (0) from a present one (1) before it reads
        // any card fields; the card then writes into the same parcel with the caller's flags.
        if(card == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            card.writeToParcel(out, flags);
        }

    }


    public static final class Builder {
        @Nullable
        private CardItem2 card;

        @Nullable
        public final CardItem2 getCard() {
            return this.card;
        }

        public final void setCard(@Nullable CardItem2 card) {
            this.card = card;
        }

        @NotNull
        public final ActivateCardSuccessExitParams build() {
            CardItem2 card = this.card;
            String message;
            // Throws IllegalArgumentException with "Required value was null." when setCard was
            // never called or was given null, so every built instance holds a card.
            if(card == null) {
                message = "Required value was null.".toString();
                throw new IllegalArgumentException(message);
            } else {
                return new ActivateCardSuccessExitParams(card);
            }
        }
    }
}
