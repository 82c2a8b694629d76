/*
 * Builds four lookup tables, filled once when the class initializes, for switching on TimeUnit,
 * MaskableAttribute, OrderByField and SortDirection. Each table maps an enum constant's ordinal to
 * a fixed case number. Code switching on one of these enums indexes the matching table with
 * ordinal() and switches on the number it reads, so the case numbers stay stable even if the
 * enum's constants are reordered. Each table is sized by values().length, so every ordinal is a
 * valid index, and slots for constants not listed stay 0. Every assignment sits in its own try
 * block, so a constant missing at run time raises NoSuchFieldError for that line only: its slot
 * stays 0 while the other entries are still filled.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.MaskableAttribute;
import com.galdalor.android.client.gen2.arrangementclient2.model.TimeUnit;
import com.galdalor.android.retail.journey.accounts_and_transactions.account_use_case.models.OrderByField;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.SortDirection;

public abstract class EnumSwitchMaps {

    /**
     * Indexed by TimeUnit ordinal; holds 1 to 4 for D, W, M and Y.
     */
    public static final int[] $SwitchMap$com$backbase$android$client$gen2$arrangementclient2$model$TimeUnit;
    /**
     * Indexed by MaskableAttribute ordinal; holds 1 to 3 for BBAN, IBAN and Number.
     */
    public static final int[] $SwitchMap$com$backbase$android$client$gen2$arrangementclient2$model$MaskableAttribute;
    /**
     * Indexed by OrderByField ordinal; holds 1 to 54 in the order the constants are listed below.
     */
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$account_use_case$models$OrderByField;
    /**
     * Indexed by SortDirection ordinal; holds 1 for ASC and 2 for DESC.
     */
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$models$SortDirection;

    static {
        // Filled in a local array and published to the field only once complete. Example: if D has
        // ordinal 0 and W has ordinal 1, the finished table starts {1, 2, ...}, and a switch on W
        // reads table[1] = 2.
        int[] timeUnits = new int[TimeUnit.values().length];
        // Leaving the catch empty keeps the slot at 0, which matches no case number, so a switch
        // on that constant matches none of its numbered cases.
        try {
            timeUnits[TimeUnit.D.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            timeUnits[TimeUnit.W.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            timeUnits[TimeUnit.M.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            timeUnits[TimeUnit.Y.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Assigning the field last means the table it exposes is already complete. Each field is
        // set exactly once, in this static block.
        $SwitchMap$com$backbase$android$client$gen2$arrangementclient2$model$TimeUnit = timeUnits;
        // Case numbers restart at 1 in each table, so a number only has meaning together with the
        // table it comes from.
        int[] maskableAttributes = new int[MaskableAttribute.values().length];
        try {
            // BBAN takes 1 because it is listed first; the enum's own ordinal for BBAN plays no
            // part in the number chosen.
            maskableAttributes[MaskableAttribute.BBAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            maskableAttributes[MaskableAttribute.IBAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            maskableAttributes[MaskableAttribute.Number.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$client$gen2$arrangementclient2$model$MaskableAttribute = maskableAttributes;
        // The case number is the constant's position in this list, not its ordinal. Inserting a
        // line would shift every later number, and every switch reading this table would have to
        // shift with it.
        int[] orderByFields = new int[OrderByField.values().length];
        try {
            orderByFields[OrderByField.Name.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.BankAlias.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.BookedBalance.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.AvailableBalance.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.CreditLimit.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // IBAN and BBAN get 6 and 7 here but 2 and 1 in the MaskableAttribute table. The two
            // enums are separate types, so their numbers never mix.
            orderByFields[OrderByField.IBAN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.BBAN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.BIC.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.Currency.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.ExternalTransferAllowed.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.UrgentTransferAllowed.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbers run consecutively from 1 with no gaps or repeats, so each listed constant
            // maps to exactly one distinct number.
            orderByFields[OrderByField.AccruedInterest.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.PrincipalAmount.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.CurrentInvestmentValue.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.ProductNumber.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.AccountOpeningDate.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.AccountInterestRate.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.ValueDateBalance.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.CreditLimitUsage.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.CreditLimitInterestRate.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.CreditLimitExpiryDate.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.StartDate.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.TermUnit.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.TermNumber.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.MaturityDate.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.MaturityAmount.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.AutoRenewalIndicator.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.InterestPaymentFrequencyUnit.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.InterestPaymentFrequencyNumber.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.InterestSettlementAccount.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.OutstandingPrincipalAmount.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.MonthlyInstalmentAmount.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.AmountInArrear.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.MinimumRequiredBalance.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.CreditCardAccountNumber.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.ValidThru.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.ApplicableInterestRate.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.RemainingCredit.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.OutstandingPayment.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.MinimumPayment.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.MinimumPaymentDueDate.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.TotalInvestmentValue.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.AccountHolderAddressLine1.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.AccountHolderAddressLine2.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.AccountHolderStreetName.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.PostCode.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.Town.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.CountrySubDivision.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.AccountHolderCountry.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.CreditAccount.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.DebitAccount.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.ProductKindName.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            orderByFields[OrderByField.ProductTypeName.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            // 54 is the last and highest number in this table. An OrderByField constant that is
            // not listed here keeps slot 0.
            orderByFields[OrderByField.SourceId.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$account_use_case$models$OrderByField = orderByFields;
        // Sized the same way as the other tables, so an extra SortDirection constant would still
        // get an in-range slot, left at 0.
        int[] sortDirections = new int[SortDirection.values().length];
        try {
            // ASC maps to 1 and DESC to 2, whichever of them the enum declares first.
            sortDirections[SortDirection.ASC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sortDirections[SortDirection.DESC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$models$SortDirection = sortDirections;
    }
}
