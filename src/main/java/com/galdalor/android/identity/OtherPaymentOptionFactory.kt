package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.configuration.OtherPaymentOption
import com.galdalor.android.retail.journey.payments.configuration.OtherPaymentOptionConfiguration

/**
 * Kotlin form of PaymentPartyUtilsKt.createOtherPaymentOption: the "other amount" option built
 * from the configured texts. The option has no badge.
 */
fun createOtherPaymentOption(configuration: OtherPaymentOptionConfiguration): OtherPaymentOption =
    OtherPaymentOption {
        setTitle(configuration.title)
        setSubtitleBeforeAmountEntered(configuration.subtitleBeforeAmountEntered)
        setSubtitleAfterAmountEntered(configuration.subtitleAfterAmountEntered)
    }
