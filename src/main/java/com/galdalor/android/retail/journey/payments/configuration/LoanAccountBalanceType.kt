package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Defines which loan balance will be display to debitor user prior to confirm payment.
 */

public interface LoanAccountBalanceType {

    /**
     *  Do not display balance information to the customer.
     */
    public object None : LoanAccountBalanceType

 /**
     * Display booked balance of a loan account to the customer. Booked Balance is the total amount of
     * the loan that the bank has extended to the borrower.
     *
     * @property bookedBalanceText Booked balance account text, provided as a [DeferredText].
     * The default value references string resource `R.string.retail_payments_booked_balance_header`
     */
    @DataApi
    public class BookedBalance @JvmOverloads constructor(
        public val bookedBalanceText: DeferredText = DeferredText.Resource(
            R.string.retail_payments_booked_balance_header
        )
    ) : LoanAccountBalanceType

    /**
     * Display outstanding amount of a loan account to the customer. Outstanding amount is the
     * remaining final amount that the bank has extended to the borrower and the borrower has not paid yet.
     *
     * @property outstandingAmountText Outstanding amount text, provided as a [DeferredText].
     * The default value references string resource `R.string.retail_payments_current_balance_header`
     */
    @DataApi
    public class OutstandingAmount @JvmOverloads constructor(
        public val outstandingAmountText: DeferredText = DeferredText.Resource(
            R.string.retail_payments_current_balance_header
        )
   ) : LoanAccountBalanceType
}
