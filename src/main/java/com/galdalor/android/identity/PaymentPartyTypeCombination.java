/*
 * Holds an ordered from/to pair of PaymentPartyType values as an immutable value object. Equality,
 * hashing and the text form all use both fields, so the pair can serve as a map key or set
 * element.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.model.PaymentPartyType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentPartyTypeCombination {
   @NotNull
   private final PaymentPartyType from;
   @NotNull
   private final PaymentPartyType to;

   /**
    * Both parts are required: a null from or to throws before the object exists, which lets
    * hashCode below call into both fields without null checks.
    */
   public PaymentPartyTypeCombination(@NotNull PaymentPartyType from, @NotNull PaymentPartyType to) {
      Intrinsics.checkNotNullParameter(from, "from");
      Intrinsics.checkNotNullParameter(to, "to");
      this.from = from;
      this.to = to;
   }

   @NotNull
   public final PaymentPartyType getFrom() {
      return this.from;
   }

   @NotNull
   public final PaymentPartyType getTo() {
      return this.to;
   }

   @Override
   @NotNull
   public String toString() {
      return "PaymentPartyTypeCombination(from=" + this.from + ", to=" + this.to + ')';
   }

   @Override
   public int hashCode() {
      int result = this.from.hashCode();
      // Order matters, because from is multiplied by 31 before to is added, so swapping from and
      // to usually gives a different hash.
      return result * 31 + this.to.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PaymentPartyTypeCombination)) {
         return false;
      } else {
         PaymentPartyTypeCombination combination = (PaymentPartyTypeCombination)other;
         // Two combinations are equal only when both from and to match; the class is final, so the
         // instanceof test admits no subclasses.
         if (!Intrinsics.areEqual(this.from, combination.from)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.to, combination.to);
         }
      }
   }
}
