package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.design.badge.Badge
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Represents a badge that can be displayed on a common [PaymentOption] type. If this is used, an
 * interest amount must be defined (See [interest]).
 */
@DataApi
public class PaymentOptionBadge(

    /**
     * The interest to display on the badge
     */
    public val interest: DeferredText,

    /**
     * The type of badge to display (See [Badge.Type.values] for options)
     */
    public val type: Badge.Type,
)
