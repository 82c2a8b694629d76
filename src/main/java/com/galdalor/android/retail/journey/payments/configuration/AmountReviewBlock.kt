/*
 * Sets the amount review option text from defaultAmountOptionText, called each time this block
 * runs.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.defaultAmountOptionText

@PublishedApi
@Suppress("FunctionNaming")
internal val AmountReviewBlock: AmountReview.Builder.() -> Unit = {
    setAmountOptionText(defaultAmountOptionText())
}
