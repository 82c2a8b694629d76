/*
 * Kotlin one-argument function object that fills a CurrentAccount2.Builder from the captured
 * AccountItem, so it can serve as a builder-configuration block. invoke casts its argument to the
 * builder, delegates to mapAccount and returns Unit. Most fields are copied unchanged. The three
 * BigDecimal amounts are turned into strings, user preferences pass through FlowConversions, and
 * the cross-currency flag is cleared.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrentAccountMapper extends Lambda implements Function1 {
  /**
   * Source account whose values are copied on every invocation; it is set once at construction.
   */
  final AccountItem account;

  public CurrentAccountMapper(AccountItem account) {
    super(1);
    this.account = account;
  }

  /**
   * Writes each builder field from account after a null check on the receiver. The receiver name
   * follows Kotlin's extension-lambda convention, so a caller's builder block lands here.
   */
  public final void mapAccount(@NotNull CurrentAccount2.Builder $this$CurrentAccount) {
    Intrinsics.checkNotNullParameter($this$CurrentAccount, "$this$CurrentAccount");
    $this$CurrentAccount.setDebitCardItems(account.getDebitCards());
    BigDecimal amount = account.getBookedBalance();
    String amountText;
    // A null balance stays null instead of becoming text. A booked balance of 12.50 becomes the
    // string "12.50" through BigDecimal.toString, which can use exponent notation for some scales,
    // such as "1E+3".
    if (amount != null) {
      amountText = amount.toString();
    } else {
      amountText = null;
    }

    $this$CurrentAccount.setBookedBalance(amountText);
    // Available balance and credit limit reuse the same two locals and follow the same
    // null-preserving rule as the booked balance.
    amount = account.getAvailableBalance();
    if (amount != null) {
      amountText = amount.toString();
    } else {
      amountText = null;
    }

    $this$CurrentAccount.setAvailableBalance(amountText);
    amount = account.getCreditLimit();
    if (amount != null) {
      amountText = amount.toString();
    } else {
      amountText = null;
    }

    $this$CurrentAccount.setCreditLimit(amountText);
    $this$CurrentAccount.setIban(account.getIBAN());
    $this$CurrentAccount.setBban(account.getBBAN());
    $this$CurrentAccount.setBic(account.getBIC());
    $this$CurrentAccount.setUnMaskableAttributes(account.getUnmaskableAttributes());
    $this$CurrentAccount.setCurrency(account.getCurrency());
    $this$CurrentAccount.setUrgentTransferAllowed(account.getUrgentTransferAllowed());
    $this$CurrentAccount.setBankBranchCode(account.getBankBranchCode());
    $this$CurrentAccount.setAccountInterestRate(account.getAccountInterestRate());
    $this$CurrentAccount.setValueDateBalance(account.getValueDateBalance());
    $this$CurrentAccount.setCreditLimitUsage(account.getCreditLimitUsage());
    $this$CurrentAccount.setCreditLimitInterestRate(account.getCreditLimitInterestRate());
    $this$CurrentAccount.setCreditLimitExpiryDate(account.getCreditLimitExpiryDate());
    $this$CurrentAccount.setAccruedInterest(account.getAccruedInterest());
    $this$CurrentAccount.setAccountHolderNames(account.getAccountHolderNames());
    $this$CurrentAccount.setStartDate(account.getStartDate());
    $this$CurrentAccount.setMinimumRequiredBalance(account.getMinimumRequiredBalance());
    $this$CurrentAccount.setAccountHolderAddressLine1(account.getAccountHolderAddressLine1());
    $this$CurrentAccount.setAccountHolderAddressLine2(account.getAccountHolderAddressLine2());
    $this$CurrentAccount.setAccountHolderStreetName(account.getAccountHolderStreetName());
    $this$CurrentAccount.setTown(account.getTown());
    $this$CurrentAccount.setPostCode(account.getPostCode());
    $this$CurrentAccount.setCountrySubDivision(account.getCountrySubDivision());
    $this$CurrentAccount.setCreditAccount(account.getCreditAccount());
    $this$CurrentAccount.setDebitAccount(account.getDebitAccount());
    $this$CurrentAccount.setAccountHolderCountry(account.getAccountHolderCountry());
    $this$CurrentAccount.setId(account.getId());
    $this$CurrentAccount.setName(account.getName());
    $this$CurrentAccount.setExternalTransferAllowed(account.getExternalTransferAllowed());
    // Cross-currency permission is always set to null here rather than read from the account.
    $this$CurrentAccount.setCrossCurrencyAllowed(null);
    $this$CurrentAccount.setProductKindName(account.getProductKindName());
    $this$CurrentAccount.setProductTypeName(account.getProductTypeName());
    $this$CurrentAccount.setBankAlias(account.getBankAlias());
    $this$CurrentAccount.setSourceId(account.getSourceId());
    $this$CurrentAccount.setAccountOpeningDate(account.getAccountOpeningDate());
    $this$CurrentAccount.setLastUpdateDate(account.getLastUpdateDate());
    UserPreferences2 userPreferences = account.getUserPreferences();
    // Preferences are converted only when present, and a null value passes through as null.
    if (userPreferences != null) {
      userPreferences = FlowConversions.toSharedFlowable(userPreferences);
    } else {
      userPreferences = null;
    }

    $this$CurrentAccount.setUserPreferences(userPreferences);
    $this$CurrentAccount.setState(account.getState());
    $this$CurrentAccount.setParentId(account.getParentId());
    $this$CurrentAccount.setFinancialInstitutionId(account.getFinancialInstitutionId());
    $this$CurrentAccount.setLastSyncDate(account.getLastSyncDate());
    $this$CurrentAccount.setAdditions(account.getAdditions());
    $this$CurrentAccount.setDisplayName(account.getDisplayName());
  }

  @Override
  public Object invoke(Object builder) {
    // Throws ClassCastException if called with anything other than a CurrentAccount2.Builder.
    this.mapAccount((CurrentAccount2.Builder) builder);
    return Unit.INSTANCE;
  }
}
