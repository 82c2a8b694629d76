/*
 * Parcelable result of a CVV entry screen that pairs a card with the CVV the user typed, kept as a
 * char array. Equality and hashing combine the card with the array's contents, and toString hides
 * the CVV behind a fixed mask. writeToParcel writes the card and then the characters. The nested
 * Builder refuses to build until both parts are set.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class EnterCvvExitParams extends EnterCvvScreenExitParams {
   @NotNull
   public static final Parcelable.Creator<EnterCvvExitParams> CREATOR = new CharArrayPairCreator();
   @NotNull
   private final CardItem2 card;
   @NotNull
   private final char[] enteredCvv;

   public EnterCvvExitParams(@NotNull CardItem2 card, @NotNull char[] enteredCvv) {
      super(card, enteredCvv);
      Intrinsics.checkNotNullParameter(card, "card");
      Intrinsics.checkNotNullParameter(enteredCvv, "enteredCvv");
      this.card = card;
      // The array is stored by reference, not copied, so later changes to the caller's array show
      // through getEnteredCvv, equals and hashCode.
      this.enteredCvv = enteredCvv;
   }

   @Override
   @NotNull
   public CardItem2 getCard() {
      return this.card;
   }

   @Override
   public int describeContents() {
      // Zero declares no special contents, such as file descriptors, in the parcel.
      return 0;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         EnterCvvExitParams params;
         if (other instanceof EnterCvvExitParams) {
            params = (EnterCvvExitParams)other;
            if (!Intrinsics.areEqual(this.card, params.card)) {
               return false;
            }

            // The CVV arrays are compared by content, as hashCode hashes them.
            if (!Arrays.equals(this.enteredCvv, params.enteredCvv)) {
               return false;
            }
         } else {
            return false;
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      int cardHash = this.card.hashCode();
      // Hashes the array's contents, as equals compares them.
      return cardHash * 31 + Arrays.hashCode(this.enteredCvv);
   }

   @Override
   @NotNull
   public char[] getEnteredCvv() {
      return this.enteredCvv;
   }

   @Override
   @NotNull
   public String toString() {
      CardItem2 card = this.card;
      // A constant mask stands in for the CVV, so the digits never appear in the returned string.
      String cvv = "****";
      return "EnterCvvRequestPinScreenExitParams(card=" + card + ", enteredCvv=" + cvv + ")";
   }

   @Override
   public void writeToParcel(@NotNull Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The card is written first and the characters after it; whatever reads the parcel must
      // consume them in the same order.
      this.card.writeToParcel(out, flags);
      out.writeCharArray(this.enteredCvv);
   }

   public static final class Builder extends CardCvvExitParamsBuilder {
      @Override
      @NotNull
      public EnterCvvExitParams build() {
         CardItem2 card;
         // The card is checked before the CVV, so when both are missing the exception is raised
         // for the card. Either one missing throws IllegalStateException with the same message.
         if ((card = getCard()) == null) {
            String message = "Required value was null.".toString();
            throw new IllegalStateException(message);
         } else {
            char[] cvv;
            if ((cvv = getEnteredCvv()) == null) {
               String message = "Required value was null.".toString();
               throw new IllegalStateException(message);
            } else {
               return new EnterCvvExitParams(card, cvv);
            }
         }
      }
   }
}
