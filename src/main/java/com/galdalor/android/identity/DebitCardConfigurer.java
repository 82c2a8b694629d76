/*
 * Copies one AccountItem onto a DebitCard2 builder and serves as the receiver block of a builder
 * DSL; invoke casts its argument to the builder and returns Unit. Most fields map one to one from
 * the source. The card number and the cross-currency flag are set to null, and user preferences
 * are converted only when present.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DebitCardConfigurer extends Lambda implements Function1 {
   final AccountItem source;

   public DebitCardConfigurer(AccountItem source) {
      super(1);
      this.source = source;
   }

   public final void configure(@NotNull DebitCard2.Builder $this$DebitCard) {
      UserPreferences2 mappedPreferences;
      Intrinsics.checkNotNullParameter($this$DebitCard, "$this$DebitCard");
      $this$DebitCard.setDebitCardsItems(this.source.getDebitCards());
      $this$DebitCard.setNumber(this.source.getNumber());
      $this$DebitCard.setUrgentTransferAllowed(this.source.getUrgentTransferAllowed());
      // The card number is not taken from the source; it is set to null, replacing anything the
      // builder held before.
      $this$DebitCard.setCardNumber((BigDecimal) null);
      $this$DebitCard.setAccountInterestRate(this.source.getAccountInterestRate());
      $this$DebitCard.setAccountHolderNames(this.source.getAccountHolderNames());
      $this$DebitCard.setStartDate(this.source.getStartDate());
      $this$DebitCard.setValidThru(this.source.getValidThru());
      $this$DebitCard.setId(this.source.getId());
      $this$DebitCard.setName(this.source.getName());
      $this$DebitCard.setExternalTransferAllowed(this.source.getExternalTransferAllowed());
      // The cross-currency flag is likewise set to null instead of copied, unlike the external and
      // urgent transfer flags, which come from the source.
      $this$DebitCard.setCrossCurrencyAllowed((Boolean) null);
      $this$DebitCard.setProductKindName(this.source.getProductKindName());
      $this$DebitCard.setProductTypeName(this.source.getProductTypeName());
      $this$DebitCard.setBankAlias(this.source.getBankAlias());
      $this$DebitCard.setSourceId(this.source.getSourceId());
      $this$DebitCard.setAccountOpeningDate(this.source.getAccountOpeningDate());
      $this$DebitCard.setLastUpdateDate(this.source.getLastUpdateDate());
      // User preferences go through FlowConversions.toSharedFlowable only when the source has
      // them. A null value stays null and is never passed to the converter, so an account without
      // preferences yields a card with null preferences.
      UserPreferences2 userPreferences = this.source.getUserPreferences();
      if (userPreferences != null) {
         mappedPreferences = FlowConversions.toSharedFlowable(userPreferences);
      } else {
         mappedPreferences = null;
      }

      $this$DebitCard.setUserPreferences(mappedPreferences);
      $this$DebitCard.setState(this.source.getState());
      $this$DebitCard.setParentId(this.source.getParentId());
      $this$DebitCard.setFinancialInstitutionId(this.source.getFinancialInstitutionId());
      $this$DebitCard.setLastSyncDate(this.source.getLastSyncDate());
      $this$DebitCard.setAdditions(this.source.getAdditions());
      $this$DebitCard.setDisplayName(this.source.getDisplayName());
   }

   @Override
   public Object invoke(Object builder) {
      this.configure((DebitCard2.Builder)builder);
      return Unit.INSTANCE;
   }
}
