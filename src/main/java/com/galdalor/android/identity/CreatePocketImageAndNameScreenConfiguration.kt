/*
 * Holds the texts, icons and pocket-name length limit for the pocket image-and-name screen as an
 * immutable value, filled in through a mutable Builder. Each Builder property starts at a default
 * string resource, icon or constant, and callers overwrite only what they need. build then copies
 * the current values into a new configuration. The top-level function of the same name creates a
 * Builder, runs the initializer on it and builds, which gives code outside the module a way in,
 * since the Builder constructor is internal. equals, hashCode and toString all cover the same nine
 * properties, giving value semantics without a data class.
 */
package com.galdalor.android.identity

import androidx.annotation.RestrictTo
import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.deferredresources.DeferredInteger
import com.galdalor.deferredresources.DeferredText

/**
 * The configuration for the screen where the image and the name of a new pocket are chosen.
 *
 * Use [Builder] to create a [CreatePocketImageAndNameScreenConfiguration].
 */
public class CreatePocketImageAndNameScreenConfiguration private constructor(
        public val title: DeferredText,
        public val navigationIcon: IconResource,
        public val headerTitle: DeferredText,
        public val headerSubtitle: DeferredText,
        public val editIcon: IconResource,
        public val pocketNameTitle: DeferredText,
        public val pocketNameErrorText: DeferredText,
        public val nextActionTitle: DeferredText,
        @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public val maxPocketNameLength: DeferredInteger,
) {

    /**
     * A builder class for [CreatePocketImageAndNameScreenConfiguration]
     */
    public class Builder internal constructor() {

        /**
         * The title text of the toolbar.
         */
        public var title: DeferredText = DeferredText.Resource(
            R.string.pockets_create_nameAndIcon_labels_title
        )

        /**
         * The navigation icon of the toolbar.
         */
        public var navigationIcon: IconResource = DefaultIcons.navigationIcon()

        /**
         * The header title text of the screen.
         */
        public var headerTitle: DeferredText = DeferredText.Resource(
            R.string.pockets_create_nameAndIcon_labels_header_title
        )

        /**
         * The header subtitle text of the screen.
         */
        public var headerSubtitle: DeferredText = DeferredText.Resource(
            R.string.pockets_create_nameAndIcon_labels_header_subtitle
        )

        /**
         * The edit icon of the pocket image.
         */
        public var editIcon: IconResource = DefaultIcons.editIcon()

        /**
         * The text above the pocket name input.
         */
        public var pocketNameTitle: DeferredText = DeferredText.Resource(
            R.string.pockets_create_nameAndIcon_labels_name_question
        )

        /**
         * The pocket name error text.
         */
        public var pocketNameErrorText: DeferredText = DeferredText.Resource(
            R.string.pockets_create_nameAndIcon_labels_name_error
        )

        /**
         * The next action text of the button in the bottom.
         */
        public var nextActionTitle: DeferredText = DeferredText.Resource(
            R.string.pockets_create_nameAndIcon_labels_nextAction
        )

        /**
         * Defaults to the constant 50. Like the matching getter on the configuration, it is
         * annotated RestrictTo LIBRARY_GROUP, so lint flags uses outside that group, though the
         * property is still public to Kotlin.
         */
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public var maxPocketNameLength: DeferredInteger = DeferredInteger.Constant(50)

        /**
         * Reads every builder property at call time, so later changes to the builder do not affect
         * configurations already built, and the same builder can build again.
         */
        public fun build(): CreatePocketImageAndNameScreenConfiguration {
            return CreatePocketImageAndNameScreenConfiguration(
                title = title,
                navigationIcon = navigationIcon,
                headerTitle = headerTitle,
                headerSubtitle = headerSubtitle,
                editIcon = editIcon,
                pocketNameTitle = pocketNameTitle,
                pocketNameErrorText = pocketNameErrorText,
                nextActionTitle = nextActionTitle,
                maxPocketNameLength = maxPocketNameLength
            )
        }
    }

    /**
     * Value equality over all nine properties, each compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Also returns false for null, since null is not an instance of this class.
        if (other !is CreatePocketImageAndNameScreenConfiguration) return false

        if (title != other.title) return false
        if (navigationIcon != other.navigationIcon) return false
        if (headerTitle != other.headerTitle) return false
        if (headerSubtitle != other.headerSubtitle) return false
        if (editIcon != other.editIcon) return false
        if (pocketNameTitle != other.pocketNameTitle) return false
        if (pocketNameErrorText != other.pocketNameErrorText) return false
        if (nextActionTitle != other.nextActionTitle) return false
        if (maxPocketNameLength != other.maxPocketNameLength) return false

        return true
    }

    /**
     * Combines the property hashes in the same order as equals, multiplying the running result by
     * 31 before each addition; with just two hashes, 1 and 2, it would give 31 * 1 + 2 = 33. Int
     * overflow wraps silently. Equal configurations get equal hashes as long as each property
     * type's equals and hashCode agree.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + navigationIcon.hashCode()
        result = 31 * result + headerTitle.hashCode()
        result = 31 * result + headerSubtitle.hashCode()
        result = 31 * result + editIcon.hashCode()
        result = 31 * result + pocketNameTitle.hashCode()
        result = 31 * result + pocketNameErrorText.hashCode()
        result = 31 * result + nextActionTitle.hashCode()
        result = 31 * result + maxPocketNameLength.hashCode()
        return result
    }

    /**
     * Lists each property through its own toString.
     */
    override fun toString(): String {
        return "CreatePocketImageAndNameScreenConfiguration(title=$title, navigationIcon=$navigationIcon, headerTitle=$headerTitle, headerSubtitle=$headerSubtitle, editIcon=$editIcon, pocketNameTitle=$pocketNameTitle, pocketNameErrorText=$pocketNameErrorText, nextActionTitle=$nextActionTitle, maxPocketNameLength=$maxPocketNameLength)"
    }
}

/**
 * Builds a [CreatePocketImageAndNameScreenConfiguration] with the [CreatePocketImageAndNameScreenConfiguration.Builder] DSL.
 */
fun CreatePocketImageAndNameScreenConfiguration(initializer: CreatePocketImageAndNameScreenConfiguration.Builder.() -> Unit): CreatePocketImageAndNameScreenConfiguration = CreatePocketImageAndNameScreenConfiguration.Builder().apply(initializer).build()
