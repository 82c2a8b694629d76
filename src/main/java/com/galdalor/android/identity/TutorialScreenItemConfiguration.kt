/*
 * An immutable icon, title and optional subtitle, compared field by field. Instances come only
 * from the builder, which requires an icon and a title.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

class TutorialScreenItemConfiguration private constructor(
    val icon: IconResource,
    val title: DeferredText,
    val subtitle: DeferredText?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TutorialScreenItemConfiguration) return false

        if (icon != other.icon) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + title.hashCode()
        // A null subtitle adds 0, which keeps the hash consistent with equals.
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TutorialScreenItemConfiguration(icon=$icon, title=$title, subtitle=$subtitle)"
    }

    class TutorialScreenItemConfigurationBuilder {
        var icon: IconResource? = null
        var title: DeferredText? = null
        var subtitle: DeferredText? = null
        /**
         * checkNotNull throws IllegalStateException when icon or title was never set; subtitle may
         * stay null.
         */
        fun build(): TutorialScreenItemConfiguration = TutorialScreenItemConfiguration(
            icon = checkNotNull(icon),
            title = checkNotNull(title),
            subtitle = subtitle
        )
    }
}
