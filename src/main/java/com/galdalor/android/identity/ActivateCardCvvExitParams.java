/*
 * Parcelable value that carries one non-null CardItem2. Equality, hashing and parceling all depend
 * on that card alone. The nested Builder holds a nullable card that can be set in steps. It
 * becomes an instance only once that card is non-null.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ActivateCardCvvExitParams
implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<ActivateCardCvvExitParams> CREATOR = new ParcelWrapperCreator();
    @NotNull
    private final CardItem2 card;

    /**
     * The null check throws at construction, so every instance holds a card.
     */
    public ActivateCardCvvExitParams(@NotNull CardItem2 card) {
        Intrinsics.checkNotNullParameter(card, "card");
        this.card = card;
    }

    @NotNull
    public final CardItem2 getCard() {
        return this.card;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActivateCardCvvExitParams)) {
            return false;
        }
        ActivateCardCvvExitParams activateCardCvvExitParams = (ActivateCardCvvExitParams)object;
        // Two params are equal exactly when their cards are equal, which keeps equals consistent
        // with hashCode using only the card's hash.
        if (!Intrinsics.areEqual(this.card, activateCardCvvExitParams.card)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.card.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return ("ActivateCardCvvScreenExitParams(card=" + this.card + ")");
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the card's own fields go into the parcel, so whatever reads it back must expect the
        // card's layout and nothing else.
        this.card.writeToParcel(out, flags);
    }

    public static final class Builder {
        @Nullable
        private CardItem2 card;

        @NotNull
        public final ActivateCardCvvExitParams build() {
            CardItem2 object = this.card;
            if (object == null) {
                String string2 = "Required value was null.".toString();
                throw new IllegalStateException(string2);
            }
            return new ActivateCardCvvExitParams(object);
        }

        @Nullable
        public final CardItem2 getCard() {
            return this.card;
        }

        public final void setCard(@Nullable CardItem2 card) {
            this.card = card;
        }
    }
}
