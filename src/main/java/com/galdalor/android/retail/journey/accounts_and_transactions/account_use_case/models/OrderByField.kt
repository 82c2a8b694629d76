/*
 * Pairs each of the 54 account field constants with a fixed string and makes toString return that
 * string. The string is usually the constant's name with its first letter lowered, so the enum's
 * name and its printed form differ for most constants.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.account_use_case.models

/**
 * value is the string form of a constant. It is given explicitly, so it stays the same even if a
 * constant is renamed.
 */
public enum class OrderByField(public val value: String) {
    Name("name"),
    BankAlias("bankAlias"),
    BookedBalance("bookedBalance"),
    AvailableBalance("availableBalance"),
    CreditLimit("creditLimit"),
    /**
     * IBAN, BBAN and BIC keep their upper case in value, unlike the other constants, so for these
     * three the value equals the name.
     */
    IBAN("IBAN"),
    BBAN("BBAN"),
    BIC("BIC"),
    Currency("currency"),
    ExternalTransferAllowed("externalTransferAllowed"),
    UrgentTransferAllowed("urgentTransferAllowed"),
    AccruedInterest("accruedInterest"),
    PrincipalAmount("principalAmount"),
    CurrentInvestmentValue("currentInvestmentValue"),
    ProductNumber("productNumber"),
    AccountOpeningDate("accountOpeningDate"),
    AccountInterestRate("accountInterestRate"),
    ValueDateBalance("valueDateBalance"),
    CreditLimitUsage("creditLimitUsage"),
    CreditLimitInterestRate("creditLimitInterestRate"),
    CreditLimitExpiryDate("creditLimitExpiryDate"),
    StartDate("startDate"),
    TermUnit("termUnit"),
    TermNumber("termNumber"),
    MaturityDate("maturityDate"),
    MaturityAmount("maturityAmount"),
    AutoRenewalIndicator("autoRenewalIndicator"),
    InterestPaymentFrequencyUnit("interestPaymentFrequencyUnit"),
    InterestPaymentFrequencyNumber("interestPaymentFrequencyNumber"),
    InterestSettlementAccount("interestSettlementAccount"),
    OutstandingPrincipalAmount("outstandingPrincipalAmount"),
    MonthlyInstalmentAmount("monthlyInstalmentAmount"),
    AmountInArrear("amountInArrear"),
    MinimumRequiredBalance("minimumRequiredBalance"),
    CreditCardAccountNumber("creditCardAccountNumber"),
    ValidThru("validThru"),
    ApplicableInterestRate("applicableInterestRate"),
    RemainingCredit("remainingCredit"),
    OutstandingPayment("outstandingPayment"),
    MinimumPayment("minimumPayment"),
    MinimumPaymentDueDate("minimumPaymentDueDate"),
    TotalInvestmentValue("totalInvestmentValue"),
    AccountHolderAddressLine1("accountHolderAddressLine1"),
    AccountHolderAddressLine2("accountHolderAddressLine2"),
    AccountHolderStreetName("accountHolderStreetName"),
    PostCode("postCode"),
    Town("town"),
    CountrySubDivision("countrySubDivision"),
    AccountHolderCountry("accountHolderCountry"),
    CreditAccount("creditAccount"),
    DebitAccount("debitAccount"),
    ProductKindName("productKindName"),
    ProductTypeName("productTypeName"),
    SourceId("sourceId");

    /**
     * Returning value instead of the default name means string templates and concatenation give
     * bookedBalance for BookedBalance. valueOf still expects the name, so valueOf("bookedBalance")
     * throws IllegalArgumentException. Mapping a value string back to a constant needs a search
     * over entries.
     */
    public override fun toString(): String {
        return value
    }
}
