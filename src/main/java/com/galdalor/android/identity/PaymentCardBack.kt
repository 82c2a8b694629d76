package com.galdalor.android.identity

import android.graphics.drawable.ColorDrawable
import com.galdalor.deferredresources.DeferredText

/**
 * Only the Builder can create this class. Equality and hash code cover both fields, including the
 * deprecated background.
 */
class PaymentCardBack private constructor(
    @Deprecated(message = "The background of the card is now provided by [CardImagesUseCase]. To customize the background of the card, provide an implementation of [CardImagesUseCase] to koin scoped by [CardsManagementJourneyScope].")
    val background: IconResource,
    val cvvPlaceholder: DeferredText?,
) {

    /**
     * Defaults are an empty ColorDrawable background and a null cvvPlaceholder. A null placeholder
     * means no mask is set.
     */
    class Builder {

        /**
         * A drawable to show as the background of this component.
         */
        @Deprecated(message = "The background of the card is now provided by [CardImagesUseCase]. To customize the background of the card, provide an implementation of [CardImagesUseCase] to koin scoped by [CardsManagementJourneyScope].")
        var background: IconResource = IconResource.Constant(ColorDrawable())

        /**
         * A censoring mask over the CVV number.
         */
        var cvvPlaceholder: DeferredText? = null

        /**
         * Builds a [PaymentCardBack]
         * @return [PaymentCardBack]
         */
        fun build(): PaymentCardBack = PaymentCardBack(
            background = background,
            cvvPlaceholder = cvvPlaceholder
        )
    }

    /**
     * Returns the string representation of the [PaymentCardBack] object.
     *
     * @return The string representation of the [PaymentCardBack] object.
     */
    override fun toString(): String = "PaymentCardBack(background=$background, cvvPlaceholder=$cvvPlaceholder)"

    /**
     * Returns a hash code value for the [PaymentCardBack] object.
     *
     * @return A hash code value for the [PaymentCardBack] object.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        // A null placeholder adds 0. For example, a background hash of 5 with no placeholder gives
        // 31 * 5 + 0 = 155.
        result = 31 * result + (cvvPlaceholder?.hashCode() ?: 0)
        return result
    }

    /**
     * Indicates whether some other object is "equal to" this [PaymentCardBack] object.
     *
     * @param other The [Any] to be compared for equality.
     * @return _true_ if this [PaymentCardBack] object is "equal to" the [other] object's
     * [PaymentCardBack] object or they're the same object instance; _false_ otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentCardBack) return false

        // Backgrounds are compared with their own equals, so two providers wrapping different
        // drawable instances may not be equal.
        if (background != other.background) return false
        if (cvvPlaceholder != other.cvvPlaceholder) return false

        return true
    }
}

/**
 * Builds a [PaymentCardBack] by applying [block] to a fresh [PaymentCardBack.Builder].
 */
fun PaymentCardBack(block: PaymentCardBack.Builder.() -> Unit): PaymentCardBack =
    PaymentCardBack.Builder().apply(block).build()
