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
     * Applies [initializer] to the builder of this view and builds a new [MandatoryUpdateView]
     * used to customize the Mandatory Update screen.
     */
    operator fun invoke(initializer: MandatoryUpdateView.Builder.() -> Unit): MandatoryUpdateView {
        // The initializer changes the stored builder in place, so settings from earlier
        // invocations carry over into every later one.
        return builder.apply(initializer).build()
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
         * The builder passes itself along, so the new view can be customized again through invoke.
         */
        fun build() = MandatoryUpdateView(
            this, background = background, title = title, description = description,
            buttonText = buttonText
        )
    }
}
