/*
 * Holds a card and an entered CVV as a Parcelable with value equality. A nested Builder collects
 * both fields and checks that they are set. The CVV is kept as a char array and is masked in
 * toString.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPinScreenArgs implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<RequestPinScreenArgs> CREATOR = new RequestPinScreenArgsCreator();
    @NotNull
    private final CardItem2 card;
    @NotNull
    private final char[] enteredCvv;

    public RequestPinScreenArgs(@NotNull CardItem2 cardItem2, @NotNull char[] cArr) {
        Intrinsics.checkNotNullParameter(cardItem2, "card");
        Intrinsics.checkNotNullParameter(cArr, "enteredCvv");
        this.card = cardItem2;
        this.enteredCvv = cArr;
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
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestPinScreenArgs)) {
            return false;
        }
        RequestPinScreenArgs requestPinScreenArgs = (RequestPinScreenArgs) obj;
        // Arrays.equals compares the CVV by content, whereas plain equals would compare array
        // identity. hashCode uses Arrays.hashCode to stay consistent with this.
        return Intrinsics.areEqual(this.card, requestPinScreenArgs.card) && Arrays.equals(this.enteredCvv, requestPinScreenArgs.enteredCvv);
    }

    @Override
    public int hashCode() {
        return (this.card.hashCode() * 31) + Arrays.hashCode(this.enteredCvv);
    }

    @NotNull
    public final char[] getEnteredCvv() {
        return this.enteredCvv;
    }

    @Override
    @NotNull
    public String toString() {
        CardItem2 cardItem2 = this.card;
        // The CVV never appears in the string form; it is always shown as three asterisks.
        String arrays = "***";
        return "RequestPinScreenArgs(card=" + cardItem2 + ", enteredCvv=" + arrays + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The card is written first with its own writeToParcel, then the CVV array, so the reading
        // side must read them in that order.
        this.card.writeToParcel(parcel, flags);
        parcel.writeCharArray(this.enteredCvv);
    }

    public static final class Builder {

        @Nullable
        private CardItem2 card;

        @Nullable
        private char[] enteredCvv;

        @NotNull
        public final RequestPinScreenArgs build() {
            CardItem2 cardItem2 = this.card;
            if (cardItem2 != null) {
                char[] cArr = this.enteredCvv;
                if (cArr != null) {
                    return new RequestPinScreenArgs(cardItem2, cArr);
                }
                throw new IllegalStateException("Required value was null.".toString());
            }
            throw new IllegalStateException("Required value was null.".toString());
        }

        @Nullable
        public final CardItem2 getCard() {
            return this.card;
        }

        @Nullable
        public final char[] getEnteredCvv() {
            return this.enteredCvv;
        }

        public final void setCard(@Nullable CardItem2 cardItem2) {
            this.card = cardItem2;
        }

        public final void setEnteredCvv(@Nullable char[] cArr) {
            this.enteredCvv = cArr;
        }
    }
}
