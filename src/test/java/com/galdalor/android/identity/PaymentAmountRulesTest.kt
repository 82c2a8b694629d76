package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.configuration.AmountInput
import com.galdalor.android.retail.journey.payments.configuration.Form
import com.galdalor.android.retail.journey.payments.configuration.ValidationResult
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.Amount
import com.galdalor.android.retail.journey.payments.model.Balance
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.android.retail.journey.payments.model.PaymentPartyType
import com.galdalor.deferredresources.DeferredText
import com.galdalor.zaldedor_translations.R
import com.zaldedor.mobile.common.utils.Brand
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** The transfer form's amount rule, taken from the brand's payment journey configuration as the journey reads it. */
class PaymentAmountRulesTest {
    private val onValidate = PaymentJourneyConfigurations.create(Brand.ZALDEDOR).steps
        .filterIsInstance<Form>().single().fields.filterIsInstance<AmountInput>().single().onValidate

    /** The message id the amount fails with against a source account holding [balance], or null when it passes. */
    private fun failure(amount: String, balance: String): Int? {
        val from = PaymentParty("a1", "My account", emptyList(), Balance(BigDecimal(balance), null, null), PaymentPartyType.CurrentAccount)
        val result = onValidate(Amount(BigDecimal(amount), "EUR"), PaymentData(fromParty = from))
        return (result as? ValidationResult.Failure)?.let { (it.errorMessage as DeferredText.Resource).resId }
    }

    @Test
    fun amountIsAtLeastTwentyAndWithinTheSourceBalance() {
        assertEquals(R.string.sct_details_amount_lower_than_balance_title, failure("100.01", "100"))
        assertEquals(R.string.sct_details_amount_lower_than_minimum_title, failure("19.99", "100"))
        assertEquals(null, failure("20", "100"))
        assertEquals(null, failure("100", "100"))
        // over the balance and under the minimum: the balance message
        assertEquals(R.string.sct_details_amount_lower_than_balance_title, failure("10", "5"))
    }
}
