/*
 * Describes the screen shown after a pocket is created. The superclass receives the icons and two
 * texts, and this class adds a subtitle and a UI data mapper. Instances come only from the nested
 * Builder, usually through the DSL function. The Builder starts every field from a resource
 * default, and callers may override any of them before build.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.deferredresources.DeferredText
import com.galdalor.deferredresources.DeferredText.Resource

class CreatePocketSuccessScreenConfiguration : ResultScreenConfig2 {

    val subtitle: FormatText?

    val uiDataMapper: CreatePocketSuccessScreenUiDataMapper
    /**
     * Private, so Builder.build is the only way to create an instance.
     */
    private constructor(
        startIcon: IconResource?,
        title: DeferredText,
        endIcon: IconResource,
        titleText: DeferredText?,
        subtitle: FormatText?,
        uiDataMapper: CreatePocketSuccessScreenUiDataMapper,
    ) : super(startIcon, title, endIcon, titleText) {
        this.subtitle = subtitle
        this.uiDataMapper = uiDataMapper
    }

    /**
     * Values passed to the superclass take no part here, so two configurations with equal subtitle
     * and mapper are equal even if their icons differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreatePocketSuccessScreenConfiguration) return false
        if (subtitle != other.subtitle) return false
        if (uiDataMapper != other.uiDataMapper) return false

        return true
    }

    override fun hashCode(): Int {
        // A null subtitle contributes 0, and the mapper hash is mixed in with the usual factor of
        // 31.
        var result = subtitle?.hashCode() ?: 0
        result = 31 * result + uiDataMapper.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreatePocketSuccessScreenConfiguration(" +
               "subtitle=$subtitle, " +
               "uiDataMapper=$uiDataMapper" +
               ")"
    }

    class Builder : IconTextModel() {
        /**
         * Nullable, so a DSL block can clear the default subtitle.
         */
        var subtitle: FormatText? =
            FormatText.ResourceText(
                R.string.pockets_createPocketSuccess_edgeCase_labels_subtitle
            )

        /**
         * Configured inside the DSL block. build calls its build method each time, so every built
         * configuration gets a mapper made from the builder's state at that moment.
         */
        var uiDataMapperBuilder: CreatePocketSuccessScreenUiDataMapper.Builder = CreatePocketSuccessScreenUiDataMapper.Builder()

        private var title: DeferredText? = Resource(
            R.string.pockets_createPocketSuccess_edgeCase_labels_title,
        )

        private var startIcon: IconResource? = DefaultIcons.startIcon()

        private var buttonText: DeferredText =
            Resource(
                R.string.pockets_createPocketSuccess_buttons_nextAction,
            )

        private var endIcon: IconResource =
            IconResource.Resource(
                R.drawable.backbase_pockets_journey_img_success_check,
            )

        /**
         * These accessors override IconTextModel's and store values in the private fields above,
         * so a DSL block can change the defaults before build.
         */
        override fun getTitle(): DeferredText? = title

        override fun setTitle(deferredText: DeferredText?) {
            title = deferredText
        }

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

        fun build(): CreatePocketSuccessScreenConfiguration {
            return CreatePocketSuccessScreenConfiguration(
                startIcon = startIcon,
                title = buttonText,
                endIcon = endIcon,
                titleText = title,
                subtitle = subtitle,
                uiDataMapper = uiDataMapperBuilder.build(),
            )
        }
    }
}

/**
 * Builds a [CreatePocketSuccessScreenConfiguration] with the [CreatePocketSuccessScreenConfiguration.Builder] DSL.
 */
fun CreatePocketSuccessScreenConfiguration(initializer: CreatePocketSuccessScreenConfiguration.Builder.() -> Unit): CreatePocketSuccessScreenConfiguration = CreatePocketSuccessScreenConfiguration.Builder().apply(initializer).build()
