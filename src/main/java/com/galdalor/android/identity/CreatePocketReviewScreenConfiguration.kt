/*
 * Carries the texts and icons of the pocket-creation review screen, covering the goal, transfer
 * details, terms and conditions, confirm action and failure messages. Callers fill a mutable
 * Builder whose fields default to string and drawable resources. The top-level DSL function
 * applies the initializer to a fresh Builder and calls build, which copies every field into the
 * immutable configuration. With a private constructor and an internal build, the public DSL
 * function is how code outside the module gets an instance. Hand-written equals, hashCode and
 * toString over all fifteen properties give value semantics without a data class's copy or
 * componentN functions.
 */
package com.galdalor.android.identity

import androidx.annotation.RestrictTo
import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.deferredresources.DeferredText

/**
 * termsAndConditionsExplanation is the only nullable property; the other fourteen are non-null, so
 * a null explanation is a valid configuration that equality, hashing and printing must all handle.
 */
class CreatePocketReviewScreenConfiguration private constructor(
    val title: DeferredText,
    val navigationIcon: IconResource,
    val goalDeadlineIcon: IconResource,
    val goalDeadlineTitle: FormatText,
    val goalNoDeadlineTitle: DeferredText,
    val goalNoAmountTitle: DeferredText,
    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    val transferDetailsTitle: DeferredText,
    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    val transferDetailsAccountTitle: DeferredText,
    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    val transferDetailsAmountTitle: DeferredText,
    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    val termsAndConditionsExplanation: DeferredText?,
    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    val termsAndConditionsActionTitle: DeferredText,
    val confirmActionTitle: DeferredText,
    val failureTitle: DeferredText,
    val failureSubtitle: DeferredText,
    val failureAcknowledgeActionTitle: DeferredText,
) {
    /**
     * Every field starts with a default, so an empty initializer block still yields a complete
     * configuration. Fields marked RestrictTo LIBRARY_GROUP are flagged by lint when used outside
     * that group.
     */
    class Builder {

        /**
         * The title of the screen.
         */
        var title: DeferredText = DeferredText.Resource(R.string.pockets_create_review_labels_title)

        /**
         * The asset of the navigation icon.
         */
        var navigationIcon: IconResource = DefaultIcons.defaultNavigationIcon()

        /**
         * The asset of the goal deadline.
         */
        var goalDeadlineIcon: IconResource = IconResource.Resource(
            resId = R.drawable.backbase_pockets_journey_ic_outline_calendar_today_24,
        )

        /**
         * The title of the goal deadline.
         */
        var goalDeadlineTitle: FormatText =
            FormatText.ResourceText(R.string.pockets_create_review_labels_goal_date)

        /**
         * The title for a goal without a deadline.
         */
        var goalNoDeadlineTitle: DeferredText =
            DeferredText.Resource(R.string.pockets_create_review_labels_goal_noDate)

        /**
         * The title for a goal without an amount.
         */
        var goalNoAmountTitle: DeferredText =
            DeferredText.Resource(R.string.pockets_create_review_labels_goal_noAmountTitle)

        /**
         * The title value of the transfer details.
         */
        @field:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        var transferDetailsTitle: DeferredText =
            DeferredText.Resource(R.string.pockets_create_review_labels_transferDetails_title)

        /**
         * The title value of the transfer details' account.
         */
        @field:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        var transferDetailsAccountTitle: DeferredText =
            DeferredText.Resource(R.string.pockets_create_review_labels_transferDetails_account)

        /**
         * The title value of the transfer details' amount.
         */
        @field:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        var transferDetailsAmountTitle: DeferredText =
            DeferredText.Resource(R.string.pockets_create_review_labels_transferDetails_amount)

        /**
         * The explanation of the terms and conditions.
         */
        @field:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        var termsAndConditionsExplanation: DeferredText? =
            DeferredText.Resource(R.string.pockets_create_review_labels_termsAndConditions_explanation)

        /**
         * The title of the terms and conditions action.
         */
        @field:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        var termsAndConditionsActionTitle: DeferredText =
            DeferredText.Resource(R.string.pockets_create_review_labels_termsAndConditions_action_title)

        /**
         * The title of the confirm action button.
         */
        var confirmActionTitle: DeferredText =
            DeferredText.Resource(R.string.pockets_create_review_labels_confirmAction)

        /**
         * The failure title.
         */
        var failureTitle: DeferredText =
            DeferredText.Resource(R.string.pockets_create_review_labels_failure_title)

        /**
         * The failure subtitle.
         */
        var failureSubtitle: DeferredText =
            DeferredText.Resource(R.string.pockets_create_review_labels_failure_subtitle)

        /**
         * The title of the failure acknowledge action.
         */
        var failureAcknowledgeActionTitle: DeferredText =
            DeferredText.Resource(android.R.string.ok)

        /**
         * Reads the builder's values at the moment of the call, so changing the builder afterwards
         * does not change the returned configuration. The DeferredText and IconResource objects
         * are passed by reference, so the builder and the configuration hold the same instances.
         */
        internal fun build(): CreatePocketReviewScreenConfiguration = CreatePocketReviewScreenConfiguration(
            title = title,
            navigationIcon = navigationIcon,
            goalDeadlineIcon = goalDeadlineIcon,
            goalDeadlineTitle = goalDeadlineTitle,
            goalNoDeadlineTitle = goalNoDeadlineTitle,
            goalNoAmountTitle = goalNoAmountTitle,
            transferDetailsTitle = transferDetailsTitle,
            transferDetailsAccountTitle = transferDetailsAccountTitle,
            transferDetailsAmountTitle = transferDetailsAmountTitle,
            termsAndConditionsExplanation = termsAndConditionsExplanation,
            termsAndConditionsActionTitle = termsAndConditionsActionTitle,
            confirmActionTitle = confirmActionTitle,
            failureTitle = failureTitle,
            failureSubtitle = failureSubtitle,
            failureAcknowledgeActionTitle = failureAcknowledgeActionTitle,
        )
    }

    /**
     * Compares all fifteen properties in declaration order and returns false at the first
     * mismatch. The reference check lets an instance equal itself without comparing any property.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The qualified name is this same class, so null and instances of any other type are
        // unequal.
        if (other !is com.galdalor.android.identity.CreatePocketReviewScreenConfiguration) return false

        if (title != other.title) return false
        if (navigationIcon != other.navigationIcon) return false
        if (goalDeadlineIcon != other.goalDeadlineIcon) return false
        if (goalDeadlineTitle != other.goalDeadlineTitle) return false
        if (goalNoDeadlineTitle != other.goalNoDeadlineTitle) return false
        if (goalNoAmountTitle != other.goalNoAmountTitle) return false
        if (transferDetailsTitle != other.transferDetailsTitle) return false
        if (transferDetailsAccountTitle != other.transferDetailsAccountTitle) return false
        if (transferDetailsAmountTitle != other.transferDetailsAmountTitle) return false
        // Kotlin's != is null-safe, so two null explanations compare equal, while null against a
        // resource compares unequal.
        if (termsAndConditionsExplanation != other.termsAndConditionsExplanation) return false
        if (termsAndConditionsActionTitle != other.termsAndConditionsActionTitle) return false
        if (confirmActionTitle != other.confirmActionTitle) return false
        if (failureTitle != other.failureTitle) return false
        if (failureSubtitle != other.failureSubtitle) return false
        if (failureAcknowledgeActionTitle != other.failureAcknowledgeActionTitle) return false

        return true
    }

    /**
     * Folds the same fifteen properties that equals compares, so equal configurations get equal
     * hashes. Each step multiplies the running value by 31 and adds the next hash, and Int
     * overflow wraps silently. For example, with a title hash of 1 and a navigationIcon hash of 2,
     * the value after two steps is 31 * 1 + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + navigationIcon.hashCode()
        result = 31 * result + goalDeadlineIcon.hashCode()
        result = 31 * result + goalDeadlineTitle.hashCode()
        result = 31 * result + goalNoDeadlineTitle.hashCode()
        result = 31 * result + goalNoAmountTitle.hashCode()
        result = 31 * result + transferDetailsTitle.hashCode()
        result = 31 * result + transferDetailsAccountTitle.hashCode()
        result = 31 * result + transferDetailsAmountTitle.hashCode()
        // hashCode on a nullable value uses Kotlin's Any? extension, which yields 0 for null, so a
        // configuration without an explanation hashes without throwing.
        result = 31 * result + (termsAndConditionsExplanation.hashCode() )
        result = 31 * result + termsAndConditionsActionTitle.hashCode()
        result = 31 * result + confirmActionTitle.hashCode()
        result = 31 * result + failureTitle.hashCode()
        result = 31 * result + failureSubtitle.hashCode()
        result = 31 * result + failureAcknowledgeActionTitle.hashCode()
        return result
    }

    /**
     * Prints every property by name in declaration order, using each value's own toString; a null
     * explanation appears as null.
     */
    override fun toString(): String {
        return "CreatePocketReviewScreenConfiguration(" +
                "title=$title, " +
                "navigationIcon=$navigationIcon, " +
                "goalDeadlineIcon=$goalDeadlineIcon, " +
                "goalDeadlineTitle=$goalDeadlineTitle, " +
                "goalNoDeadlineTitle=$goalNoDeadlineTitle, " +
                "goalNoAmountTitle=$goalNoAmountTitle, " +
                "transferDetailsTitle=$transferDetailsTitle, " +
                "transferDetailsAccountTitle=$transferDetailsAccountTitle, " +
                "transferDetailsAmountTitle=$transferDetailsAmountTitle, " +
                "termsAndConditionsExplanation=$termsAndConditionsExplanation, " +
                "termsAndConditionsActionTitle=$termsAndConditionsActionTitle, " +
                "confirmActionTitle=$confirmActionTitle, " +
                "failureTitle=$failureTitle, " +
                "failureSubtitle=$failureSubtitle, " +
                "failureAcknowledgeActionTitle=$failureAcknowledgeActionTitle" +
                ")"
    }
}

/**
 * Builds a [CreatePocketReviewScreenConfiguration] with the [CreatePocketReviewScreenConfiguration.Builder] DSL.
 */
fun CreatePocketReviewScreenConfiguration(initializer: CreatePocketReviewScreenConfiguration.Builder.() -> Unit): CreatePocketReviewScreenConfiguration = CreatePocketReviewScreenConfiguration.Builder().apply(initializer).build()
