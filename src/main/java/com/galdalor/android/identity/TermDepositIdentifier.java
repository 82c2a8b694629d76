/*
 * Wraps a term deposit as an Identifiable, returning the deposit itself as the item.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TermDepositIdentifier implements Identifiable {
   @NotNull
   private final InvestmentAccount2 termDeposit;
   @Nullable
   private final String id;

   public TermDepositIdentifier(@NotNull InvestmentAccount2 termDeposit) {
      Intrinsics.checkNotNullParameter(termDeposit, "termDeposit");
      this.termDeposit = termDeposit;
      // The id is read once here and stored, so getId returns this stored value, which may be
      // null.
      this.id = termDeposit.getId();
   }

   @Override
   @Nullable
   public String getId() {
      return this.id;
   }

   @Override
   @NotNull
   public InvestmentAccount2 getItem() {
      return this.termDeposit;
   }
}
