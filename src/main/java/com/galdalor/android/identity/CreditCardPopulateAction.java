/*
 * Builder lambda that fills a CreditCard2.Builder from a client CreditCard. Scalar fields are
 * passed across as the getters return them. Nested user preferences, state, sub-arrangements, card
 * details and interest details go through the ProductMapper. invoke adapts the untyped Function1
 * call to populateBuilder and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.CreditCard;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreditCardPopulateAction extends Lambda implements Function1 {

  final CreditCard card;
  final ProductMapper mapper;

  public CreditCardPopulateAction(CreditCard card, ProductMapper mapper) {
    super(1);
    this.card = card;
    this.mapper = mapper;
  }

  /**
   * Values are not validated here; whatever the getters return, including null, is handed to the
   * builder.
   */
  public final void populateBuilder(@NotNull CreditCard2.Builder $this$CreditCard) {
    Intrinsics.checkNotNullParameter($this$CreditCard, "$this$CreditCard");
    $this$CreditCard.setBookedBalance(this.card.getBookedBalance());
    $this$CreditCard.setAvailableBalance(this.card.getAvailableBalance());
    $this$CreditCard.setCreditLimit(this.card.getCreditLimit());
    $this$CreditCard.setNumber(this.card.getNumber());
    $this$CreditCard.setCurrency(this.card.getCurrency());
    // The branch code is always set to null rather than taken from card.
    $this$CreditCard.setBankBranchCode2(null);
    $this$CreditCard.setUrgentTransferAllowed(this.card.getUrgentTransferAllowed());
    $this$CreditCard.setCardNumber(this.card.getCardNumber());
    $this$CreditCard.setCreditCardAccountNumber(this.card.getCreditCardAccountNumber());
    $this$CreditCard.setValidThru(this.card.getValidThru());
    $this$CreditCard.setApplicableInterestRate(this.card.getApplicableInterestRate());
    $this$CreditCard.setRemainingCredit(this.card.getRemainingCredit());
    $this$CreditCard.setOutstandingPayment(this.card.getOutstandingPayment());
    $this$CreditCard.setMinimumPayment(this.card.getMinimumPayment());
    $this$CreditCard.setMinimumPaymentDueDate(this.card.getMinimumPaymentDueDate());
    $this$CreditCard.setAccountInterestRate(this.card.getAccountInterestRate());
    $this$CreditCard.setAccountHolderNames(this.card.getAccountHolderNames());
    $this$CreditCard.setCreditLimitUsage(this.card.getCreditLimitUsage());
    $this$CreditCard.setCreditLimitInterestRate(this.card.getCreditLimitInterestRate());
    $this$CreditCard.setAccruedInterest(this.card.getAccruedInterest());
    // Identity fields, from id onward, are copied unchanged, so the built card keeps the same id,
    // name and source id as the client card.
    $this$CreditCard.setId(this.card.getId());
    $this$CreditCard.setName(this.card.getName());
    $this$CreditCard.setExternalTransferAllowed(this.card.getExternalTransferAllowed());
    $this$CreditCard.setCrossCurrencyAllowed(this.card.getCrossCurrencyAllowed());
    $this$CreditCard.setProductKindName(this.card.getProductKindName());
    $this$CreditCard.setProductTypeName(this.card.getProductTypeName());
    $this$CreditCard.setBankAlias(this.card.getBankAlias());
    $this$CreditCard.setSourceId(this.card.getSourceId());
    $this$CreditCard.setAccountOpeningDate(this.card.getAccountOpeningDate());
    $this$CreditCard.setLastUpdateDate(this.card.getLastUpdateDate());
    // From here on, nested client objects pass through mapper conversions, and each conversion
    // runs once per populate call.
    $this$CreditCard.setUserPreferences(this.mapper.toUserPreferences(this.card.getUserPreferences()));
    $this$CreditCard.setState(this.mapper.toStateItem(this.card.getState()));
    $this$CreditCard.setParentId(this.card.getParentId());
    // Sub-arrangements are converted as a whole collection in a single mapper call.
    $this$CreditCard.setSubArrangements(this.mapper.toBaseProducts(this.card.getSubArrangements()));
    $this$CreditCard.setFinancialInstitutionId(this.card.getFinancialInstitutionId());
    $this$CreditCard.setLastSyncDate(this.card.getLastSyncDate());
    $this$CreditCard.setAdditions(this.card.getAdditions());
    $this$CreditCard.setDisplayName(this.card.getDisplayName());
    // Card and interest details are the last nested values converted, just before the remaining
    // plain amount and date fields.
    $this$CreditCard.setCardDetails(this.mapper.toCardDetails(this.card.getCardDetails()));
    $this$CreditCard.setInterestDetails(this.mapper.toInterestDetails(this.card.getInterestDetails()));
    $this$CreditCard.setReservedAmount(this.card.getReservedAmount());
    $this$CreditCard.setRemainingPeriodicTransfers(this.card.getRemainingPeriodicTransfers());
    $this$CreditCard.setNextClosingDate(this.card.getNextClosingDate());
    $this$CreditCard.setOverdueSince(this.card.getOverdueSince());
    $this$CreditCard.setExternalAccountStatus(this.card.getExternalAccountStatus());
  }

  @Override
  public Object invoke(Object p1) {
    // The argument is cast, so anything other than a CreditCard2.Builder fails with
    // ClassCastException before any field is set.
    this.populateBuilder((CreditCard2.Builder) p1);
    return Unit.INSTANCE;
  }
}
