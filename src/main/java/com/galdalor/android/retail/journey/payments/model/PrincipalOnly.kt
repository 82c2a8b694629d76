/*
 * Purpose-of-payment value whose freeText defaults to "Principal Only" when no text is passed.
 */
package com.galdalor.android.retail.journey.payments.model

import dev.drewhamilton.extracare.DataApi
import kotlinx.parcelize.Parcelize

@Parcelize
@DataApi
class PrincipalOnly(override val freeText: String = "Principal Only") : PurposeOfPayment
