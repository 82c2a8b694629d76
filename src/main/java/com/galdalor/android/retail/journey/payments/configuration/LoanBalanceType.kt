package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Defines which kind of loan balance will be used in UI.
 */
@Deprecated(
    message = "This sealed class of loan type will be removed. Use interface version of loan account type.",
    replaceWith = ReplaceWith("LoanAccountBalanceType")
)
/**
 * Kept only for existing callers. Being sealed, a when over it stays exhaustive with None and
 * BookedBalance. The replacement LoanAccountBalanceType is an open interface that also has
 * OutstandingAmount, so a when over it needs an else branch.
 */
public sealed class LoanBalanceType {
    /**
     *  Do not display booked balance information to the customer prior to confirm payment.
     */
    public object None : LoanBalanceType()

 /**
     * Display booked balance of a loan account to the customer prior to confirm payment. Booked Balance is the total amount of
     * the loan that the bank has extended to the borrower, and which the borrower still has not repaid.
     *
     * @property bookedBalanceText Booked balance account text, provided as a [DeferredText].
     * The default value references string resource `R.string.retail_payments_booked_balance_header`
     */
    @DataApi
    public class BookedBalance @JvmOverloads constructor(
        public val bookedBalanceText: DeferredText = DeferredText.Resource(
            R.string.retail_payments_booked_balance_header
        )
    ) : LoanBalanceType()
}
