/*
 * Turns a TransactionFilters value into transaction query parameters as a one-argument Kotlin
 * function: invoke casts its argument to a GetTransactions.Builder and runs configure, which hands
 * most filter values straight to builder methods. Three filter enums (credit/debit indicator,
 * state and sort direction) are converted to client enums through index tables in
 * TransactionsWhenMappings, each turning null into null. A builder call with fixed values precedes
 * the mapped sort direction.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.transactionsclient2.api.TransactionClientApiParams;
import com.galdalor.android.client.gen2.transactionsclient2.model.CreditDebitIndicator;
import com.galdalor.android.client.gen2.transactionsclient2.model.SortDirection;
import com.galdalor.android.client.gen2.transactionsclient2.model.TransactionState;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.State;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CreditDebitIndicatorItem;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionsParamsConfigurer extends Lambda implements Function1 {
   final TransactionFilters source;

   public TransactionsParamsConfigurer(TransactionFilters source) {
      super(1);
      this.source = source;
   }

   public final void configure(@NotNull TransactionClientApiParams.GetTransactions.Builder builder) {
      // A null builder fails here before any filter value is read.
      Intrinsics.checkNotNullParameter(builder, "$this$GetTransactions");
      builder.E(this.source.getAmountFrom());
      builder.F(this.source.getAmountTo());
      builder.J(this.source.getDateFrom());
      builder.K(this.source.getDateTo());
      builder.g0(this.source.getAccountIds());
      builder.S(this.source.getAccountId());
      builder.a0(this.source.getMerchantId());
      builder.f0(this.source.getMerchantIds());
      builder.O(this.source.getCounterparty());
      builder.N(this.source.getCurrency());
      // A null indicator gives index -1 and so a null parameter; otherwise the enum's ordinal is
      // looked up in the mapping table, where 1 yields DBIT and 2 yields CRDT.
      CreditDebitIndicatorItem indicatorItem = this.source.getCreditDebitIndicator();
      int indicatorIndex;
      if (indicatorItem == null) {
         indicatorIndex = -1;
      } else {
         indicatorIndex = TransactionsWhenMappings.$SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$models$CreditDebitIndicatorItem[indicatorItem.ordinal()];
      }

      CreditDebitIndicator indicator;
      if (indicatorIndex != -1) {
         if (indicatorIndex != 1) {
            if (indicatorIndex != 2) {
               // Any other table value has no mapped branch, so configure fails with
               // NoWhenBranchMatchedException instead of passing a guessed indicator.
               throw new NoWhenBranchMatchedException();
            }

            indicator = CreditDebitIndicator.CRDT;
         } else {
            indicator = CreditDebitIndicator.DBIT;
         }
      } else {
         indicator = null;
      }

      builder.P(indicator);
      builder.L(this.source.getCategoryIds());
      builder.I(this.source.getDescription());
      // Same scheme as the indicator: null gives null, table value 1 gives COMPLETED, 2 gives
      // UNCOMPLETED, anything else throws.
      State state = this.source.getState();
      int stateIndex;
      if (state == null) {
         stateIndex = -1;
      } else {
         stateIndex = TransactionsWhenMappings.$SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$State[state.ordinal()];
      }

      TransactionState transactionState;
      if (stateIndex != -1) {
         if (stateIndex != 1) {
            if (stateIndex != 2) {
               throw new NoWhenBranchMatchedException();
            }

            transactionState = TransactionState.UNCOMPLETED;
         } else {
            transactionState = TransactionState.COMPLETED;
         }
      } else {
         transactionState = null;
      }

      builder.d0(transactionState);
      builder.Q(this.source.getStatus());
      builder.X(this.source.getPage());
      builder.W(this.source.getKeyword());
      builder.G(this.source.getSearchText());
      builder.H(this.source.getTags());
      builder.V(this.source.getSinceId());
      builder.e0(this.source.getUntilId());
      builder.M(this.source.getIds());
      builder.Z(this.source.getTransactionType());
      builder.U(this.source.getPageSize());
      builder.R(this.source.getReference());
      builder.c0(this.source.getLimit());
      // The string "bookingDate" and SortDirection.DESC go to the builder on every call, whatever
      // the filters hold; the source's own sort direction is mapped and passed separately
      // afterwards.
      builder.Y("bookingDate");
      builder.T(SortDirection.DESC);
      // This is the journey's own SortDirection, hence the full name beside the imported client
      // SortDirection; table value 1 gives ASC, 2 gives DESC, and null gives null.
      com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.SortDirection sortDirection = this.source.getSortDirection();
      int sortIndex;
      if (sortDirection == null) {
         sortIndex = -1;
      } else {
         sortIndex = TransactionsWhenMappings.$SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$models$SortDirection[sortDirection.ordinal()];
      }

      SortDirection direction;
      if (sortIndex != -1) {
         if (sortIndex != 1) {
            if (sortIndex != 2) {
               throw new NoWhenBranchMatchedException();
            }

            direction = SortDirection.DESC;
         } else {
            direction = SortDirection.ASC;
         }
      } else {
         direction = null;
      }

      builder.b0(direction);
   }

   @Override
   public Object invoke(Object builder) {
      // A non-builder argument fails here with ClassCastException; the Unit return satisfies
      // Function1.
      this.configure((TransactionClientApiParams.GetTransactions.Builder)builder);
      return Unit.INSTANCE;
   }
}
