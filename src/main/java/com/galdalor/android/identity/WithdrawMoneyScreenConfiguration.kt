package com.galdalor.android.identity

import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration class that provides states and data that control the behaviour and appearance of the withdraw money
 * screen.
 *
 * @property navigationIcon Icon for navigation from this screen.
 * @property title Title of this screen.
 * @property accountSectionTitle Title of the account selection section.
 * @property accountSectionPlaceholder Placeholder text for the account selection section.
 * @property accountSectionIndicatorIcon Icon of the account selection section.
 * @property amountSectionTitle Title of the amount input section.
 * @property amountSectionFootNote Foot note text for the amount input section.
 * @property footNote Foot note text for this screen.
 * @property confirmActionTitle Title of the confirm action button.
 * @property failureTitle Title of error view.
 * @property failureSubtitle Subtitle of general error view.
 * @property failureIncompleteInputSubtitle Subtitle of input validation error view.
 * @property failureInsufficientBalanceSubtitle Subtitle of insufficient balance error view.
 * @property failureAcknowledgeActionTitle Title of the error acknowledgement action button.
 * @property paymentType Payment type of the transfer.
 * @property uiDataMapper Mapper of the UI data shown on this screen.
 * @constructor Use the [Builder] to create a new configuration.
 */
public class WithdrawMoneyScreenConfiguration private constructor(
    public val navigationIcon: IconResource,
    public val title: DeferredText,
    public val accountSectionTitle: DeferredText,
    public val accountSectionPlaceholder: DeferredText,
    public val accountSectionIndicatorIcon: IconResource,
    public val amountSectionTitle: DeferredText,
    public val amountSectionFootNote: FormatText,
    public val footNote: DeferredText,
    public val confirmActionTitle: DeferredText,
    public val failureTitle: DeferredText,
    public val failureSubtitle: DeferredText,
    public val failureIncompleteInputSubtitle: DeferredText,
    public val failureInsufficientBalanceSubtitle: DeferredText,
    public val failureAcknowledgeActionTitle: DeferredText,
    public val paymentType: String,
    public val uiDataMapper: WithdrawMoneyUiDataMapper,
) {
    /**
     * Builder class to create configurations by setting the data in the properties of this class.
     *
     * @property navigationIcon Icon for navigation from this screen.
     * @property title Title of this screen.
     * @property accountSectionTitle Title of the account selection section.
     * @property accountSectionPlaceholder Placeholder text for the account selection section.
     * @property accountSectionIndicatorIcon Icon of the account selection section.
     * @property amountSectionTitle Title of the amount input section.
     * @property amountSectionFootNote Foot note text for the amount input section.
     * @property footNote Foot note text for this screen.
     * @property confirmActionTitle Title of the confirm action button.
     * @property failureTitle Title of error view.
     * @property failureSubtitle Subtitle of general error view.
     * @property failureIncompleteInputSubtitle Subtitle of input validation error view.
     * @property failureInsufficientBalanceSubtitle Subtitle of insufficient balance error view.
     * @property failureAcknowledgeActionTitle Title of the error acknowledgement action button.
     * @property paymentType Payment type of the transfer.
     * @property uiDataMapper Mapper of the UI data shown on this screen.
     */
    public class Builder {
        /**
         * Default comes from DefaultIcons. Set a different IconResource to replace it.
         */
        var navigationIcon: IconResource = DefaultIcons.navigationIcon()
        var title: DeferredText = DeferredText.Resource(
            R.string.pockets_withdrawMoney_labels_title
        )
        var accountSectionTitle: DeferredText = DeferredText.Resource(
            R.string.pockets_withdrawMoney_labels_to
        )
        var accountSectionPlaceholder: DeferredText = DeferredText.Resource(
            R.string.pockets_withdrawMoney_labels_caption
        )
        /**
         * Default indicator is the drop-down arrow drawable bundled with the pockets journey.
         */
        var accountSectionIndicatorIcon: IconResource = IconResource.Resource(
            R.drawable.backbase_pockets_journey_ic_baseline_arrow_drop_down_24
        )
        var amountSectionTitle: DeferredText = DeferredText.Resource(
            R.string.pockets_withdrawMoney_labels_amount
        )
        /**
         * Unlike the other texts this is a FormatText (filled with the pocket balance), so a replacement must be that type,
         * not a DeferredText.
         */
        var amountSectionFootNote: FormatText = FormatText.ResourceText(
            R.string.pockets_withdrawMoney_labels_amount_caption
        )
        var footNote: DeferredText = DeferredText.Resource(
            R.string.pockets_withdrawMoney_labels_transfer_explanation
        )
        var confirmActionTitle: DeferredText = DeferredText.Resource(
            R.string.pockets_withdrawMoney_action_transfer_confirm
        )
        var failureTitle: DeferredText = DeferredText.Resource(
            R.string.pockets_withdrawMoney_labels_failure_title
        )
        var failureSubtitle: DeferredText = DeferredText.Resource(
            R.string.pockets_withdrawMoney_labels_failure_subtitle
        )
        var failureIncompleteInputSubtitle: DeferredText = DeferredText.Resource(
            R.string.pockets_withdrawMoney_labels_failure_invalidInputSubtitle
        )
        var failureInsufficientBalanceSubtitle: DeferredText = DeferredText.Resource(
            R.string.pockets_withdrawMoney_labels_failure_insufficientBalanceSubtitle
        )
        /**
         * Uses the platform's own OK string rather than a pockets resource, so its translation
         * comes from the system.
         */
        var failureAcknowledgeActionTitle: DeferredText = DeferredText.Resource(
            android.R.string.ok
        )
        /**
         * Passed through as a plain string. Nothing here checks it against any accepted set of
         * payment types.
         */
        var paymentType: String = "POCKET_TRANSFER"
        /**
         * Each new Builder creates its own default mapper instance, and equals compares this
         * property like the others.
         */
        var uiDataMapper: WithdrawMoneyUiDataMapper = WithdrawMoneyUiDataMapper { }

        /**
         * Captures the builder's current values, so reassigning a builder property later does not
         * change a configuration already built. The same builder can build several configurations.
         */
        public fun build(): WithdrawMoneyScreenConfiguration = WithdrawMoneyScreenConfiguration(
            navigationIcon,
            title,
            accountSectionTitle,
            accountSectionPlaceholder,
            accountSectionIndicatorIcon,
            amountSectionTitle,
            amountSectionFootNote,
            footNote,
            confirmActionTitle,
            failureTitle,
            failureSubtitle,
            failureIncompleteInputSubtitle,
            failureInsufficientBalanceSubtitle,
            failureAcknowledgeActionTitle,
            paymentType,
            uiDataMapper,
        )
    }

    /**
     * Compares all sixteen properties. A new constructor property must be added here, in hashCode
     * and in toString, or equal configurations could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawMoneyScreenConfiguration) return false

        if (navigationIcon != other.navigationIcon) return false
        if (title != other.title) return false
        if (accountSectionTitle != other.accountSectionTitle) return false
        if (accountSectionPlaceholder != other.accountSectionPlaceholder) return false
        if (accountSectionIndicatorIcon != other.accountSectionIndicatorIcon) return false
        if (amountSectionTitle != other.amountSectionTitle) return false
        if (amountSectionFootNote != other.amountSectionFootNote) return false
        if (footNote != other.footNote) return false
        if (confirmActionTitle != other.confirmActionTitle) return false
        if (failureTitle != other.failureTitle) return false
        if (failureSubtitle != other.failureSubtitle) return false
        if (failureIncompleteInputSubtitle != other.failureIncompleteInputSubtitle) return false
        if (failureInsufficientBalanceSubtitle != other.failureInsufficientBalanceSubtitle) return false
        if (failureAcknowledgeActionTitle != other.failureAcknowledgeActionTitle) return false
        if (paymentType != other.paymentType) return false
        if (uiDataMapper != other.uiDataMapper) return false

        return true
    }

    /**
     * Order-dependent 31-multiplier hash that wraps silently on Int overflow. For two fields
     * hashing to 1 and 2 it gives 31 * 1 + 2 = 33. Swapping the lines changes the result.
     */
    override fun hashCode(): Int {
        var result = navigationIcon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + accountSectionTitle.hashCode()
        result = 31 * result + accountSectionPlaceholder.hashCode()
        result = 31 * result + accountSectionIndicatorIcon.hashCode()
        result = 31 * result + amountSectionTitle.hashCode()
        result = 31 * result + amountSectionFootNote.hashCode()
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
     * Lists every property in constructor order.
     */
    override fun toString(): String {
        return "WithdrawMoneyScreenConfiguration(" +
            "navigationIcon=$navigationIcon, " +
            "title=$title, " +
            "accountSectionTitle=$accountSectionTitle, " +
            "accountSectionPlaceholder=$accountSectionPlaceholder, " +
            "accountSectionIndicatorIcon=$accountSectionIndicatorIcon, " +
            "amountSectionTitle=$amountSectionTitle, " +
            "amountSectionFootNote=$amountSectionFootNote, " +
            "footNote=$footNote, " +
            "confirmActionTitle=$confirmActionTitle, " +
            "failureTitle=$failureTitle, " +
            "failureSubtitle=$failureSubtitle, " +
            "failureIncompleteInputSubtitle=$failureIncompleteInputSubtitle, " +
            "failureInsufficientBalanceSubtitle=$failureInsufficientBalanceSubtitle, " +
            "failureAcknowledgeActionTitle=$failureAcknowledgeActionTitle, " +
            "paymentType=$paymentType, " +
            "uiDataMapper=$uiDataMapper" +
            ")"
    }
}

/**
 * Builds a [WithdrawMoneyScreenConfiguration] with the [WithdrawMoneyScreenConfiguration.Builder] DSL.
 */
fun WithdrawMoneyScreenConfiguration(initializer: WithdrawMoneyScreenConfiguration.Builder.() -> Unit): WithdrawMoneyScreenConfiguration = WithdrawMoneyScreenConfiguration.Builder().apply(initializer).build()
