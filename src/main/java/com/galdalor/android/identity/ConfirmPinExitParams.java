/*
 * Parcelable value holding one required CardItem2, plus a Builder that lets the card be set later
 * and checks it at build time. Parceling writes only the card's own data, and CREATOR, a
 * ParcelCreator4, is the reading side. Equality and hash code depend on the card alone.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmPinExitParams implements Parcelable {
   @NotNull
   private final CardItem2 card;
   @NotNull
   public static final Creator<ConfirmPinExitParams> CREATOR = new ParcelCreator4();

   public ConfirmPinExitParams(@NotNull CardItem2 card) {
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
   public void writeToParcel(@NotNull Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The call is handed to the card, so the parcel holds no data of this wrapper's own.
      this.card.writeToParcel(out, flags);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConfirmPinExitParams)) {
         return false;
      } else {
         ConfirmPinExitParams params = (ConfirmPinExitParams)other;
         return Intrinsics.areEqual(this.card, params.card);
      }
   }

   @Override
   public int hashCode() {
      return this.card.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      return ("ConfirmPinScreenExitParams(card=" + this.card + ")");
   }

   /**
    * Starts with a null card, so build fails until setCard has been given a non-null value.
    */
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
      public final ConfirmPinExitParams build() {
         CardItem2 card = this.card;
         // A missing card raises IllegalArgumentException with "Required value was null." instead
         // of producing an instance without a card.
         if (card == null) {
            String message = "Required value was null.".toString();
            throw new IllegalArgumentException(message);
         } else {
            return new ConfirmPinExitParams(card);
         }
      }
   }
}
