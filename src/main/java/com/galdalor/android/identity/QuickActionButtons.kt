/*
 * Holds the fixed configuration for a row of nine quick action buttons: statements, details,
 * transfer, cash advance, pay, more, unlink, pay loan and loan advance. Each has an icon and a
 * title, every button but more has a navigation action, the two loan buttons also have error
 * views, and there are three visibility flags. Callers fill a mutable Builder, directly or through
 * the quickActionButtons function at the end, and build() copies every builder field into the
 * private constructor. On the built object, each button's display model is made lazily from its
 * icon, title and action, and is null when the action is null. equals, hashCode and toString cover
 * the 31 constructor values and none of the lazy models.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText

/**
 * The constructor is private, so Builder.build() is the only way shown to make an instance. All 31
 * properties are read-only vals, so a built object keeps its values when its builder is changed
 * later, though the icon, title and action objects themselves are shared references.
 */
public class QuickActionButtons private constructor(
    public val statementsButtonIcon: IconResource,
    public val detailsButtonIcon: IconResource,
    public val transferButtonIcon: IconResource,
    public val cashAdvanceButtonIcon: IconResource,
    public val payButtonIcon: IconResource,
    public val moreButtonIcon: IconResource,
    public val unlinkButtonIcon: IconResource,
    public val payLoanButtonIcon: IconResource,
    public val loanAdvanceButtonIcon: IconResource,
    public val statementsButtonTitle: DeferredText,
    public val detailsButtonTitle: DeferredText,
    public val transferButtonTitle: DeferredText,
    public val cashAdvanceButtonTitle: DeferredText,
    public val payButtonTitle: DeferredText,
    public val moreButtonTitle: DeferredText,
    public val unlinkButtonTitle: DeferredText,
    public val payLoanButtonTitle: DeferredText,
    public val loanAdvanceButtonTitle: DeferredText,
    public val statementsButtonAction: NavigationBinder?,
    public val detailsButtonAction: NavigationBinder?,
    public val transferButtonAction: NavigationBinder?,
    public val cashAdvanceButtonAction: NavigationBinder?,
    public val payButtonAction: NavigationBinder?,
    public val unlinkButtonAction: NavigationBinder?,
    public val payLoanButtonAction: NavigationBinder?,
    public val loanAdvanceButtonAction: NavigationBinder?,
    public val payLoanButtonErrorAction: QualifiedViewDefinition?,
    public val loanAdvanceButtonErrorAction: QualifiedViewDefinition?,
    public val isStatementHidden: Boolean,
    public val isDetailsHidden: Boolean,
    public val isUnlinkHidden: Boolean
) {

    // Each lazy block runs at most once per instance, on the first read of the matching public
    // model property. Kotlin's default lazy is synchronized, so concurrent first reads still build
    // one model. The ?.let makes the model null whenever the action is null, so a builder that
    // never sets statementsButtonAction yields a null statementsButtonModel even though the icon
    // and title have defaults.
    private val statementsButtonModelLazy = lazy { statementsButtonAction?.let { buttonModel(statementsButtonIcon, statementsButtonTitle, it) } }
    private val detailsButtonModelLazy = lazy { detailsButtonAction?.let { buttonModel(detailsButtonIcon, detailsButtonTitle, it) } }
    private val transferButtonModelLazy = lazy { transferButtonAction?.let { buttonModel(transferButtonIcon, transferButtonTitle, it) } }
    private val cashAdvanceButtonModelLazy = lazy { cashAdvanceButtonAction?.let { buttonModel(cashAdvanceButtonIcon, cashAdvanceButtonTitle, it) } }
    private val payButtonModelLazy = lazy { payButtonAction?.let { buttonModel(payButtonIcon, payButtonTitle, it) } }
    private val unlinkButtonModelLazy = lazy { unlinkButtonAction?.let { buttonModel(unlinkButtonIcon, unlinkButtonTitle, it) } }
    private val payLoanButtonModelLazy = lazy { payLoanButtonAction?.let { buttonModel(payLoanButtonIcon, payLoanButtonTitle, it) } }
    private val loanAdvanceButtonModelLazy = lazy { loanAdvanceButtonAction?.let { buttonModel(loanAdvanceButtonIcon, loanAdvanceButtonTitle, it) } }
    // The more button has no action property, unlike the other eight. Its model is therefore
    // always built and always carries a null action, which is why moreButtonModel is the only
    // non-nullable model.
    private val moreButtonModelLazy = lazy { buttonModel(moreButtonIcon, moreButtonTitle, null) }

    // Fills a fresh QuickActionButtonConfiguration.Builder and builds it; also returns the builder
    // itself, so build() runs on the filled builder. The action parameter is nullable only for the
    // more button, since every other caller passes the non-null value unwrapped by let. The hidden
    // flags and the two error actions are not passed here, so the models carry no visibility or
    // error information.
    private fun buttonModel(icon: IconResource, title: DeferredText, action: NavigationBinder?): QuickActionButtonConfiguration =
        QuickActionButtonConfiguration.Builder().also {
            it.icon = icon
            it.title = title
            it.action = action
        }.build()

    // Reading a property declared with "by" returns the Lazy's value, which runs the matching
    // block above on first access. Example: an instance built with only setPayButtonAction(binder)
    // returns a model from payButtonModel and moreButtonModel and null from the other seven.
    public val statementsButtonModel: QuickActionButtonConfiguration? by statementsButtonModelLazy
    public val detailsButtonModel: QuickActionButtonConfiguration? by detailsButtonModelLazy
    public val transferButtonModel: QuickActionButtonConfiguration? by transferButtonModelLazy
    public val cashAdvanceButtonModel: QuickActionButtonConfiguration? by cashAdvanceButtonModelLazy
    public val payButtonModel: QuickActionButtonConfiguration? by payButtonModelLazy
    public val unlinkButtonModel: QuickActionButtonConfiguration? by unlinkButtonModelLazy
    public val payLoanButtonModel: QuickActionButtonConfiguration? by payLoanButtonModelLazy
    public val loanAdvanceButtonModel: QuickActionButtonConfiguration? by loanAdvanceButtonModelLazy
    // The non-null type matches moreButtonModelLazy, whose block never returns null.
    public val moreButtonModel: QuickActionButtonConfiguration by moreButtonModelLazy


    // Structural equality over the constructor values, checked in the constructor's groups: icons,
    // titles, actions, error actions, then flags. It returns false at the first difference. The
    // lazy models are left out, and each of them is derived only from values already compared
    // here.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuickActionButtons) return false

        // Icons and titles are compared with their own equals, so two IconResource or DeferredText
        // values match here only as far as those types define equality.
        if (statementsButtonIcon != other.statementsButtonIcon) return false
        if (detailsButtonIcon != other.detailsButtonIcon) return false
        if (transferButtonIcon != other.transferButtonIcon) return false
        if (cashAdvanceButtonIcon != other.cashAdvanceButtonIcon) return false
        if (payButtonIcon != other.payButtonIcon) return false
        if (moreButtonIcon != other.moreButtonIcon) return false
        if (unlinkButtonIcon != other.unlinkButtonIcon) return false
        if (payLoanButtonIcon != other.payLoanButtonIcon) return false
        if (loanAdvanceButtonIcon != other.loanAdvanceButtonIcon) return false
        if (statementsButtonTitle != other.statementsButtonTitle) return false
        if (detailsButtonTitle != other.detailsButtonTitle) return false
        if (transferButtonTitle != other.transferButtonTitle) return false
        if (cashAdvanceButtonTitle != other.cashAdvanceButtonTitle) return false
        if (payButtonTitle != other.payButtonTitle) return false
        if (moreButtonTitle != other.moreButtonTitle) return false
        if (unlinkButtonTitle != other.unlinkButtonTitle) return false
        if (payLoanButtonTitle != other.payLoanButtonTitle) return false
        if (loanAdvanceButtonTitle != other.loanAdvanceButtonTitle) return false
        // != on nullable values is null-safe in Kotlin: two nulls compare equal, and null against
        // a non-null value compares unequal without calling equals on null.
        if (statementsButtonAction != other.statementsButtonAction) return false
        if (detailsButtonAction != other.detailsButtonAction) return false
        if (transferButtonAction != other.transferButtonAction) return false
        if (cashAdvanceButtonAction != other.cashAdvanceButtonAction) return false
        if (payButtonAction != other.payButtonAction) return false
        if (unlinkButtonAction != other.unlinkButtonAction) return false
        if (payLoanButtonAction != other.payLoanButtonAction) return false
        if (loanAdvanceButtonAction != other.loanAdvanceButtonAction) return false
        if (payLoanButtonErrorAction != other.payLoanButtonErrorAction) return false
        if (loanAdvanceButtonErrorAction != other.loanAdvanceButtonErrorAction) return false
        // The hidden flags count toward equality even though the models do not read them, so two
        // instances with identical buttons but different visibility are not equal.
        if (isStatementHidden != other.isStatementHidden) return false
        if (isDetailsHidden != other.isDetailsHidden) return false
        if (isUnlinkHidden != other.isUnlinkHidden) return false

        return true
    }

    // Combines the same 31 values that equals compares, so equal instances get equal hashes, as
    // hash-based collections require. Each step multiplies the running total by 31 and adds the
    // next value's hash, and Int arithmetic wraps on overflow.
    override fun hashCode(): Int {
        // The first value seeds the total directly rather than being multiplied.
        var result = statementsButtonIcon.hashCode()
        result = 31 * result + detailsButtonIcon.hashCode()
        result = 31 * result + transferButtonIcon.hashCode()
        result = 31 * result + cashAdvanceButtonIcon.hashCode()
        result = 31 * result + payButtonIcon.hashCode()
        result = 31 * result + moreButtonIcon.hashCode()
        result = 31 * result + unlinkButtonIcon.hashCode()
        result = 31 * result + payLoanButtonIcon.hashCode()
        result = 31 * result + loanAdvanceButtonIcon.hashCode()
        result = 31 * result + statementsButtonTitle.hashCode()
        result = 31 * result + detailsButtonTitle.hashCode()
        result = 31 * result + transferButtonTitle.hashCode()
        result = 31 * result + cashAdvanceButtonTitle.hashCode()
        result = 31 * result + payButtonTitle.hashCode()
        result = 31 * result + moreButtonTitle.hashCode()
        result = 31 * result + unlinkButtonTitle.hashCode()
        result = 31 * result + payLoanButtonTitle.hashCode()
        result = 31 * result + loanAdvanceButtonTitle.hashCode()
        // The actions are nullable, and Kotlin's hashCode extension on a nullable receiver returns
        // 0 for null, so an unset action adds 0 instead of throwing.
        result = 31 * result + statementsButtonAction.hashCode()
        result = 31 * result + detailsButtonAction.hashCode()
        result = 31 * result + transferButtonAction.hashCode()
        result = 31 * result + cashAdvanceButtonAction.hashCode()
        result = 31 * result + payButtonAction.hashCode()
        result = 31 * result + unlinkButtonAction.hashCode()
        result = 31 * result + payLoanButtonAction.hashCode()
        result = 31 * result + loanAdvanceButtonAction.hashCode()
        result = 31 * result + payLoanButtonErrorAction.hashCode()
        result = 31 * result + loanAdvanceButtonErrorAction.hashCode()
        // Boolean.hashCode follows java.lang.Boolean, giving 1231 for true and 1237 for false.
        result = 31 * result + isStatementHidden.hashCode()
        result = 31 * result + isDetailsHidden.hashCode()
        // This is the last term and is not multiplied again. Two instances that differ only in
        // isUnlinkHidden therefore have hashes exactly 6 apart, 1237 minus 1231, even after
        // wrapping.
        result = 31 * result + isUnlinkHidden.hashCode()
        return result
    }

    // Lists the 31 constructor values in the same order as hashCode, each through its own
    // toString. The lazy models are not read, so printing an instance never forces them to be
    // built.
    override fun toString(): String {
        return "QuickActionButtons(" +
            "statementsButtonIcon=$statementsButtonIcon, " +
            "detailsButtonIcon=$detailsButtonIcon, " +
            "transferButtonIcon=$transferButtonIcon, " +
            "cashAdvanceButtonIcon=$cashAdvanceButtonIcon, " +
            "payButtonIcon=$payButtonIcon, " +
            "moreButtonIcon=$moreButtonIcon, " +
            "unlinkButtonIcon=$unlinkButtonIcon, " +
            "payLoanButtonIcon=$payLoanButtonIcon, " +
            "loanAdvanceButtonIcon=$loanAdvanceButtonIcon, " +
            "statementsButtonTitle=$statementsButtonTitle, " +
            "detailsButtonTitle=$detailsButtonTitle, " +
            "transferButtonTitle=$transferButtonTitle, " +
            "cashAdvanceButtonTitle=$cashAdvanceButtonTitle, " +
            "payButtonTitle=$payButtonTitle, " +
            "moreButtonTitle=$moreButtonTitle, " +
            "unlinkButtonTitle=$unlinkButtonTitle, " +
            "payLoanButtonTitle=$payLoanButtonTitle, " +
            "loanAdvanceButtonTitle=$loanAdvanceButtonTitle, " +
            "statementsButtonAction=$statementsButtonAction, " +
            "detailsButtonAction=$detailsButtonAction, " +
            "transferButtonAction=$transferButtonAction, " +
            "cashAdvanceButtonAction=$cashAdvanceButtonAction, " +
            "payButtonAction=$payButtonAction, " +
            "unlinkButtonAction=$unlinkButtonAction, " +
            "payLoanButtonAction=$payLoanButtonAction, " +
            "loanAdvanceButtonAction=$loanAdvanceButtonAction, " +
            "payLoanButtonErrorAction=$payLoanButtonErrorAction, " +
            "loanAdvanceButtonErrorAction=$loanAdvanceButtonErrorAction, " +
            "isStatementHidden=$isStatementHidden, " +
            "isDetailsHidden=$isDetailsHidden, " +
            "isUnlinkHidden=$isUnlinkHidden)"
    }

    // Mutable holder of every QuickActionButtons value with defaults pre-filled, so build() can
    // run without any setter and still yields a complete instance whose only model is the more
    // button. Each build() call copies the current values into a new instance, so the builder can
    // be changed and built again without touching earlier results.
    public class Builder {
        /**
         * IconResource.Resource holds a drawable resource id from this module's R
         * class. The drawable is not loaded here.
         */
        private var statementsButtonIcon: IconResource = IconResource.Resource(R.drawable.accounts_transactions_journey_ic_account_statements)
        /**
         * The remaining default icons follow the same pattern. Transfer, pay and pay loan default
         * to the same call_made drawable, and cash advance and loan advance share the attach_money
         * drawable, so those buttons look alike until a setter replaces an icon.
         */
        private var detailsButtonIcon: IconResource = IconResource.Resource(R.drawable.accounts_transactions_journey_ic_account_details)
        private var transferButtonIcon: IconResource = IconResource.Resource(R.drawable.accounts_transactions_journey_ic_baseline_call_made)
        private var cashAdvanceButtonIcon: IconResource = IconResource.Resource(R.drawable.accounts_and_transactions_journey_ic_baseline_attach_money)
        private var payButtonIcon: IconResource = IconResource.Resource(R.drawable.accounts_transactions_journey_ic_baseline_call_made)
        private var moreButtonIcon: IconResource = IconResource.Resource(R.drawable.accounts_transactions_journey_ic_more_horiz)
        private var unlinkButtonIcon: IconResource = IconResource.Resource(R.drawable.accounts_transactions_journey_ic_unlink)
        private var payLoanButtonIcon: IconResource = IconResource.Resource(R.drawable.accounts_transactions_journey_ic_baseline_call_made)
        private var loanAdvanceButtonIcon: IconResource = IconResource.Resource(R.drawable.accounts_and_transactions_journey_ic_baseline_attach_money)

        /**
         * Each default title wraps a string resource id from this module's R class, and no string
         * is looked up here.
         */
        private var statementsButtonTitle: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_transactions_labels_statements)
        private var detailsButtonTitle: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_transactions_labels_details)
        private var transferButtonTitle: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_transactions_labels_headerButton_transfer)
        private var payButtonTitle: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_transactions_labels_headerButton_pay)
        private var cashAdvanceButtonTitle: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_transactions_labels_headerButton_cashAdvance)
        private var moreButtonTitle: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_transactions_labels_headerButtonMore)
        private var unlinkButtonTitle: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_transactions_labels_unlink_qab)
        private var payLoanButtonTitle: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_transactions_labels_headerButton_payLoan)
        private var loanAdvanceButtonTitle: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_transactions_labels_headerButton_loanAdvance)

        /**
         * All eight actions default to null, and a null action makes the matching model null in
         * the built instance. None of these buttons has a model until its setter receives a
         * non-null binder, and passing null to a setter removes it again.
         */
        private var statementsButtonAction: NavigationBinder? = null
        private var detailsButtonAction: NavigationBinder? = null
        private var transferButtonAction: NavigationBinder? = null
        private var cashAdvanceButtonAction: NavigationBinder? = null
        private var payButtonAction: NavigationBinder? = null
        private var unlinkButtonAction: NavigationBinder? = null
        private var payLoanButtonAction: NavigationBinder? = null
        private var loanAdvanceButtonAction: NavigationBinder? = null
        /**
         * The two error views are stored, compared and printed by QuickActionButtons but never
         * reach buttonModel. They are read only through the built object's properties or these
         * getters.
         */
        private var payLoanButtonErrorAction: QualifiedViewDefinition? = null
        private var loanAdvanceButtonErrorAction: QualifiedViewDefinition? = null

        /**
         * All three flags default to false. Only the statements, details and unlink buttons have a
         * hidden flag.
         */
        private var isStatementHidden: Boolean = false
        private var isDetailsHidden: Boolean = false
        private var isUnlinkHidden: Boolean = false

        /**
         * Every field is passed by name, so the order here has no effect, even though it lists
         * payButtonTitle before cashAdvanceButtonTitle unlike the constructor. Nothing is checked,
         * and any combination of values is accepted.
         */
        public fun build(): QuickActionButtons = QuickActionButtons(
            statementsButtonIcon = statementsButtonIcon,
            detailsButtonIcon = detailsButtonIcon,
            transferButtonIcon = transferButtonIcon,
            cashAdvanceButtonIcon = cashAdvanceButtonIcon,
            payButtonIcon = payButtonIcon,
            moreButtonIcon = moreButtonIcon,
            unlinkButtonIcon = unlinkButtonIcon,
            payLoanButtonIcon = payLoanButtonIcon,
            loanAdvanceButtonIcon = loanAdvanceButtonIcon,
            statementsButtonTitle = statementsButtonTitle,
            detailsButtonTitle = detailsButtonTitle,
            transferButtonTitle = transferButtonTitle,
            payButtonTitle = payButtonTitle,
            cashAdvanceButtonTitle = cashAdvanceButtonTitle,
            moreButtonTitle = moreButtonTitle,
            unlinkButtonTitle = unlinkButtonTitle,
            payLoanButtonTitle = payLoanButtonTitle,
            loanAdvanceButtonTitle = loanAdvanceButtonTitle,
            statementsButtonAction = statementsButtonAction,
            detailsButtonAction = detailsButtonAction,
            transferButtonAction = transferButtonAction,
            cashAdvanceButtonAction = cashAdvanceButtonAction,
            payButtonAction = payButtonAction,
            unlinkButtonAction = unlinkButtonAction,
            payLoanButtonAction = payLoanButtonAction,
            loanAdvanceButtonAction = loanAdvanceButtonAction,
            payLoanButtonErrorAction = payLoanButtonErrorAction,
            loanAdvanceButtonErrorAction = loanAdvanceButtonErrorAction,
            isStatementHidden = isStatementHidden,
            isDetailsHidden = isDetailsHidden,
            isUnlinkHidden = isUnlinkHidden
        )

        /**
         * The Builder exposes get, set and is functions instead of public var properties. Kotlin
         * callers, including code inside a quickActionButtons block, must call them as functions,
         * for example setPayButtonAction(binder).
         */
        public fun getStatementsButtonAction(): NavigationBinder? = statementsButtonAction

        /**
         * Changes only the flag held by the builder; an instance already built keeps the value it
         * was given.
         */
        public fun setStatementHidden(statementHidden: Boolean) {
            isStatementHidden = statementHidden
        }

        public fun isStatementHidden(): Boolean = isStatementHidden

        /**
         * Passing null clears an action set earlier, which makes statementsButtonModel null in
         * every instance built afterwards.
         */
        public fun setStatementsButtonAction(statementsButtonAction: NavigationBinder?) {
            this.statementsButtonAction = statementsButtonAction
        }

        public fun getStatementsButtonIcon(): IconResource = statementsButtonIcon

        public fun setStatementsButtonIcon(statementsButtonIcon: IconResource) {
            this.statementsButtonIcon = statementsButtonIcon
        }

        public fun getStatementsButtonTitle(): DeferredText = statementsButtonTitle

        public fun setStatementsButtonTitle(statementsButtonTitle: DeferredText) {
            this.statementsButtonTitle = statementsButtonTitle
        }

        public fun getTransferButtonAction(): NavigationBinder? = transferButtonAction

        public fun setTransferButtonAction(transferButtonAction: NavigationBinder?) {
            this.transferButtonAction = transferButtonAction
        }

        public fun getTransferButtonIcon(): IconResource = transferButtonIcon

        public fun setTransferButtonIcon(transferButtonIcon: IconResource) {
            this.transferButtonIcon = transferButtonIcon
        }

        public fun getTransferButtonTitle(): DeferredText = transferButtonTitle

        public fun setTransferButtonTitle(transferButtonTitle: DeferredText) {
            this.transferButtonTitle = transferButtonTitle
        }

        public fun getUnlinkButtonAction(): NavigationBinder? = unlinkButtonAction

        public fun setUnlinkButtonAction(unlinkButtonAction: NavigationBinder?) {
            this.unlinkButtonAction = unlinkButtonAction
        }
        /**
         * Stores visibility only. The unlink model is still built whenever an unlink action is
         * set, whatever this flag says.
         */
        public fun setUnlinkHidden(hidden: Boolean) {
            this.isUnlinkHidden = hidden
        }
        public fun isUnlinkHidden(): Boolean = isUnlinkHidden
        public fun getUnlinkButtonTitle(): DeferredText = unlinkButtonTitle

        public fun setUnlinkButtonTitle(unlinkButtonTitle: DeferredText) {
            this.unlinkButtonTitle = unlinkButtonTitle
        }

        public fun getUnlinkButtonIcon(): IconResource = unlinkButtonIcon

        public fun setUnlinkButtonIcon(unlinkButtonIcon: IconResource) {
            this.unlinkButtonIcon = unlinkButtonIcon
        }

        public fun getCashAdvanceButtonAction(): NavigationBinder? = cashAdvanceButtonAction

        public fun setCashAdvanceButtonAction(cashAdvanceButtonAction: NavigationBinder?) {
            this.cashAdvanceButtonAction = cashAdvanceButtonAction
        }

        public fun getCashAdvanceButtonIcon(): IconResource = cashAdvanceButtonIcon

        public fun setCashAdvanceButtonIcon(cashAdvanceButtonIcon: IconResource) {
            this.cashAdvanceButtonIcon = cashAdvanceButtonIcon
        }

        public fun getCashAdvanceButtonTitle(): DeferredText = cashAdvanceButtonTitle

        public fun setCashAdvanceButtonTitle(cashAdvanceButtonTitle: DeferredText) {
            this.cashAdvanceButtonTitle = cashAdvanceButtonTitle
        }

        public fun getDetailsButtonAction(): NavigationBinder? = detailsButtonAction

        public fun setDetailsButtonAction(detailsButtonAction: NavigationBinder?) {
            this.detailsButtonAction = detailsButtonAction
        }

        public fun getDetailsButtonIcon(): IconResource = detailsButtonIcon

        public fun setDetailsButtonIcon(detailsButtonIcon: IconResource) {
            this.detailsButtonIcon = detailsButtonIcon
        }

        public fun getDetailsButtonTitle(): DeferredText = detailsButtonTitle

        public fun setDetailsButtonTitle(detailsButtonTitle: DeferredText) {
            this.detailsButtonTitle = detailsButtonTitle
        }

        public fun setDetailsHidden(detailsHidden: Boolean) {
            isDetailsHidden = detailsHidden
        }

        public fun isDetailsHidden(): Boolean = isDetailsHidden

        /**
         * Loan advance and pay loan are the only buttons with both a navigation action and an
         * error view. The two are separate fields, so setting one leaves the other unchanged.
         */
        public fun getLoanAdvanceButtonAction(): NavigationBinder? = loanAdvanceButtonAction

        public fun setLoanAdvanceButtonAction(loanAdvanceButtonAction: NavigationBinder?) {
            this.loanAdvanceButtonAction = loanAdvanceButtonAction
        }

        /**
         * Returns the value set last, or null by default; it never reaches the loan advance model.
         */
        public fun getLoanAdvanceButtonErrorAction(): QualifiedViewDefinition? = loanAdvanceButtonErrorAction

        public fun setLoanAdvanceButtonErrorAction(loanAdvanceButtonErrorAction: QualifiedViewDefinition?) {
            this.loanAdvanceButtonErrorAction = loanAdvanceButtonErrorAction
        }

        public fun getLoanAdvanceButtonIcon(): IconResource = loanAdvanceButtonIcon

        public fun setLoanAdvanceButtonIcon(loanAdvanceButtonIcon: IconResource) {
            this.loanAdvanceButtonIcon = loanAdvanceButtonIcon
        }

        public fun getLoanAdvanceButtonTitle(): DeferredText = loanAdvanceButtonTitle

        public fun setLoanAdvanceButtonTitle(loanAdvanceButtonTitle: DeferredText) {
            this.loanAdvanceButtonTitle = loanAdvanceButtonTitle
        }

        /**
         * The more button has only icon and title accessors because it has no action field, and
         * its model is always built with a null action.
         */
        public fun getMoreButtonIcon(): IconResource = moreButtonIcon

        public fun setMoreButtonIcon(moreButtonIcon: IconResource) {
            this.moreButtonIcon = moreButtonIcon
        }

        public fun getMoreButtonTitle(): DeferredText = moreButtonTitle

        public fun setMoreButtonTitle(moreButtonTitle: DeferredText) {
            this.moreButtonTitle = moreButtonTitle
        }

        public fun getPayButtonAction(): NavigationBinder? = payButtonAction

        public fun setPayButtonAction(payButtonAction: NavigationBinder?) {
            this.payButtonAction = payButtonAction
        }

        public fun getPayButtonIcon(): IconResource = payButtonIcon

        public fun setPayButtonIcon(payButtonIcon: IconResource) {
            this.payButtonIcon = payButtonIcon
        }

        public fun getPayButtonTitle(): DeferredText = payButtonTitle

        public fun setPayButtonTitle(payButtonTitle: DeferredText) {
            this.payButtonTitle = payButtonTitle
        }

        public fun getPayLoanButtonAction(): NavigationBinder? = payLoanButtonAction

        public fun setPayLoanButtonAction(payLoanButtonAction: NavigationBinder?) {
            this.payLoanButtonAction = payLoanButtonAction
        }

        public fun getPayLoanButtonErrorAction(): QualifiedViewDefinition? = payLoanButtonErrorAction

        public fun setPayLoanButtonErrorAction(payLoanButtonErrorAction: QualifiedViewDefinition?) {
            this.payLoanButtonErrorAction = payLoanButtonErrorAction
        }

        public fun getPayLoanButtonIcon(): IconResource = payLoanButtonIcon

        public fun setPayLoanButtonIcon(payLoanButtonIcon: IconResource) {
            this.payLoanButtonIcon = payLoanButtonIcon
        }

        public fun getPayLoanButtonTitle(): DeferredText = payLoanButtonTitle

        public fun setPayLoanButtonTitle(payLoanButtonTitle: DeferredText) {
            this.payLoanButtonTitle = payLoanButtonTitle
        }
    }
}

/**
 * Creates a fresh Builder, runs block with that builder as its receiver so the block can call the
 * setters directly, then builds. Example: quickActionButtons { setPayButtonAction(binder);
 * setUnlinkHidden(true) } gives an instance whose payButtonModel and moreButtonModel are non-null
 * and whose isUnlinkHidden is true. The builder is not returned, so the caller cannot reuse it.
 */
public fun quickActionButtons(block: QuickActionButtons.Builder.() -> Unit): QuickActionButtons =
    QuickActionButtons.Builder().apply(block).build()
