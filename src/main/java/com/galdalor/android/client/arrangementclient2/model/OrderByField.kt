/*
 * Maps each field a product summary query can be sorted on to its wire name. Moshi reads and
 * writes the @Json name, and toString returns value, so serialized JSON and a query parameter
 * built by interpolation carry the same text. For that reason each entry keeps the two strings
 * equal. ProductSummaryFilterParamOrderBy is a typealias of this enum, so filter bodies use this
 * same list of fields.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.Json

/**
 * Field a product summary query is ordered by. The wire value is the field's JSON name (IBAN,
 * BBAN and BIC upper case, the rest camel case).
 */
public enum class OrderByField(
  /**
   * Gets the value of this enum.
   */
  public val `value`: String
) {
  /**
   * Constants are PascalCase while the wire text is camelCase, so Name sends "name". Renaming a
   * constant changes no request, but Enum.valueOf needs "Name", and looking an entry up by wire
   * text means matching value.
   */
  @Json(name = "name")
  Name("name"),
  @Json(name = "bankAlias")
  BankAlias("bankAlias"),
  @Json(name = "bookedBalance")
  BookedBalance("bookedBalance"),
  @Json(name = "availableBalance")
  AvailableBalance("availableBalance"),
  @Json(name = "creditLimit")
  CreditLimit("creditLimit"),
  /**
   * IBAN, BBAN and BIC are the only entries whose wire text is all upper case, and their constant
   * names match it exactly.
   */
  @Json(name = "IBAN")
  IBAN("IBAN"),
  @Json(name = "BBAN")
  BBAN("BBAN"),
  @Json(name = "BIC")
  BIC("BIC"),
  @Json(name = "currency")
  Currency("currency"),
  @Json(name = "externalTransferAllowed")
  ExternalTransferAllowed("externalTransferAllowed"),
  @Json(name = "urgentTransferAllowed")
  UrgentTransferAllowed("urgentTransferAllowed"),
  @Json(name = "accruedInterest")
  AccruedInterest("accruedInterest"),
  @Json(name = "principalAmount")
  PrincipalAmount("principalAmount"),
  @Json(name = "currentInvestmentValue")
  CurrentInvestmentValue("currentInvestmentValue"),
  @Json(name = "productNumber")
  ProductNumber("productNumber"),
  /**
   * Declaration order sets ordinal and the order of values(); it has no effect on the text sent.
   */
  @Json(name = "accountOpeningDate")
  AccountOpeningDate("accountOpeningDate"),
  @Json(name = "accountInterestRate")
  AccountInterestRate("accountInterestRate"),
  @Json(name = "valueDateBalance")
  ValueDateBalance("valueDateBalance"),
  @Json(name = "creditLimitUsage")
  CreditLimitUsage("creditLimitUsage"),
  @Json(name = "creditLimitInterestRate")
  CreditLimitInterestRate("creditLimitInterestRate"),
  @Json(name = "creditLimitExpiryDate")
  CreditLimitExpiryDate("creditLimitExpiryDate"),
  /**
   * When reading JSON, a name not listed here makes Moshi's standard enum adapter throw rather
   * than give null.
   */
  @Json(name = "startDate")
  StartDate("startDate"),
  @Json(name = "termUnit")
  TermUnit("termUnit"),
  @Json(name = "termNumber")
  TermNumber("termNumber"),
  @Json(name = "maturityDate")
  MaturityDate("maturityDate"),
  @Json(name = "maturityAmount")
  MaturityAmount("maturityAmount"),
  @Json(name = "autoRenewalIndicator")
  AutoRenewalIndicator("autoRenewalIndicator"),
  @Json(name = "interestPaymentFrequencyUnit")
  InterestPaymentFrequencyUnit("interestPaymentFrequencyUnit"),
  @Json(name = "interestPaymentFrequencyNumber")
  InterestPaymentFrequencyNumber("interestPaymentFrequencyNumber"),
  @Json(name = "interestSettlementAccount")
  InterestSettlementAccount("interestSettlementAccount"),
  @Json(name = "outstandingPrincipalAmount")
  OutstandingPrincipalAmount("outstandingPrincipalAmount"),
  @Json(name = "monthlyInstalmentAmount")
  MonthlyInstalmentAmount("monthlyInstalmentAmount"),
  @Json(name = "amountInArrear")
  AmountInArrear("amountInArrear"),
  @Json(name = "minimumRequiredBalance")
  MinimumRequiredBalance("minimumRequiredBalance"),
  @Json(name = "creditCardAccountNumber")
  CreditCardAccountNumber("creditCardAccountNumber"),
  @Json(name = "validThru")
  ValidThru("validThru"),
  @Json(name = "applicableInterestRate")
  ApplicableInterestRate("applicableInterestRate"),
  @Json(name = "remainingCredit")
  RemainingCredit("remainingCredit"),
  @Json(name = "outstandingPayment")
  OutstandingPayment("outstandingPayment"),
  @Json(name = "minimumPayment")
  MinimumPayment("minimumPayment"),
  @Json(name = "minimumPaymentDueDate")
  MinimumPaymentDueDate("minimumPaymentDueDate"),
  @Json(name = "totalInvestmentValue")
  TotalInvestmentValue("totalInvestmentValue"),
  /**
   * Digits stay as in the wire text, so AccountHolderAddressLine1 sends
   * "accountHolderAddressLine1".
   */
  @Json(name = "accountHolderAddressLine1")
  AccountHolderAddressLine1("accountHolderAddressLine1"),
  @Json(name = "accountHolderAddressLine2")
  AccountHolderAddressLine2("accountHolderAddressLine2"),
  @Json(name = "accountHolderStreetName")
  AccountHolderStreetName("accountHolderStreetName"),
  @Json(name = "postCode")
  PostCode("postCode"),
  @Json(name = "town")
  Town("town"),
  @Json(name = "countrySubDivision")
  CountrySubDivision("countrySubDivision"),
  @Json(name = "accountHolderCountry")
  AccountHolderCountry("accountHolderCountry"),
  @Json(name = "creditAccount")
  CreditAccount("creditAccount"),
  @Json(name = "debitAccount")
  DebitAccount("debitAccount"),
  @Json(name = "productKindName")
  ProductKindName("productKindName"),
  @Json(name = "productTypeName")
  ProductTypeName("productTypeName"),
  @Json(name = "sourceId")
  SourceId("sourceId");

  /**
   * Returns the wire value, so the query parameter carries the JSON form.
   */
  override fun toString(): String = value
}
