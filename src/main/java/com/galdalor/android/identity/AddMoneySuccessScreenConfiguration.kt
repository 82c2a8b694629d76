/*
 * Configures the add-money success result screen: the subtitle and UI data mapper are kept here,
 * while the icons, button text and title are passed to ResultScreenConfig2. Builder starts from
 * resource defaults and takes changes through the IconTextModel setters or its public vars.
 * build() then reads all of them once.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.deferredresources.DeferredText

/**
 * The private constructor leaves Builder.build() as the way in; the first four parameters are not
 * stored as properties here.
 */
public class AddMoneySuccessScreenConfiguration private constructor(
    startIcon: IconResource?,
    buttonText: DeferredText,
    endIcon: IconResource,
    title: DeferredText?,
    public val subtitle: FormatText?,
    public val uiDataMapper: AddMoneySuccessScreenUiDataMapper,
) : ResultScreenConfig2(startIcon, buttonText, endIcon, title) {

    /**
     * Only subtitle and uiDataMapper are compared; the icons, button text and title take no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddMoneySuccessScreenConfiguration) return false
        if (subtitle != other.subtitle) return false
        if (uiDataMapper != other.uiDataMapper) return false

        return true
    }

    override fun hashCode(): Int {
        // A null subtitle counts as 0, so a mapper hash of 7 gives 0 * 31 + 7 = 7.
        var hash = subtitle?.hashCode() ?: 0
        hash = hash * 31 + uiDataMapper.hashCode()
        return hash
    }

    override fun toString(): String {
        return "AddMoneySuccessScreenConfiguration(subtitle=$subtitle, uiDataMapper=$uiDataMapper)"
    }

    /**
     * Each setter override replaces the matching private field, which build() later reads through
     * the getters.
     */
    public class Builder: IconTextModel() {

        private var title: DeferredText? = DeferredText.Resource(R.string.pockets_addMoneySuccess_edgeCase_labels_title)
        public var subtitle: FormatText? = FormatText.ResourceText(R.string.pockets_addMoneySuccess_edgeCase_labels_subtitle)
        private var topIcon: IconResource? = DefaultIcons.defaultIcon()
        private var button: DeferredText = DeferredText.Resource(R.string.pockets_addMoneySuccess_buttons_nextAction)
        private var image: IconResource =
            IconResource.Resource(R.drawable.backbase_pockets_journey_img_success_check)
        /**
         * Only built inside build(), so changes made to it count until then.
         */
        public var uiDataMapperBuilder: AddMoneySuccessScreenUiDataMapper.Builder = AddMoneySuccessScreenUiDataMapper.Builder()

        override fun getStartIcon(): IconResource? = topIcon

        override fun getButtonText(): DeferredText = button

        override fun getEndIcon(): IconResource = image

        override fun getTitle(): DeferredText? = title

        override fun setStartIcon(initializer: IconResource?) {
            this.topIcon = initializer
        }

        override fun setButtonText(initializer: DeferredText) {
            this.button = initializer
        }

        override fun setEndIcon(initializer: IconResource) {
            this.image = initializer
        }

        override fun setTitle(initializer: DeferredText?) {
            this.title = initializer
        }

        /**
         * Fields go in constructor order: start icon, button text, end icon, title.
         */
        public fun build(): AddMoneySuccessScreenConfiguration =
            AddMoneySuccessScreenConfiguration(
                getStartIcon(),
                getButtonText(),
                getEndIcon(),
                getTitle(),
                this.subtitle,
                this.uiDataMapperBuilder.build(),
            )
    }
}

/**
 * Builds a [AddMoneySuccessScreenConfiguration] with the [AddMoneySuccessScreenConfiguration.Builder] DSL.
 */
fun AddMoneySuccessScreenConfiguration(initializer: AddMoneySuccessScreenConfiguration.Builder.() -> Unit): AddMoneySuccessScreenConfiguration = AddMoneySuccessScreenConfiguration.Builder().apply(initializer).build()
