/*
 * Holds the optional image, title, subtitle and action button settings of an error section as an
 * immutable value. The private constructor leaves Builder.build as the only way to create one.
 * configure derives a changed copy by seeding a fresh Builder with the current values, running the
 * caller's lambda on it and building a new instance, leaving the original untouched.
 */
package com.galdalor.android.identity

data class ErrorSectionConfiguration private constructor(
    val image: ImageConfig?,
    val title: TextConfiguration?,
    val subtitle: TextConfiguration?,
    val actionButtonConfiguration: ActionButtonConfiguration?,
) {
    /**
     * Declared in the body rather than the constructor, so the data-class equals and hashCode
     * ignore it; build assigns it the builder that made the instance.
     */
    private lateinit var builder: Builder

    /**
     * Runs initializer on a new builder holding this instance's values, then builds a new one.
     */
    fun configure(initializer: (Builder.() -> Unit)): ErrorSectionConfiguration {
        val builder = Builder().also {
            it.image = image
            it.title = title
            it.subtitle = subtitle
            it.actionButtonConfiguration = actionButtonConfiguration
        }
        initializer.invoke(builder)
        return builder.build()
    }

    class Builder() {
        var image: ImageConfig? = null
        var title: TextConfiguration? = null
        var subtitle: TextConfiguration? = null
        var actionButtonConfiguration: ActionButtonConfiguration? = null


        fun build(): ErrorSectionConfiguration {
            return ErrorSectionConfiguration(
                image = image,
                title = title,
                subtitle = subtitle,
                actionButtonConfiguration = actionButtonConfiguration
            ).apply {
                builder = this@Builder
            }
        }


    }

    override fun toString(): String {
        return "ParentLoanOverviewSectionErrorConfiguration(image=$image, title=$title, subtitle=$subtitle, actionButtonConfiguration=$actionButtonConfiguration)"
    }


}
