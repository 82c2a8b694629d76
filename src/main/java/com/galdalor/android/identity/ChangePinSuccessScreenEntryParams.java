/*
 * A Parcelable screen argument that carries one optional card, plus a builder that sets the card
 * and then creates the params. writeToParcel writes a presence flag, 1 or 0, before the card's own
 * parcel data, and CREATOR must read in that same order to rebuild the object. equals and hashCode
 * depend only on the card, and a null card hashes to 0.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePinSuccessScreenEntryParams implements Parcelable {
   @NotNull
   public static final Creator<ChangePinSuccessScreenEntryParams> CREATOR = new ParcelableHolderCreator();
   @Nullable
   private final CardItem2 card;

   public ChangePinSuccessScreenEntryParams(@Nullable CardItem2 card) {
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
   public void writeToParcel(@NotNull Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      CardItem2 card = this.card;
      // The 0/1 marker tells the reader whether card data follows; for a null card only the int 0
      // is written.
      if (card == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         card.writeToParcel(out, flags);
      }

   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof ChangePinSuccessScreenEntryParams) {
            if (!Intrinsics.areEqual(this.card, ((ChangePinSuccessScreenEntryParams)other).card)) {
               return false;
            }
            return true;
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      return this.card == null ? 0 : this.card.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      return "ChangePinSuccessScreenEntryParams(card=" + this.card + ")";
   }

   /**
    * A mutable builder: each build call makes a new params object with the card currently set, or
    * null if setCard was never called.
    */
   public static final class ChangePinSuccessScreenEntryParamsBuilder {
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
      public final ChangePinSuccessScreenEntryParams build() {
         return new ChangePinSuccessScreenEntryParams(this.card);
      }
   }
}
