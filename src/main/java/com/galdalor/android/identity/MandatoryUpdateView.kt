package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

class MandatoryUpdateView private constructor(
    private val builder: Builder,

    val background: IconResource?,

    val title: DeferredText,

    val description: DeferredText,

    val buttonText: DeferredText
) {

    /**
     * Applies [initializer] to a new builder holding this view's values and builds a new [MandatoryUpdateView]
     * used to customize the Mandatory Update screen.
     */
    operator fun invoke(initializer: MandatoryUpdateView.Builder.() -> Unit): MandatoryUpdateView {
        // The initializer changes a new builder holding this view's values, so the stored builder
        // is not changed and a later invocation on this view starts from the same values.
        return Builder().also {
            it.background = background
            it.title = title
            it.description = description
            it.buttonText = buttonText
        }.apply(initializer).build()
    }

    class Builder {

        var background: IconResource? = null

        var title: DeferredText =
            DeferredText.Resource(com.galdalor.android.updater.R.string.appUpdater_mandatoryview_labels_title)

        var description: DeferredText =
            DeferredText.Resource(com.galdalor.android.updater.R.string.appUpdater_mandatoryview_labels_body)

        var buttonText: DeferredText =
            DeferredText.Resource(com.galdalor.android.updater.R.string.appUpdater_mandatoryview_buttons_updateAction)

        /**
         * The builder passes itself along; invoke on the new view starts from the view's values, not from this builder.
         */
        fun build() = MandatoryUpdateView(
            this, background = background, title = title, description = description,
            buttonText = buttonText
        )
    }
}
