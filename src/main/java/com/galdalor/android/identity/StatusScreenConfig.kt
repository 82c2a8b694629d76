/*
 * An immutable description of a status screen: icon, icon size, title, description, two button
 * texts and secondary button visibility. It is constructed only through its Builder. The Builder
 * starts from defaults supplied by CodeCompleteResources, and each setter replaces one value and
 * returns the same Builder for chaining. Build passes the current values into a new config, so one
 * Builder can produce several configs.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText

class StatusScreenConfig private constructor(
    val iconSize: DeferredDimension,
    val icon: IconResource,
    val titleText: DeferredText,
    val descriptionText: DeferredText,
    val primaryButtonText: DeferredText,
    val secondaryButtonText: DeferredText,
    val secondaryButtonVisible: BooleanValueSource
) {
    /**
     * Properties are publicly readable but writable only through the set methods, so every change
     * goes through the chainable API.
     */
    class Builder {
        var iconSize: DeferredDimension = CodeCompleteResources.getCompleteIconSize()
            private set
        var icon: IconResource = CodeCompleteResources.getSuccessIcon()
            private set
        /**
         * Title, description and both button texts all start from the same placeholder text until
         * set.
         */
        var titleText: DeferredText = CodeCompleteResources.getPlaceholderText()
            private set
        var descriptionText: DeferredText = CodeCompleteResources.getPlaceholderText()
            private set
        var primaryButtonText: DeferredText = CodeCompleteResources.getPlaceholderText()
            private set
        var secondaryButtonText: DeferredText = CodeCompleteResources.getPlaceholderText()
            private set
        /**
         * The secondary button visibility defaults to a constant true source until another source
         * is set.
         */
        var secondaryButtonVisible: BooleanValueSource = BooleanValueSource.Constant(true)
            private set

        fun setIconSize(iconSize: DeferredDimension) = apply { this.iconSize = iconSize }

        fun setIcon(icon: IconResource) = apply { this.icon = icon }

        fun setTitleText(titleText: DeferredText) = apply { this.titleText = titleText }

        fun setDescriptionText(descriptionText: DeferredText) =
            apply { this.descriptionText = descriptionText }

        fun setPrimaryButtonText(primaryButtonText: DeferredText) =
            apply { this.primaryButtonText = primaryButtonText }

        fun setSecondaryButtonText(secondaryButtonText: DeferredText) =
            apply { this.secondaryButtonText = secondaryButtonText }

        fun setSecondaryButtonVisible(secondaryButtonVisible: BooleanValueSource) =
            apply { this.secondaryButtonVisible = secondaryButtonVisible }

        /**
         * Setter calls made after build do not alter configs already built, since build passes the
         * references held at that moment.
         */
        fun build() = StatusScreenConfig(
            iconSize,
            icon,
            titleText,
            descriptionText,
            primaryButtonText,
            secondaryButtonText,
            secondaryButtonVisible
        )
    }
}
