package com.galdalor.android.identity

import com.galdalor.android.updater.R
import com.galdalor.deferredresources.DeferredText

/**
 * An immutable class encapsulating UI customization configuration for the app update recommended view.
 *
 * @property icon drawable of the icon.
 * @property title text of the title.
 * @property body text of the body.
 * @property updateAction the action to navigate to app store update
 * @property dismissAction the action to dismiss the view
 */
public class AppUpdateRecommendedConfiguration private constructor(
    /**
     * Builder for configuring this object.
     */
    private val builder: Builder,

    /**
     * Drawable or AttributeDrawable of the icon.
     */
    public val icon: IconResource?,

    /**
     * Text of the title.
     */
    public val title: DeferredText,

    /**
     * Text of the body.
     */
    public val body: DeferredText,

    /**
     * Text to be displayed on the update action button.
     */
    public val updateAction: DeferredText,

    /**
     * Text to be displayed on the dismiss action button.
     */
    public val dismissAction: DeferredText,
) {

    /**
     * Builder class for [AppUpdateRecommendedConfiguration].
     */
    public class Builder {

        /**
         * Drawable or AttributeDrawable of the icon.
         */
        public var icon: IconResource? = null

        /**
         * Text of the title.
         */
        public var title: DeferredText =
            DeferredText.Resource(R.string.appUpdater_recommendedview_labels_title)

        /**
         * Text of the body.
         */
        public var body: DeferredText =
            DeferredText.Resource(R.string.appUpdater_recommendedview_labels_body)

        /**
         * Text to be displayed on the update action button.
         */
        public var updateAction: DeferredText =
            DeferredText.Resource(R.string.appUpdater_recommendedview_buttons_updateAction)

        /**
         * Text to be displayed on the dismiss action button.
         */
        public var dismissAction: DeferredText =
            DeferredText.Resource(R.string.appUpdater_recommendedview_buttons_dismissAction)

        /**
         * Build final [AppUpdateRecommendedConfiguration] from the builder.
         */
        fun build(): AppUpdateRecommendedConfiguration {
            // The builder itself is stored, not a copy. configure() starts from a new builder
            // holding the configuration's values, so this builder is not changed by it. Each call
            // still returns a new instance whose own properties stay fixed.
            return AppUpdateRecommendedConfiguration(
                builder = this,
                icon = icon,
                title = title,
                body = body,
                updateAction = updateAction,
                dismissAction = dismissAction,
            )
        }
    }

    /**
     * Re-configure this configuration.
     *
     * @param initializer [Builder] initializer lambda.
     * @return New [AppUpdateRecommendedConfiguration] with the changes made by the initializer.
     *
     * @see Builder
     */
    public fun configure(initializer: Builder.() -> Unit): AppUpdateRecommendedConfiguration = Builder().also {
        it.icon = icon
        it.title = title
        it.body = body
        it.updateAction = updateAction
        it.dismissAction = dismissAction
    }.apply(initializer).build()
}
