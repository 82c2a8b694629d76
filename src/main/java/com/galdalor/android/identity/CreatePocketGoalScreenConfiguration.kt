/*
 * Holds the texts and icons for the create-pocket-goal screen as read-only properties. Because the
 * constructor is private, every instance is made by the nested Builder's build(). Callers either
 * set the Builder's public vars, which start at bundled string and drawable resources, or call the
 * top-level function of the same name, which applies a lambda to a fresh Builder and builds it.
 * Hand-written equals, hashCode and toString give value semantics over all eleven properties.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration class for [CreatePocketGoalScreen] mainly for texts (titles, subtitles, hints, etc.),
 * icons, etc. customization.
 */
class CreatePocketGoalScreenConfiguration private constructor(

    /**
     * The toolbar title of the screen.
     */
    val title: DeferredText,

    /**
     * The navigation icon of the toolbar
     */
    val navigationIcon: IconResource,

    /**
     * The title of the header part.
     */
    val headerTitle: DeferredText,

    /**
     * The subtitle of the header part.
     */
    val headerSubtitle: DeferredText?,

    /**
     * The title of the skip action.
     */
    val skipActionTitle: DeferredText,

    /**
     * The title of the amount item.
     */
    val amountTitle: DeferredText,

    /**
     * The icon of the deadline item.
     */
    val deadlineIcon: IconResource,

    /**
     * The title of the deadline item.
     */
    val deadlineTitle: DeferredText,

    /**
     * The subtitle of the deadline item.
     */
    val deadlineSubtitle: DeferredText,

    /**
     * The header title of the deadline date input.
     */
    val deadlineDateTitle: DeferredText,

    /**
     * The title of the next action.
     */
    val nextActionTitle: DeferredText
) {

    /**
     * Two configurations are equal when all eleven properties match by their own equals; any
     * argument that is not a configuration, null included, gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreatePocketGoalScreenConfiguration) return false
        if (title != other.title) return false
        if (navigationIcon != other.navigationIcon) return false
        if (headerTitle != other.headerTitle) return false
        // headerSubtitle is nullable, and != treats two nulls as equal here.
        if (headerSubtitle != other.headerSubtitle) return false
        if (skipActionTitle != other.skipActionTitle) return false
        if (amountTitle != other.amountTitle) return false
        if (deadlineIcon != other.deadlineIcon) return false
        if (deadlineTitle != other.deadlineTitle) return false
        if (deadlineSubtitle != other.deadlineSubtitle) return false
        if (deadlineDateTitle != other.deadlineDateTitle) return false
        if (nextActionTitle != other.nextActionTitle) return false
        return true
    }

    /**
     * Combines the same eleven properties that equals compares, so equal configurations hash
     * alike; a new property must be added to equals, hashCode and toString together.
     */
    override fun hashCode(): Int {
        // Each later step multiplies the running value by 31 and adds the next hash; with title
        // hashing to 1 and navigationIcon to 2, the value after the second step is 31*1+2=33, and
        // Int overflow wraps.
        var result = title.hashCode()
        result = 31 * result + navigationIcon.hashCode()
        result = 31 * result + headerTitle.hashCode()
        // A null headerSubtitle adds 0, which keeps two configurations with null subtitles hashing
        // alike.
        result = 31 * result + (headerSubtitle?.hashCode() ?: 0)
        result = 31 * result + skipActionTitle.hashCode()
        result = 31 * result + amountTitle.hashCode()
        result = 31 * result + deadlineIcon.hashCode()
        result = 31 * result + deadlineTitle.hashCode()
        result = 31 * result + deadlineSubtitle.hashCode()
        result = 31 * result + deadlineDateTitle.hashCode()
        result = 31 * result + nextActionTitle.hashCode()
        return result
    }

    override fun toString(): String {
        // Each property is rendered through its own toString, so the output is only as readable as
        // those representations.
        return "CreatePocketGoalScreenConfiguration(" +
                "title=$title, " +
                "navigationIcon=$navigationIcon, " +
                "headerTitle=$headerTitle, " +
                "headerSubtitle=$headerSubtitle, " +
                "skipActionTitle=$skipActionTitle, " +
                "amountTitle=$amountTitle, " +
                "deadlineIcon=$deadlineIcon, " +
                "deadlineTitle=$deadlineTitle, " +
                "deadlineSubtitle=$deadlineSubtitle, " +
                "deadlineDateTitle=$deadlineDateTitle, " +
                "nextActionTitle=$nextActionTitle)"
    }

    /**
     * Builder for [CreatePocketGoalScreenConfiguration]
     */
    class Builder {
        /**
         * Every Builder field has a default, so Builder().build() with nothing set already gives a
         * complete configuration.
         */
        var title: DeferredText =
            DeferredText.Resource(R.string.pockets_create_goal_labels_title)
        var navigationIcon: IconResource =
            DefaultIcons.defaultNavigationIcon()
        var headerTitle: DeferredText =
            DeferredText.Resource(R.string.pockets_create_goal_labels_header_title)
        /**
         * Only headerSubtitle accepts null; the other fields have non-null types, so the compiler
         * rejects null for them.
         */
        var headerSubtitle: DeferredText? =
            DeferredText.Resource(R.string.pockets_create_goal_labels_header_subtitle)
        var skipActionTitle: DeferredText =
            DeferredText.Resource(R.string.pockets_create_goal_labels_header_skipAction)
        var amountTitle: DeferredText =
            DeferredText.Resource(R.string.pockets_create_goal_labels_amount)
        var deadlineIcon: IconResource =
            IconResource.Resource(R.drawable.backbase_pockets_journey_ic_outline_calendar_today_24)
        var deadlineTitle: DeferredText =
            DeferredText.Resource(R.string.pockets_create_goal_labels_deadline_title)
        var deadlineSubtitle: DeferredText =
            DeferredText.Resource(R.string.pockets_create_goal_labels_deadline_subtitle)
        var deadlineDateTitle: DeferredText =
            DeferredText.Resource(R.string.pockets_create_goal_labels_deadline_date)
        var nextActionTitle: DeferredText =
            DeferredText.Resource(R.string.pockets_create_goal_labels_nextAction)

        /**
         * Passes the current field values positionally in constructor order, so swapping two
         * DeferredText arguments would still compile; reassigning Builder fields later does not
         * change configurations already built.
         */
        fun build(): CreatePocketGoalScreenConfiguration = CreatePocketGoalScreenConfiguration(title, navigationIcon, headerTitle, headerSubtitle, skipActionTitle, amountTitle, deadlineIcon, deadlineTitle, deadlineSubtitle, deadlineDateTitle, nextActionTitle)
    }
}

/**
 * Builds a [CreatePocketGoalScreenConfiguration] with the [CreatePocketGoalScreenConfiguration.Builder] DSL.
 */
fun CreatePocketGoalScreenConfiguration(initializer: CreatePocketGoalScreenConfiguration.Builder.() -> Unit): CreatePocketGoalScreenConfiguration = CreatePocketGoalScreenConfiguration.Builder().apply(initializer).build()
