/*
 * Holds the icons, texts, payment type and mapper for an add-money screen as a single immutable
 * value. Instances are made by filling a mutable Builder whose fields start at resource-backed
 * defaults and then calling build. The top-level function makes a Builder, runs the caller's
 * lambda on it so only chosen fields are overridden, and then builds. The constructor is private,
 * so the Builder is the only way to create an instance. equals, hashCode and toString are written
 * by hand over all fifteen properties.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.deferredresources.DeferredText

/**
 * The constructor is private and every property is a val, so a configuration cannot change after
 * Builder.build returns it.
 */
class AddMoneyScreenConfiguration private constructor(
    val navigationIcon: IconResource,
    val title: DeferredText,
    val accountSectionTitle: DeferredText,
    val accountSectionPlaceholder: DeferredText,
    val accountSectionIndicatorIcon: IconResource,
    val amountSectionTitle: DeferredText,
    val footNote: DeferredText,
    val confirmActionTitle: DeferredText,
    val failureTitle: DeferredText,
    val failureSubtitle: DeferredText,
    val failureIncompleteInputSubtitle: DeferredText,
    val failureInsufficientBalanceSubtitle: DeferredText,
    val failureAcknowledgeActionTitle: DeferredText,
    val paymentType: String,
    val uiDataMapper: AddMoneyUiDataMapper,
) {

    /**
     * The identity check short-circuits the case where an object is compared with itself. The `is`
     * check rejects anything that is not an AddMoneyScreenConfiguration.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddMoneyScreenConfiguration) return false
        // Every property must appear here, in hashCode and in toString. A property left out here
        // would make two configurations that differ only in it compare equal.
        return navigationIcon == other.navigationIcon &&
            title == other.title &&
            accountSectionTitle == other.accountSectionTitle &&
            accountSectionPlaceholder == other.accountSectionPlaceholder &&
            accountSectionIndicatorIcon == other.accountSectionIndicatorIcon &&
            amountSectionTitle == other.amountSectionTitle &&
            footNote == other.footNote &&
            confirmActionTitle == other.confirmActionTitle &&
            failureTitle == other.failureTitle &&
            failureSubtitle == other.failureSubtitle &&
            failureIncompleteInputSubtitle == other.failureIncompleteInputSubtitle &&
            failureInsufficientBalanceSubtitle == other.failureInsufficientBalanceSubtitle &&
            failureAcknowledgeActionTitle == other.failureAcknowledgeActionTitle &&
            paymentType == other.paymentType &&
            uiDataMapper == other.uiDataMapper
    }

    /**
     * Folds the hash of each property in the same order and over the same properties as equals, so
     * equal configurations always get equal hashes.
     */
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next hash. For two fields with hashes 2 and 5,
        // the result is 31*2+5 = 67. Int overflow wraps silently, which only changes the hash
        // value.
        var result = navigationIcon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + accountSectionTitle.hashCode()
        result = 31 * result + accountSectionPlaceholder.hashCode()
        result = 31 * result + accountSectionIndicatorIcon.hashCode()
        result = 31 * result + amountSectionTitle.hashCode()
        result = 31 * result + footNote.hashCode()
        result = 31 * result + confirmActionTitle.hashCode()
        result = 31 * result + failureTitle.hashCode()
        result = 31 * result + failureSubtitle.hashCode()
        result = 31 * result + failureIncompleteInputSubtitle.hashCode()
        result = 31 * result + failureInsufficientBalanceSubtitle.hashCode()
        result = 31 * result + failureAcknowledgeActionTitle.hashCode()
        result = 31 * result + paymentType.hashCode()
        result = 31 * result + uiDataMapper.hashCode()
        return result
    }

    /**
     * Interpolates each property's own toString. DeferredText values therefore print as their
     * object form, not as resolved screen text.
     */
    override fun toString(): String =
        "AddMoneyScreenConfiguration(navigationIcon=$navigationIcon, title=$title, " +
            "accountSectionTitle=$accountSectionTitle, accountSectionPlaceholder=$accountSectionPlaceholder, " +
            "accountSectionIndicatorIcon=$accountSectionIndicatorIcon, amountSectionTitle=$amountSectionTitle, " +
            "footNote=$footNote, confirmActionTitle=$confirmActionTitle, failureTitle=$failureTitle, " +
            "failureSubtitle=$failureSubtitle, failureIncompleteInputSubtitle=$failureIncompleteInputSubtitle, " +
            "failureInsufficientBalanceSubtitle=$failureInsufficientBalanceSubtitle, " +
            "failureAcknowledgeActionTitle=$failureAcknowledgeActionTitle, paymentType=$paymentType, " +
            "uiDataMapper=$uiDataMapper)"

    /**
     * A [Builder] with default values to create an [AddMoneyScreenConfiguration] instance.
     */
    class Builder {

        /**
         * Each default can be replaced before build. Fields that are left alone keep these values.
         */
        var navigationIcon: IconResource = DefaultIcons.Back
        /**
         * Stores the string resource id inside a DeferredText rather than the text itself, so no
         * Context is needed while building.
         */
        var title: DeferredText = DeferredText.Resource(R.string.pockets_addMoney_labels_title)
        var accountSectionTitle: DeferredText =
            DeferredText.Resource(R.string.pockets_addMoney_labels_from)
        var accountSectionPlaceholder: DeferredText =
            DeferredText.Resource(R.string.pockets_addMoney_labels_caption)
        var accountSectionIndicatorIcon: IconResource =
            IconResource.Resource(R.drawable.backbase_pockets_journey_ic_baseline_arrow_drop_down_24)
        var amountSectionTitle: DeferredText =
            DeferredText.Resource(R.string.pockets_addMoney_labels_amount)
        var footNote: DeferredText =
            DeferredText.Resource(R.string.pockets_addMoney_labels_transfer_explanation)
        var confirmActionTitle: DeferredText =
            DeferredText.Resource(R.string.pockets_addMoney_action_transfer_confirm)
        var failureTitle: DeferredText =
            DeferredText.Resource(R.string.pockets_addMoney_labels_failure_title)
        var failureSubtitle: DeferredText =
            DeferredText.Resource(R.string.pockets_addMoney_labels_failure_subtitle)
        var failureIncompleteInputSubtitle: DeferredText =
            DeferredText.Resource(R.string.pockets_addMoney_labels_failure_invalidInputSubtitle)
        var failureInsufficientBalanceSubtitle: DeferredText =
            DeferredText.Resource(R.string.pockets_addMoney_labels_failure_insufficientBalanceSubtitle)
        /**
         * Uses the platform's shared android.R.string.ok instead of a string from this module.
         */
        var failureAcknowledgeActionTitle: DeferredText =
            DeferredText.Resource(android.R.string.ok)
        /**
         * The payment type is passed to the configuration exactly as set here, with no validation,
         * so any string a caller assigns is kept.
         */
        var paymentType: String = "POCKET_TRANSFER"
        /**
         * The default mapper is built from a lambda with an empty body.
         */
        var uiDataMapper: AddMoneyUiDataMapper = AddMoneyUiDataMapper {}

        /**
         * Reads the Builder's fields at the moment of the call, so later changes to the Builder do
         * not reach an instance already returned. Repeated calls give distinct but equal
         * instances.
         */
        fun build(): AddMoneyScreenConfiguration {
            return AddMoneyScreenConfiguration(
                navigationIcon = navigationIcon,
                title = title,
                accountSectionTitle = accountSectionTitle,
                accountSectionPlaceholder = accountSectionPlaceholder,
                accountSectionIndicatorIcon = accountSectionIndicatorIcon,
                amountSectionTitle = amountSectionTitle,
                footNote = footNote,
                confirmActionTitle = confirmActionTitle,
                failureTitle = failureTitle,
                failureSubtitle = failureSubtitle,
                failureIncompleteInputSubtitle = failureIncompleteInputSubtitle,
                failureInsufficientBalanceSubtitle = failureInsufficientBalanceSubtitle,
                failureAcknowledgeActionTitle = failureAcknowledgeActionTitle,
                paymentType = paymentType,
                uiDataMapper = uiDataMapper,
            )
        }
    }
}

/**
 * Builds a [AddMoneyScreenConfiguration] with the [AddMoneyScreenConfiguration.Builder] DSL.
 */
fun AddMoneyScreenConfiguration(initializer: AddMoneyScreenConfiguration.Builder.() -> Unit): AddMoneyScreenConfiguration = AddMoneyScreenConfiguration.Builder().apply(initializer).build()
