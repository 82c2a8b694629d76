/*
 * A Parcelable value that carries one optional CardItem2. It has value equality, a parcel form
 * whose card is preceded by a presence flag, and a mutable Builder for assembling it step by step.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePinSuccessScreenExitParams implements Parcelable {

    @Nullable
    private final CardItem2 card;

    /**
     * Android uses this creator to rebuild instances from a parcel. Its reading order must mirror
     * writeToParcel: first the int flag, then the card only when the flag is 1.
     */
    @NotNull
    public static final Parcelable.Creator<ChangePinSuccessScreenExitParams> CREATOR = new ChangePinSuccessScreenExitParamsCreator();

    public ChangePinSuccessScreenExitParams(@Nullable CardItem2 card) {
        this.card = card;
    }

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
        if (this == other) {
            return true;
        } else if (!(other instanceof ChangePinSuccessScreenExitParams)) {
            return false;
        } else {
            ChangePinSuccessScreenExitParams params = (ChangePinSuccessScreenExitParams) other;
            // Equality depends only on the card. Intrinsics.areEqual treats two null cards as
            // equal.
            return !Intrinsics.areEqual(this.card, params.card) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: a null card hashes to 0, otherwise the card's own hash is
        // used.
        return this.card == null ? 0 : this.card.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return ("ChangePinSuccessScreenExitParams(card=" + this.card + ")");
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The leading int tells the reader whether a card follows. 0 means null and nothing more
        // is written, while 1 means the card's own parcel data comes next.
        if (this.card == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.card.writeToParcel(out, flags);
        }
    }

    /**
     * A mutable holder. Each build call creates a new params object from the current card, which
     * is null if setCard was never called.
     */
    public static final class Builder {
        @Nullable
        private CardItem2 card;

        @NotNull
        public final ChangePinSuccessScreenExitParams build() {
            return new ChangePinSuccessScreenExitParams(this.card);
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
