package com.galdalor.android.identity

import android.graphics.Color
import com.galdalor.deferredresources.DeferredText

/**
 * Contains configuration for Tooltip Popup alert
 *
 * @property closeIcon a [ImageConfig] which is used for the close icon
 * @property titleIcon a [PopupTitleIconConfiguration] which contains the Image and styling properties
 * @property title a [DeferredText] used for the tooltip title
 * @property titleTextAppearance a [TextAppearance] which is used for styling the tooltip title
 * @property mainContent a [DeferredText] which is used for the tooltip content
 * @property mainContentTextAppearance a [TextAppearance] which is used for styling the tooltip content
 * @property acceptanceText a [DeferredText] which is used for acceptance text
 */
public data class TooltipPopupConfiguration private constructor(
    val closeIcon: ImageConfig,
    val titleIcon: PopupTitleIconConfiguration?,
    val title: DeferredText,
    val titleTextAppearance: TextAppearance,
    val mainContent: DeferredText,
    val mainContentTextAppearance: TextAppearance,
    val acceptanceText: DeferredText,
) {

    /**
     * Set only by build(). Declared in the body, so equals, hashCode and copy ignore it.
     */
    private lateinit var builder: TooltipPopupConfigurationBuilder

    /**
     * Applies [initializer] to a new builder holding this configuration's values and builds a new one from it.
     *
     * @param initializer the block applied to the builder
     * @return a newly built TooltipPopupConfiguration
     */
    public fun withOptions(initializer: TooltipPopupConfigurationBuilder.() -> Unit): TooltipPopupConfiguration {
        // A new builder, so the builder shared with every configuration it built is not changed.
        return TooltipPopupConfigurationBuilder().also {
            it.closeIcon = closeIcon
            it.titleIcon = titleIcon
            it.title = title
            it.titleTextAppearance = titleTextAppearance
            it.mainContent = mainContent
            it.mainContentTextAppearance = mainContentTextAppearance
            it.acceptanceText = acceptanceText
        }.apply(initializer).build()
    }

    public class TooltipPopupConfigurationBuilder {
        /**
         * These two have no default: build() throws UninitializedPropertyAccessException unless
         * both are set first.
         */
        public lateinit var title: DeferredText
        public lateinit var mainContent: DeferredText

        /**
         * Default close icon: the close drawable tinted with colorOnSurface on a transparent
         * background, with an accessibility label.
         */
        public var closeIcon: ImageConfig =
            ImageConfig {
                image = IconResource.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.drawable.backbase_ic_close)
                imageTint = TextColor.AttributeColor(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorOnSurface)
                imageBackground = TextColor.Constant(Color.TRANSPARENT)
                accessibilityText = DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_tooltip_navigationIcon_accessibilityLabel)
            }
        /**
         * Non-null by default, built with no options; the type allows setting it to null.
         */
        public var titleIcon: PopupTitleIconConfiguration? =
            PopupTitleIconConfiguration.PopupTitleIconConfigurationBuilder().build()
        public var titleTextAppearance: TextAppearance = TextAppearance.Attribute(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.textAppearanceHeadline5)
        public var mainContentTextAppearance: TextAppearance = TextAppearance.Attribute(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.textAppearanceBody1)
        public var acceptanceText: DeferredText = DeferredText.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_tooltip_acceptance_title)

        public fun build(): TooltipPopupConfiguration {
            val tooltipPopUpConfig =
                TooltipPopupConfiguration(
                    closeIcon = closeIcon,
                    titleIcon = titleIcon,
                    title = title,
                    titleTextAppearance = titleTextAppearance,
                    mainContent = mainContent,
                    mainContentTextAppearance = mainContentTextAppearance,
                    acceptanceText = acceptanceText,
                )
            // Links the result back to this builder.
            tooltipPopUpConfig.builder = this
            return tooltipPopUpConfig
        }
    }
}
