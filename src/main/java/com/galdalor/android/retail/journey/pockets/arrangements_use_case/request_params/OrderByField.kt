/*
 * Lists the fields an arrangements request can be ordered by, each bound to its text form.
 * toString returns that text, so string templates and String.valueOf give, for example,
 * "bookedBalance" rather than "BookedBalance". The enum has no way back from text to a constant:
 * valueOf still matches the constant names, so valueOf("bookedBalance") throws while
 * valueOf("BookedBalance") works.
 */
package com.galdalor.android.retail.journey.pockets.arrangements_use_case.request_params

/**
 * The text form each constant prints as, kept private so toString is the only way to read it.
 */
enum class OrderByField(private val value: String) {

    Name("name"),

    BankAlias("bankAlias"),

    BookedBalance("bookedBalance"),

    AvailableBalance("availableBalance"),

    CreditLimit("creditLimit"),

    DisplayName("displayName"),

    /**
     * IBAN, BBAN and BIC keep upper-case text, unlike the camel-case others, so their text equals
     * their constant name.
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

    /**
     * The semicolon ends the constant list and is required before the member below.
     */
    SourceId("sourceId");

    /**
     * name still returns the Kotlin constant name; only toString gives the text value.
     */
    override fun toString(): String {
        return value
    }
}
