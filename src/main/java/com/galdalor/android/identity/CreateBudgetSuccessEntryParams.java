/*
 * Parcelable value holder that carries one BudgetItem into a success entry point; equality,
 * hashing and text all derive from that budget alone. Writing delegates entirely to the budget, so
 * the parcel holds only the budget's own fields, and the CREATOR must read them back in the same
 * order. A nested Builder lets the budget be set late and checks for it at build time.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CreateBudgetSuccessEntryParams implements Parcelable {
   @NotNull
   public static final Parcelable.Creator<CreateBudgetSuccessEntryParams> CREATOR = new WrapperCreator3();
   @NotNull
   private final BudgetItem budget;

   public CreateBudgetSuccessEntryParams(@NotNull BudgetItem budget) {
      Intrinsics.checkNotNullParameter(budget, "budget");
      this.budget = budget;
   }

   @NotNull
   public final BudgetItem getBudget() {
      return this.budget;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreateBudgetSuccessEntryParams)) {
         return false;
      } else {
         CreateBudgetSuccessEntryParams params = (CreateBudgetSuccessEntryParams)other;
         return Intrinsics.areEqual(this.budget, params.budget);
      }
   }

   @Override
   public int hashCode() {
      return this.budget.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      return "CreateBudgetSuccessEntryParams(budget=" + this.budget + ")";
   }

   @Override
   public void writeToParcel(@NotNull Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // No wrapper header is written, so the bytes are identical to parceling the budget directly.
      this.budget.writeToParcel(out, flags);
   }

   public static final class Builder {
      @Nullable
      private BudgetItem budget;

      @NotNull
      public final CreateBudgetSuccessEntryParams build() {
         BudgetItem current = this.budget;
         if (current == null) {
            String message = "CreateBudgetSuccessEntryParams.budget must not be null".toString();
            throw new IllegalArgumentException(message);
         } else {
            return new CreateBudgetSuccessEntryParams(current);
         }
      }

      @Nullable
      public final BudgetItem getBudget() {
         return this.budget;
      }

      public final void setBudget(@Nullable BudgetItem budget) {
         this.budget = budget;
      }
   }
}
