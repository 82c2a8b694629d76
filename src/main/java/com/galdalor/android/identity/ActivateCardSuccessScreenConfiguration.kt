/*
 * Holds the title, texts and icons shown on the card-activation success screen, and builds them
 * through a mutable Builder whose defaults point at string and drawable resources. Callers change
 * only the Builder fields they need and then call build(). The constructor is private, so Builder
 * is the only way to create an instance. Equality, hash and string form cover all seven fields,
 * the same way a data class would.
 */
package com.galdalor.android.identity

import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText

public class ActivateCardSuccessScreenConfiguration private constructor(
    public val screenTitle: DeferredText,
    public val navigationIcon: IconResource?,
    public val navigationIconContentDescription: DeferredText?,
    public val successIcon: IconResource,
    public val titleText: DeferredText,
    public val subtitleText: DeferredText,
    public val buttonText: DeferredText,
) {

    /**
     * Compares the seven fields in order and returns at the first mismatch; the two nullable
     * fields count as equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivateCardSuccessScreenConfiguration) return false
        if (screenTitle != other.screenTitle) return false
        if (navigationIcon != other.navigationIcon) return false
        if (navigationIconContentDescription != other.navigationIconContentDescription) return false
        if (successIcon != other.successIcon) return false
        if (titleText != other.titleText) return false
        if (subtitleText != other.subtitleText) return false
        if (buttonText != other.buttonText) return false
        return true
    }

    /**
     * Folds each field into the hash with multiplier 31, in the same order equals checks them; a
     * null icon or description adds 0, so equal configurations hash alike.
     */
    override fun hashCode(): Int {
        var result = screenTitle.hashCode()
        result = 31 * result + (navigationIcon?.hashCode() ?: 0)
        result = 31 * result + (navigationIconContentDescription?.hashCode() ?: 0)
        result = 31 * result + successIcon.hashCode()
        result = 31 * result + titleText.hashCode()
        result = 31 * result + subtitleText.hashCode()
        result = 31 * result + buttonText.hashCode()
        return result
    }

    override fun toString(): String =
        "ActivateCardSuccessScreenConfiguration(screenTitle=$screenTitle, navigationIcon=$navigationIcon, " +
            "navigationIconContentDescription=$navigationIconContentDescription, successIcon=$successIcon, " +
            "titleText=$titleText, subtitleText=$subtitleText, buttonText=$buttonText)"

    /**
     * Builder instance for [ActivateCardSuccessScreenConfiguration].
     */
    public class Builder {

        public var screenTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_activateCard_successScreen_labels_screenTitle)

        /**
         * The default close icon; its lambda takes a Context and sets a tint from the current
         * theme. The nullable type lets callers assign null instead.
         */
        public var navigationIcon: IconResource? = IconResource.Resource(
            R.drawable.card_management_journey_ic_close,
            true,
        ) { context ->
            val typedValue = TypedValue()
            // Resolves colorTextDefault with resolveRefs true, so resourceId names the colour
            // resource that getColor turns into the tint; if the theme lacks the attribute,
            // resourceId stays 0 and the lookup fails.
            context.theme.resolveAttribute(R.attr.colorTextDefault, typedValue, true)
            setTint(ContextCompat.getColor(context, typedValue.resourceId))
        }

        public var navigationIconContentDescription: DeferredText? = DeferredText.Resource(
            R.string.cardsManagement_activateCard_successScreen_navigation_close_contentDescription,
        )

        public var successIcon: IconResource = IconResource.Resource(
            R.drawable.card_management_journey_ic_success_check,
        )

        public var titleText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_activateCard_successScreen_labels_title)

        public var subtitleText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_activateCard_successScreen_labels_subtitle)

        public var buttonText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_activateCard_successScreen_buttons_done)

        /**
         * Copies the current field values, so reassigning Builder fields later does not change
         * configurations already built.
         */
        public fun build(): ActivateCardSuccessScreenConfiguration = ActivateCardSuccessScreenConfiguration(
            screenTitle = screenTitle,
            navigationIcon = navigationIcon,
            navigationIconContentDescription = navigationIconContentDescription,
            successIcon = successIcon,
            titleText = titleText,
            subtitleText = subtitleText,
            buttonText = buttonText
        )
    }
}
