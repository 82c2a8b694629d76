/*
 * Kotlin one-argument lambda that copies an AccountArrangementItem2 into a CreditCard2 builder,
 * meant to be run as the builder block of a credit card. invoke casts its argument to the builder,
 * calls fillCreditCardBuilder and returns Unit, so it can stand in for a (Builder) -> Unit
 * function. Most fields pass straight through, three balances become strings, preferences are
 * mapped, and two fields are always reset to null.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreditCardFiller extends Lambda implements Function1 {

   final AccountArrangementItem2 source;


   public CreditCardFiller(AccountArrangementItem2 source) {
      super(1);
      this.source = source;
   }

   public final void fillCreditCardBuilder(@NotNull CreditCard2.Builder builder) {
      // Fails fast if the builder is null, before any field is touched.
      Intrinsics.checkNotNullParameter(builder, "$this$CreditCard");
      // BigDecimal amounts are turned into strings with toString and a missing amount stays null;
      // for example 1250.50 becomes "1250.50", while a value like 1E+3 keeps toString's scientific
      // form "1E+3".
      BigDecimal bookedBalance = this.source.getBookedBalance();
      builder.setBookedBalance(bookedBalance != null ? bookedBalance.toString() : null);
      BigDecimal availableBalance = this.source.getAvailableBalance();
      builder.setAvailableBalance(availableBalance != null ? availableBalance.toString() : null);
      BigDecimal creditLimit = this.source.getCreditLimit();
      builder.setCreditLimit(creditLimit != null ? creditLimit.toString() : null);
      // From here on, values are passed to the builder exactly as the source returns them, so a
      // null in the source stays null in the card.
      builder.setNumber(this.source.getNumber());
      builder.setCurrency(this.source.getCurrency());
      builder.setUrgentTransferAllowed(this.source.getUrgentTransferAllowed());
      builder.setBankBranchCode2(this.source.getBankBranchCode2());
      // The card number is always set to null here and never taken from the source.
      builder.setCardNumber((BigDecimal)null);
      builder.setCreditCardAccountNumber(this.source.getCreditCardAccountNumber());
      builder.setValidThru(this.source.getValidThru());
      builder.setApplicableInterestRate(this.source.getApplicableInterestRate());
      builder.setRemainingCredit(this.source.getRemainingCredit());
      builder.setOutstandingPayment(this.source.getOutstandingPayment());
      builder.setMinimumPayment(this.source.getMinimumPayment());
      builder.setMinimumPaymentDueDate(this.source.getMinimumPaymentDueDate());
      builder.setAccountInterestRate(this.source.getAccountInterestRate());
      builder.setAccountHolderNames(this.source.getAccountHolderNames());
      builder.setCreditLimitUsage(this.source.getCreditLimitUsage());
      builder.setCreditLimitInterestRate(this.source.getCreditLimitInterestRate());
      builder.setAccruedInterest(this.source.getAccruedInterest());
      // The builder's id takes the source's arrangement id.
      builder.setId(this.source.getId());
      builder.setName(this.source.getName());
      builder.setExternalTransferAllowed(this.source.getExternalTransferAllowed());
      // Cross-currency permission is always cleared to null, whatever the source holds.
      builder.setCrossCurrencyAllowed((Boolean)null);
      builder.setProductKindName(this.source.getProductKindName());
      builder.setProductTypeName(this.source.getProductTypeName());
      builder.setBankAlias(this.source.getBankAlias());
      builder.setSourceId(this.source.getSourceId());
      builder.setAccountOpeningDate(this.source.getAccountOpeningDate());
      builder.setLastUpdateDate(this.source.getLastUpdateDate());
      // The source's preferences are copied; when absent, the builder gets null.
      UserPreferences2 image = this.source.getUserPreferences();
      UserPreferences2 preferences;
      if (image != null) {
         // The null check means ImageMapper only ever receives a non-null preferences object.
         preferences = ImageMapper.toUserPreferences(image);
      } else {
         preferences = null;
      }

      builder.setUserPreferences(preferences);
      builder.setState(this.source.getState());
      builder.setParentId(this.source.getParentId());
      builder.setFinancialInstitutionId(this.source.getFinancialInstitutionId());
      builder.setLastSyncDate(this.source.getLastSyncDate());
      builder.setAdditions(this.source.getAdditions());
      builder.setDisplayName(this.source.getDisplayName());
      builder.setCardDetails(this.source.getCardDetails());
      builder.setInterestDetails(this.source.getInterestDetails());
      builder.setReservedAmount(this.source.getReservedAmount());
      builder.setRemainingPeriodicTransfers(this.source.getRemainingPeriodicTransfers());
      builder.setNextClosingDate(this.source.getNextClosingDate());
      builder.setOverdueSince(this.source.getOverdueSince());
      builder.setExternalAccountStatus(this.source.getExternalAccountStatus());
   }

   @Override
   public Object invoke(Object builder) {
      // The cast throws ClassCastException if anything other than a CreditCard2.Builder is passed.
      this.fillCreditCardBuilder((CreditCard2.Builder)builder);
      return Unit.INSTANCE;
   }
}
