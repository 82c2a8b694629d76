package com.galdalor.android.retail.journey.payments.model

import dev.drewhamilton.extracare.DataApi

import kotlinx.parcelize.Parcelize

/**
 * An interest only purpose of payment.
 *
 * @property freeText Free text of the purpose.
 */
@DataApi
@Parcelize
class InterestOnly(override val freeText: String = "Interest Only") : PurposeOfPayment
