/*
 * Describes the screen shown after a card has been replaced: an optional title and navigation
 * icon, a success icon, title and subtitle texts, and a button label. The nested Builder stores
 * each value in a private mutable field with a card-management resource default and exposes a
 * get/set pair for each. build() copies the current values into a new immutable instance. Unlike
 * the passcode configuration, there is no edit() or top-level builder function here, and the built
 * instance keeps no reference to its builder.
 */
package com.galdalor.android.identity

import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration for Replace Card Success Screen.
 *
 * @property buttonText The text for the primary button.
 * @property navigationIcon The optional navigation icon.
 * @property navigationIconContentDescription The optional content description for the navigation icon.
 * @property screenTitle The optional screen title.
 * @property subtitleText The text for the subtitle.
 * @property successIcon The success icon.
 * @property titleText The success title text.
 */
public class ReplaceCardSuccessScreenConfiguration private constructor(
    public val screenTitle: DeferredText?,
    public val navigationIcon: IconResource?,
    public val navigationIconContentDescription: DeferredText?,
    public val successIcon: IconResource,
    public val titleText: DeferredText,
    public val subtitleText: DeferredText,
    public val buttonText: DeferredText,
) {

    /**
     * Compares all seven constructor values in order with ==. The three nullable values are equal
     * when both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReplaceCardSuccessScreenConfiguration) return false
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
     * Mixes the same values as equals, with 0 used for a null value. Example: with screenTitle,
     * navigationIcon and its content description all null, result stays 0 through the first three
     * steps, 31 * 0 + 0 = 0. After successIcon it equals that icon's hash, and the remaining three
     * fields are then folded in with the factor 31.
     */
    override fun hashCode(): Int {
        var result = screenTitle?.hashCode() ?: 0
        result = 31 * result + (navigationIcon?.hashCode() ?: 0)
        result = 31 * result + (navigationIconContentDescription?.hashCode() ?: 0)
        result = 31 * result + successIcon.hashCode()
        result = 31 * result + titleText.hashCode()
        result = 31 * result + subtitleText.hashCode()
        result = 31 * result + buttonText.hashCode()
        return result
    }

    /**
     * Prints every value through its own toString; null values appear as the text null.
     */
    override fun toString(): String =
        "ReplaceCardSuccessScreenConfiguration(screenTitle=" + screenTitle +
            ", navigationIcon=" + navigationIcon +
            ", navigationIconContentDescription=" + navigationIconContentDescription +
            ", successIcon=" + successIcon +
            ", titleText=" + titleText +
            ", subtitleText=" + subtitleText +
            ", buttonText=" + buttonText + ")"

    //region config builder
    public class Builder {

        /**
         * The button label defaults to the string resource for the done button.
         */
        private var buttonText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_replacecard_success_buttons_done)

        /**
         * The transformation receives a Context and resolves colorTextDefault from that context's
         * theme when it runs, not when the builder is created. Because of this, the tint follows
         * whichever theme the displaying context uses. The color is read through the resolved
         * attribute's resourceId and applied with the receiver's setTint.
         */
        private var navigationIcon: IconResource? = IconResource.Resource(resId = R.drawable.card_management_journey_ic_close,
            mutate = true,
            transformations = { context ->
                // Tint the icon with the theme's default text color
                val value = TypedValue()
                context.theme.resolveAttribute(R.attr.colorTextDefault, value, true)
                setTint(ContextCompat.getColor(context, value.resourceId))
            },
        )

        /**
         * Default accessibility text for the close icon. It is independent of navigationIcon, so
         * clearing one does not clear the other.
         */
        private var navigationIconContentDescription: DeferredText? = DeferredText.Resource(
            R.string.cardsManagement_replacecard_success_navigation_close_contentDescription,
        )

        /**
         * The only value with no default, so the built configuration has no screen title unless
         * setScreenTitle is called.
         */
        private var screenTitle: DeferredText? = null

        private var subtitleText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_replacecard_success_labels_subtitle)

        /**
         * Unlike the navigation icon, the success icon has no transformation set here.
         */
        private var successIcon: IconResource = IconResource.Resource(resId = R.drawable.card_management_journey_ic_success_check,
        )

        /**
         * Title and subtitle defaults come from the same replace-card success string group as the
         * button text.
         */
        private var titleText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_replacecard_success_labels_title)

        /**
         * @see [ReplaceCardSuccessScreenConfiguration.buttonText].
         */
        public fun getButtonText(): DeferredText = buttonText

        /**
         * @see [ReplaceCardSuccessScreenConfiguration.navigationIcon].
         */
        public fun getNavigationIcon(): IconResource? = navigationIcon

        /**
         * @see [ReplaceCardSuccessScreenConfiguration.navigationIconContentDescription].
         */
        public fun getNavigationIconContentDescription(): DeferredText? = navigationIconContentDescription

        /**
         * @see [ReplaceCardSuccessScreenConfiguration.screenTitle].
         */
        public fun getScreenTitle(): DeferredText? = screenTitle

        /**
         * @see [ReplaceCardSuccessScreenConfiguration.subtitleText].
         */
        public fun getSubtitleText(): DeferredText = subtitleText

        /**
         * @see [ReplaceCardSuccessScreenConfiguration.successIcon].
         */
        public fun getSuccessIcon(): IconResource = successIcon

        /**
         * @see [ReplaceCardSuccessScreenConfiguration.titleText].
         */
        public fun getTitleText(): DeferredText = titleText

        /**
         * @see [ReplaceCardSuccessScreenConfiguration.buttonText].
         */
        public fun setButtonText(buttonText: DeferredText) {
            // Setters return Unit, so unlike the passcode builder they cannot be chained; each
            // call simply replaces the stored value.
            this.buttonText = buttonText
        }

        /**
         * @see [ReplaceCardSuccessScreenConfiguration.navigationIcon].
         */
        public fun setNavigationIcon(navigationIcon: IconResource?) {
            // Passing null removes the default close icon. The content description is left
            // unchanged and must be cleared separately if wanted.
            this.navigationIcon = navigationIcon
        }

        /**
         * @see [ReplaceCardSuccessScreenConfiguration.navigationIconContentDescription].
         */
        public fun setNavigationIconContentDescription(navigationIconContentDescription: DeferredText?) {
            // Accepts null, which the built configuration keeps as a null description.
            this.navigationIconContentDescription = navigationIconContentDescription
        }

        /**
         * @see [ReplaceCardSuccessScreenConfiguration.screenTitle].
         */
        public fun setScreenTitle(screenTitle: DeferredText?) {
            // The only way to give this screen a title, since the default is null.
            this.screenTitle = screenTitle
        }

        /**
         * @see [ReplaceCardSuccessScreenConfiguration.subtitleText].
         */
        public fun setSubtitleText(subtitleText: DeferredText) {
            // Non-null parameter, so the subtitle can be replaced but not removed.
            this.subtitleText = subtitleText
        }

        /**
         * @see [ReplaceCardSuccessScreenConfiguration.successIcon].
         */
        public fun setSuccessIcon(successIcon: IconResource) {
            // Non-null like the texts below, so the screen always carries a success icon.
            this.successIcon = successIcon
        }

        /**
         * @see [ReplaceCardSuccessScreenConfiguration.titleText].
         */
        public fun setTitleText(titleText: DeferredText) {
            // Replaces the resource default with any DeferredText, including a constant one.
            this.titleText = titleText
        }

        /**
         * Performs no validation and can be called repeatedly. Each call creates a new instance
         * from the current field values. Later setter calls reassign the builder's fields only, so
         * configurations already built keep the values they were given.
         */
        public fun build(): ReplaceCardSuccessScreenConfiguration = ReplaceCardSuccessScreenConfiguration(
            screenTitle = this.screenTitle,
            navigationIcon = this.navigationIcon,
            navigationIconContentDescription = this.navigationIconContentDescription,
            successIcon = this.successIcon,
            titleText = this.titleText,
            subtitleText = this.subtitleText,
            buttonText = this.buttonText,
        )
    }
    //endregion
}
