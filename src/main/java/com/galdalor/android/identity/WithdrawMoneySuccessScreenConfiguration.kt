/*
 * Describes the success screen shown after withdrawing money. The icons, button text and title go
 * to the ResultScreenConfig2 superclass, while the subtitle and a UI data mapper stay on this
 * class. The Builder starts each field at a default, and its inherited accessor overrides replace
 * the superclass values. build() also builds the nested UI data builder. The top-level function of
 * the same name runs a DSL block on a fresh Builder and returns the result of its build.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText
import com.galdalor.android.retail.journey.pockets.R

class WithdrawMoneySuccessScreenConfiguration private constructor(
    startIcon: IconResource?,
    buttonText: DeferredText,
    endIcon: IconResource,
    title: DeferredText?,
    val subtitle: FormatText?,
    val uiDataMapper: WithdrawMoneySuccessScreenUiData
) : ResultScreenConfig2(startIcon, buttonText, endIcon, title) {

    /**
     * Equality covers only subtitle and uiDataMapper; icons, button text and title passed to the
     * superclass are not compared, so configurations differing only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawMoneySuccessScreenConfiguration) return false
        if (subtitle != other.subtitle) return false
        if (uiDataMapper != other.uiDataMapper) return false
        return true
    }

    /**
     * A null subtitle contributes 0, which keeps hashing consistent with equals, since equals
     * treats two null subtitles as equal.
     */
    override fun hashCode(): Int = (subtitle?.hashCode() ?: 0) * 31 + uiDataMapper.hashCode()

    override fun toString(): String =
        "WithdrawMoneySuccessScreenConfiguration(subtitle=$subtitle, uiDataMapper=$uiDataMapper)"

    /**
     * The icon and text accessors override IconTextModel members, so code written against that
     * type can read and replace them, while the values themselves live in the private fields
     * below.
     */
    class Builder : IconTextModel() {
        private var startIcon: IconResource? = DefaultIcons.startIcon()

        private var buttonText: DeferredText = DeferredText.Resource(R.string.pockets_withdrawMoneySuccess_buttons_nextAction)

        private var endIcon: IconResource = IconResource.Resource(R.drawable.backbase_pockets_journey_img_success_check)

        private var title: DeferredText? =
            DeferredText.Resource(R.string.pockets_withdrawMoneySuccess_edgeCase_labels_title)

        override fun getStartIcon(): IconResource? = startIcon

        override fun setStartIcon(drawableProvider: IconResource?) {
            startIcon = drawableProvider
        }

        override fun getButtonText(): DeferredText = buttonText

        override fun setButtonText(deferredText: DeferredText) {
            buttonText = deferredText
        }

        override fun getEndIcon(): IconResource = endIcon

        override fun setEndIcon(drawableProvider: IconResource) {
            endIcon = drawableProvider
        }

        override fun getTitle(): DeferredText? = title

        override fun setTitle(deferredText: DeferredText?) {
            title = deferredText
        }

        var subtitle: FormatText? =
            FormatText.ResourceText(R.string.pockets_withdrawMoneySuccess_edgeCase_labels_subtitle)

        /**
         * The mapper is kept as a builder and only built inside build(), so a DSL block can adjust
         * it in place or swap in a new builder before then.
         */
        var uiDataMapperBuilder: WithdrawMoneySuccessScreenUiData.Builder =
            WithdrawMoneySuccessScreenUiData.Builder()

        fun build(): WithdrawMoneySuccessScreenConfiguration =
            WithdrawMoneySuccessScreenConfiguration(
                startIcon, buttonText, endIcon, title, subtitle, uiDataMapperBuilder.build()
            )
    }
}

/**
 * Builds a [WithdrawMoneySuccessScreenConfiguration] with the [WithdrawMoneySuccessScreenConfiguration.Builder] DSL.
 */
fun WithdrawMoneySuccessScreenConfiguration(initializer: WithdrawMoneySuccessScreenConfiguration.Builder.() -> Unit): WithdrawMoneySuccessScreenConfiguration = WithdrawMoneySuccessScreenConfiguration.Builder().apply(initializer).build()
