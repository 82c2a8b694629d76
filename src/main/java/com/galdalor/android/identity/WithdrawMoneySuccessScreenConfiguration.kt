package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText
import com.galdalor.android.retail.journey.pockets.R

class WithdrawMoneySuccessScreenConfiguration private constructor(
    startIcon: IconResource?,
    title: DeferredText,
    endIcon: IconResource,
    headline: DeferredText?,
    val subtitle: ContentDescriber?,
    val uiDataMapper: WithdrawMoneySuccessScreenUiData
) : ResultScreenConfig2(startIcon, title, endIcon, headline) {

    /**
     * Equality covers only subtitle and uiDataMapper; icons, title and headline passed to the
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
     * Uses the same two fields as equals so equal instances hash alike; a null subtitle
     * contributes 0.
     */
    override fun hashCode(): Int = (subtitle?.hashCode() ?: 0) * 31 + uiDataMapper.hashCode()

    override fun toString(): String =
        "WithdrawMoneySuccessScreenConfiguration(subtitle=$subtitle, uiDataMapper=$uiDataMapper)"

    /**
     * Every property starts with a default, so build() works without any setters.
     */
    class Builder : IconTextModel() {
        override var startIcon: IconResource? = DefaultIcons.startIcon()

        override var title: DeferredText = DeferredText.Resource(R.string.pockets_withdrawMoneySuccess_buttons_nextAction)

        override var endIcon: IconResource = IconResource.Resource(R.drawable.backbase_pockets_journey_img_success_check)

        override var headline: DeferredText? =
            DeferredText.Resource(R.string.pockets_withdrawMoneySuccess_edgeCase_labels_title)

        var subtitle: ContentDescriber? =
            ContentDescriber.ResourceText(R.string.pockets_withdrawMoneySuccess_edgeCase_labels_subtitle)

        var uiDataMapperBuilder: WithdrawMoneySuccessScreenUiData.Builder =
            WithdrawMoneySuccessScreenUiData.Builder()

        /**
         * Calls uiDataMapperBuilder.build() on each call, so every result gets a mapper built from
         * the builder's current state.
         */
        fun build(): WithdrawMoneySuccessScreenConfiguration =
            WithdrawMoneySuccessScreenConfiguration(
                startIcon, title, endIcon, headline, subtitle, uiDataMapperBuilder.build()
            )
    }
}
