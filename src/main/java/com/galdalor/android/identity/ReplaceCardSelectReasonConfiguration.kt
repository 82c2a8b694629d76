/*
 * Holds the texts, navigation icon and UI data mapper for the replace-card select-reason screen.
 * The constructor is private, so instances come only from Builder. Its mutable fields start at
 * cards-management string resources and the default back icon, and build copies their current
 * values into a read-only configuration. Equality, hash and string form cover all five properties,
 * so two configurations built from equal values compare equal.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * All properties are read-only, so a changed setup needs a new Builder.
 */
public class ReplaceCardSelectReasonConfiguration private constructor(
    public val screenTitle: DeferredText,
    public val navigationIcon: IconResource,
    public val navigationIconContentDescription: DeferredText,
    public val replaceCardDescription: DeferredText,
    public val uiDataMapper: ReplaceCardSelectReasonUiDataMapper,
) {

    /**
     * Set any field before build; fields left alone keep their defaults. Each build call creates a
     * new instance, so one builder can be built more than once.
     */
    public class Builder {

        public var screenTitle: DeferredText =
            DeferredText.Resource(com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_labels_title)

        public var navigationIcon: IconResource = DefaultIcons.navigationBackIcon()

        public var navigationIconContentDescription: DeferredText =
            DeferredText.Resource(com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_selectreason_navigation_back_contentDescription)

        public var replaceCardDescription: DeferredText =
            DeferredText.Resource(com.galdalor.android.retail.journey.cardsmanagement.R.string.cardsManagement_replacecard_labels_description)

        /**
         * The default mapper comes from ScreenConfigBuilders.build with an empty block.
         */
        public var uiDataMapper: ReplaceCardSelectReasonUiDataMapper = ScreenConfigBuilders.build { }

        public fun build(): ReplaceCardSelectReasonConfiguration =
            ReplaceCardSelectReasonConfiguration(
                screenTitle = screenTitle,
                navigationIcon = navigationIcon,
                navigationIconContentDescription = navigationIconContentDescription,
                replaceCardDescription = replaceCardDescription,
                uiDataMapper = uiDataMapper,
            )
    }

    /**
     * Compares the five properties in declaration order and returns false at the first one that
     * differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReplaceCardSelectReasonConfiguration) return false

        if (screenTitle != other.screenTitle) return false
        if (navigationIcon != other.navigationIcon) return false
        if (navigationIconContentDescription != other.navigationIconContentDescription) return false
        if (replaceCardDescription != other.replaceCardDescription) return false
        if (uiDataMapper != other.uiDataMapper) return false

        return true
    }

    /**
     * Folds the same five properties that equals uses, multiplying by 31 at each step, which keeps
     * the hash consistent with equality.
     */
    override fun hashCode(): Int {
        var result = screenTitle.hashCode()
        result = 31 * result + navigationIcon.hashCode()
        result = 31 * result + navigationIconContentDescription.hashCode()
        result = 31 * result + replaceCardDescription.hashCode()
        result = 31 * result + uiDataMapper.hashCode()
        return result
    }

    /**
     * Lists each property as name=value, separated by commas, after the leading label.
     */
    override fun toString(): String {
        return buildString {
            append("ReplaceCardSelectReasonScreenConfiguration(")
            append("screenTitle=")
            append(screenTitle)
            append(", ")
            append("navigationIcon=")
            append(navigationIcon)
            append(", ")
            append("navigationIconContentDescription=")
            append(navigationIconContentDescription)
            append(", ")
            append("replaceCardDescription=")
            append(replaceCardDescription)
            append(", ")
            append("uiDataMapper=")
            append(uiDataMapper)
            append(")")
        }
    }
}
