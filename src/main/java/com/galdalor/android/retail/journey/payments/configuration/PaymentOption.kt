package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Class that defines a payment option bottom sheet and its configuration parameters.
 *
 * @property id The id used to differentiate the payment option.
 * @property title The title of the payment option.
 * @property subtitle The description of the payment option.
 * @property badge Additional info badge that can be added to the payment option.
 */
@DataApi
abstract class PaymentOption internal constructor(
    open val id: String,
    open val title: DeferredText?,
    open val subtitle: DeferredText?,
    open val badge: PaymentOptionBadge?,
) {

    /**
     * The runtime class is not compared. Subclasses stay apart only through id, which the shown
     * subclasses set to their class name.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentOption) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (badge != other.badge) return false
        return true
    }

    /**
     * Consistent with equals, and null fields add 0. With title, subtitle and badge all null, the
     * hash is id.hashCode() * 29791 (31³).
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (badge?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PaymentOption(id=$id, title=$title, subtitle=$subtitle, badge=$badge)"
}
