/*
 * Captures a set of payment and bill values together with an onEmit target. On each ViewAction it
 * posts a SuspendedInvocation to EventBus.instance that carries the action and every captured
 * value, so the work runs wherever that bus delivers it.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentEventLambda extends Lambda implements Function1 {
   /**
    * All captured fields are typed Object and passed through untouched, so any type check happens
    * wherever SuspendedInvocation uses them.
    */
   final Object $accountId;
   final Object $additions;
   final Object $additionsAmount;
   final Object $additionsDate;
   final Object $additionsDescription;
   final Object $amount;
   final Object $amountDue;
   final Object $billDueDate;
   final Object $billDueDay;
   final Object $billMinimumAmountDueThisPeriod;
   final Object $billNumber;
   final Object $billStatementBalance;
   final Object $countryCode;
   final Object $currencyCode;
   final Object $description;
   final Object $endDate;
   final Object $eventCount;
   final Object $externalBankAccountId;
   final Object $iconUrl;
   final Object $onEmit;

   /**
    * Callers must match this parameter order (onEmit first, then amount, accountId, additions,
    * ...), which differs from the order in which the fields are declared.
    */
   public PaymentEventLambda(Object onEmit, Object amount, Object accountId, Object additions, Object iconUrl, Object currencyCode, Object countryCode, Object description, Object externalBankAccountId, Object eventCount, Object additionsDescription, Object additionsAmount, Object additionsDate, Object endDate, Object billMinimumAmountDueThisPeriod, Object billDueDay, Object billDueDate, Object billStatementBalance, Object billNumber, Object amountDue) {
      // super(1) marks the lambda as taking one argument.
      super(1);
      this.$onEmit = onEmit;
      this.$amount = amount;
      this.$accountId = accountId;
      this.$additions = additions;
      this.$iconUrl = iconUrl;
      this.$currencyCode = currencyCode;
      this.$countryCode = countryCode;
      this.$description = description;
      this.$externalBankAccountId = externalBankAccountId;
      this.$eventCount = eventCount;
      this.$additionsDescription = additionsDescription;
      this.$additionsAmount = additionsAmount;
      this.$additionsDate = additionsDate;
      this.$endDate = endDate;
      this.$billMinimumAmountDueThisPeriod = billMinimumAmountDueThisPeriod;
      this.$billDueDay = billDueDay;
      this.$billDueDate = billDueDate;
      this.$billStatementBalance = billStatementBalance;
      this.$billNumber = billNumber;
      this.$amountDue = amountDue;
   }

   public final void dispatch(@NotNull ViewAction it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Values go to SuspendedInvocation in the constructor's order, with the action first and a
      // trailing null. Because every value is an Object, swapping two positions would compile yet
      // silently mix up the values.
      EventBus.instance.post(new SuspendedInvocation(it, this.$onEmit, this.$amount, this.$accountId, this.$additions, this.$iconUrl, this.$currencyCode, this.$countryCode, this.$description, this.$externalBankAccountId, this.$eventCount, this.$additionsDescription, this.$additionsAmount, this.$additionsDate, this.$endDate, this.$billMinimumAmountDueThisPeriod, this.$billDueDay, this.$billDueDate, this.$billStatementBalance, this.$billNumber, this.$amountDue, null));
   }

   /**
    * Function1 entry point. A non-ViewAction argument fails the cast, a null one fails the check
    * in dispatch, and Unit is returned because Function1 must return a value.
    */
   @Override
   public Object invoke(Object it) {
      this.dispatch((ViewAction)it);
      return Unit.INSTANCE;
   }
}
