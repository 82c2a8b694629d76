/*
 * Immutable settings for a success screen after a PIN request: the screen title, an optional
 * navigation icon with its accessibility text, a success icon, and the title, subtitle and button
 * texts. Instances come only from the nested Builder. Its mutable properties start at string and
 * drawable resources, so a caller changes just what differs and then calls build(). The default
 * navigation icon tints its drawable from the theme's text colour when it is loaded with a
 * Context. equals, hashCode and toString are written by hand over all seven properties.
 */
package com.galdalor.android.identity

import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText

/**
 * The configuration of the Request Pin Success Screen.
 */
public class RequestPinSuccessConfiguration private constructor(
    /**
     * The title of the feedback screen
     */
    public val screenTitle: DeferredText,
    /**
     * A navigation icon
     */
    public val navigationIcon: IconResource?,
    /**
     * An accessibility content description for the navigation icon
     */
    public val navigationIconContentDescription: DeferredText?,
    /**
     * The success icon
     */
    public val successIcon: IconResource,
    /**
     * The (main) title text for the screen
     */
    public val titleText: DeferredText,
    /**
     * The subtitle text for the screen
     */
    public val subtitleText: DeferredText,
    /**
     * The text for the main feedback button
     */
    public val buttonText: DeferredText,
) {

    /**
     * Equal only when all seven properties match; nullable properties count as equal when both are
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestPinSuccessConfiguration) return false
        return screenTitle == other.screenTitle &&
            navigationIcon == other.navigationIcon &&
            navigationIconContentDescription == other.navigationIconContentDescription &&
            successIcon == other.successIcon &&
            titleText == other.titleText &&
            subtitleText == other.subtitleText &&
            buttonText == other.buttonText
    }

    /**
     * Follows the property order of equals with multiplier 31, and a null navigation icon or
     * description adds 0. For example, with both null, the value after the third step is 961 *
     * screenTitle.hashCode().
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

    override fun toString(): String {
        return "RequestPinSuccessConfiguration(screenTitle=$screenTitle, navigationIcon=$navigationIcon" +
            ", navigationIconContentDescription=$navigationIconContentDescription, successIcon=$successIcon" +
            ", titleText=$titleText, subtitleText=$subtitleText, buttonText=$buttonText)"
    }

    /**
     * A builder for constructing a [RequestPinSuccessConfiguration] instance.
     */
    public class Builder {
        /**
         * Each property below is a plain var holding a default, so any subset can be reassigned
         * before build() is called.
         */
        public var screenTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_requestPin_successScreen_labels_screenTitle)
        /**
         * Default close icon, created with mutate = true and a block that sets its tint from a
         * colour resolved through the given context's theme.
         */
        public var navigationIcon: IconResource? =
            IconResource.Resource(
                R.drawable.card_management_journey_ic_close,
                mutate = true,
            ) { context ->
                val value =
                    TypedValue().also {
                        // Looks up colorTextDefault in the theme into the TypedValue, with
                        // references followed because the last argument is true; the resulting
                        // resourceId is then read as a colour below.
                        context.theme.resolveAttribute(
                            R.attr.colorTextDefault,
                            it,
                            true,
                        )
                    }
                // Calls setTint on the block's receiver, using the colour loaded for the resolved
                // resource id.
                setTint(ContextCompat.getColor(context, value.resourceId))
            }
        /**
         * Nullable like navigationIcon, so either can be set to null; equals, hashCode and
         * toString all handle null here.
         */
        public var navigationIconContentDescription: DeferredText? =
            DeferredText.Resource(R.string.cardsManagement_requestPin_successScreen_navigation_close_contentDescription)
        public var successIcon: IconResource =
            IconResource.Resource(R.drawable.card_management_journey_ic_success_check)
        public var titleText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_requestPin_successScreen_labels_title)
        public var subtitleText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_requestPin_successScreen_labels_subtitle)
        public var buttonText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_requestPin_successScreen_buttons_done)

        /**
         * Constructs a [RequestPinSuccessConfiguration] instance with the properties set in this Builder.
         *
         * @return A [RequestPinSuccessConfiguration] instance.
         */
        public fun build(): RequestPinSuccessConfiguration {
            // Each call creates a new instance from the current property values, so later changes
            // to the builder do not reach configurations that were already built.
            return RequestPinSuccessConfiguration(
                screenTitle = screenTitle,
                navigationIcon = navigationIcon,
                navigationIconContentDescription = navigationIconContentDescription,
                successIcon = successIcon,
                titleText = titleText,
                subtitleText = subtitleText,
                buttonText = buttonText,
            )
        }
    }
}
