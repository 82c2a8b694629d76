/*
 * Empty block, so the loan completion step builder keeps all its defaults.
 */
package com.galdalor.android.retail.journey.payments.configuration

internal val FormLoanCompletion: Completion.Builder.() -> Unit = {
}
