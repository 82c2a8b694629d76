/*
 * Holds an inline alert's optional action id and texts together with its required alert type.
 * Instances are made only through the nested Builder, either directly or through the initializer
 * function, so every instance has a type.
 */
package com.galdalor.android.identity

import com.galdalor.android.design.inlinealert.InlineAlert
import com.galdalor.deferredresources.DeferredText

data class InlineAlertContent private constructor(
    val actionId: String?,
    val title: DeferredText?,
    val subtitle: DeferredText?,
    val buttonTitle: DeferredText?,
    val type: InlineAlert.Type,
) {

    /**
     * Mutable staging object. Its values are copied into the immutable data class when build is
     * called.
     */
    class Builder {
        var actionId: String? = null

        var title: DeferredText? = null

        var subtitle: DeferredText? = null

        var buttonTitle: DeferredText? = null

        var type: InlineAlert.Type? = null

        /**
         * All fields except type may stay null. build throws IllegalStateException if type was
         * never set.
         */
        fun build(): InlineAlertContent = InlineAlertContent(
            actionId = actionId,
            title = title,
            subtitle = subtitle,
            buttonTitle = buttonTitle,
            type = type ?: error("Required value was null."),
        )
    }
}

/**
 * Builds an [InlineAlertContent] from a new builder changed by [initializer].
 */
fun InlineAlertContent(initializer: InlineAlertContent.Builder.() -> Unit): InlineAlertContent =
    InlineAlertContent.Builder().apply(initializer).build()
