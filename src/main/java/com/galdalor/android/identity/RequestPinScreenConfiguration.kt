/*
 * Holds the texts and navigation icon for the request-PIN screen, with equals, hashCode and
 * toString written by hand over all eleven properties. Instances come only from the nested
 * Builder. Callers may replace any of its mutable defaults, which point at string resources. Code
 * in this module then calls build, which passes the builder's current property values into a new
 * configuration.
 */
package com.galdalor.android.identity

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText

/**
 * The constructor is private and Builder.build is internal, so code outside this module can change
 * builder values but cannot produce a configuration itself.
 */
public class RequestPinScreenConfiguration private constructor(
    public val screenTitle: DeferredText,
    public val navigationIcon: IconResource?,
    public val navigationIconContentDescription: DeferredText?,
    public val deliveryAddressText: DeferredText,
    public val deliveryTimeTitleText: DeferredText,
    public val deliveryTimeText: DeferredText,
    public val requestNewPinButtonText: DeferredText,
    public val failedToRequestPinText: DeferredText,
    public val noAddressFoundTitleText: DeferredText,
    public val noAddressFoundSubtitleText: DeferredText,
    public val noAddressFoundLinkText: DeferredText,
) {

    /**
     * Two configurations are equal when all eleven properties are equal by their own equals. The
     * identity check returns early when an instance is compared with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestPinScreenConfiguration) return false
        return screenTitle == other.screenTitle &&
            navigationIcon == other.navigationIcon &&
            navigationIconContentDescription == other.navigationIconContentDescription &&
            deliveryAddressText == other.deliveryAddressText &&
            deliveryTimeTitleText == other.deliveryTimeTitleText &&
            deliveryTimeText == other.deliveryTimeText &&
            requestNewPinButtonText == other.requestNewPinButtonText &&
            failedToRequestPinText == other.failedToRequestPinText &&
            noAddressFoundTitleText == other.noAddressFoundTitleText &&
            noAddressFoundSubtitleText == other.noAddressFoundSubtitleText &&
            noAddressFoundLinkText == other.noAddressFoundLinkText
    }

    /**
     * Combines the same eleven properties that equals compares, so equal configurations get equal
     * hashes. Each step multiplies the running value by 31 and adds the next hash, using 0 for a
     * null icon or content description. For example, hashes 5 and 7 for the first two properties
     * give 31 * 5 + 7 = 162, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = screenTitle.hashCode()
        result = 31 * result + (navigationIcon?.hashCode() ?: 0)
        result = 31 * result + (navigationIconContentDescription?.hashCode() ?: 0)
        result = 31 * result + deliveryAddressText.hashCode()
        result = 31 * result + deliveryTimeTitleText.hashCode()
        result = 31 * result + deliveryTimeText.hashCode()
        result = 31 * result + requestNewPinButtonText.hashCode()
        result = 31 * result + failedToRequestPinText.hashCode()
        result = 31 * result + noAddressFoundTitleText.hashCode()
        result = 31 * result + noAddressFoundSubtitleText.hashCode()
        result = 31 * result + noAddressFoundLinkText.hashCode()
        return result
    }

    /**
     * Lists all eleven properties by name in constructor order, using each value's own toString.
     */
    override fun toString(): String =
        "RequestPinScreenConfiguration(screenTitle=$screenTitle, navigationIcon=$navigationIcon, " +
            "navigationIconContentDescription=$navigationIconContentDescription, " +
            "deliveryAddressText=$deliveryAddressText, deliveryTimeTitleText=$deliveryTimeTitleText, " +
            "deliveryTimeText=$deliveryTimeText, requestNewPinButtonText=$requestNewPinButtonText, " +
            "failedToRequestPinText=$failedToRequestPinText, noAddressFoundTitleText=$noAddressFoundTitleText, " +
            "noAddressFoundSubtitleText=$noAddressFoundSubtitleText, noAddressFoundLinkText=$noAddressFoundLinkText)"

    /**
     * Builder which can be used to construct the [RequestPinScreenConfiguration].
     */
    public class Builder {

        /**
         * Each text default below wraps only a string resource id, so creating the builder needs
         * no Context.
         */
        public var screenTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_requestpin_requestPinScreen_labels_screenTitle)

        /**
         * Defaults to the theme's up indicator attribute. The lambda receives a Context when it
         * runs and tints its receiver, so the tint follows the theme of that context.
         */
        public var navigationIcon: IconResource? =
            IconResource.Attribute(
                android.R.attr.homeAsUpIndicator,
                true,
            ) { context: Context ->
                // Tint the icon with the theme's default text color
                val value = TypedValue()
                // With resolveRefs set to true, chained attribute references are followed to the
                // end. The attribute must end at a color resource, because only value.resourceId
                // is read next.
                context.theme.resolveAttribute(R.attr.colorTextDefault, value, true)
                setTint(ContextCompat.getColor(context, value.resourceId))
            }

        /**
         * Typed non-null in the builder although the constructor parameter is nullable, so every
         * built configuration has a content description.
         */
        public var navigationIconContentDescription: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_requestpin_requestPinScreen_navigation_back_contentDescription)

        public var deliveryAddressText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_requestpin_requestPinScreen_labels_deliveryAddress)

        public var deliveryTimeTitleText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_requestpin_requestPinScreen_labels_deliveryTimeTitle)

        public var deliveryTimeText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_requestpin_requestPinScreen_labels_deliveryTime)

        public var requestNewPinButtonText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_requestpin_requestPinScreen_buttons_requestNewPin)

        public var failedToRequestPinText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_requestpin_requestPinScreen_labels_failedToRequestPin)

        public var noAddressFoundTitleText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_requestpin_requestPinScreen_labels_noAddressTitle)

        public var noAddressFoundSubtitleText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_requestpin_requestPinScreen_labels_noAddressSubtitle)

        public var noAddressFoundLinkText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_requestpin_requestPinScreen_labels_noAddressLinkText)

        /**
         * Reads the builder's values at call time, so reassigning a builder property afterwards
         * does not change configurations that were already built.
         */
        internal fun build(): RequestPinScreenConfiguration = RequestPinScreenConfiguration(
            screenTitle = screenTitle,
            navigationIcon = navigationIcon,
            navigationIconContentDescription = navigationIconContentDescription,
            deliveryAddressText = deliveryAddressText,
            deliveryTimeTitleText = deliveryTimeTitleText,
            deliveryTimeText = deliveryTimeText,
            requestNewPinButtonText = requestNewPinButtonText,
            failedToRequestPinText = failedToRequestPinText,
            noAddressFoundTitleText = noAddressFoundTitleText,
            noAddressFoundSubtitleText = noAddressFoundSubtitleText,
            noAddressFoundLinkText = noAddressFoundLinkText,
        )
    }
}
