/*
 * Shows the source and destination payment parties of a payment form, lets the user open a
 * selector step for either side, and checks that both are chosen. resolveField stores the form
 * data, selector field and journey configuration in lateinit fields, then lays out the cards,
 * fills in names, balances, texts and icons, and returns a LiveData. updatePaymentData and
 * validate read those fields, so resolveField must run first. The selectable and arrow flags are
 * read during resolveField, so their setters must be called before it, while the navigation
 * actions are read only on click. A credit-card destination with nothing payable opens a dialog
 * whose button resets the destination side and publishes the data.
 */
package com.galdalor.android.retail.journey.payments.form.view

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.galdalor.android.design.amount.AmountTextView
import com.galdalor.android.identity.PaymentFormHandler
import com.galdalor.android.identity.RetailPaymentsStepIds
import com.galdalor.android.identity.ViewIdContract
import com.galdalor.android.identity.flattenCard
import com.galdalor.android.identity.gone
import com.galdalor.android.identity.visible
import com.galdalor.android.identity.PaymentPartyUtilsKt.getBalanceForPartyType
import com.galdalor.android.identity.PaymentPartyUtilsKt.getPayableOptions
import com.galdalor.android.identity.PaymentPartyUtilsKt.hasOtherPaymentOption
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galdalor.android.identity.bindView
import com.galdalor.android.retail.journey.payments.FormSelectFromPartyNavigationAction
import com.galdalor.android.retail.journey.payments.FormSelectToPartyNavigationAction
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.getBalancePrefix
import com.galdalor.android.retail.journey.payments.configuration.BalanceConfiguration
import com.galdalor.android.retail.journey.payments.configuration.FormField
import com.galdalor.android.retail.journey.payments.configuration.PaymentOptionConfiguration
import com.galdalor.android.retail.journey.payments.configuration.PaymentPartySelector
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.android.retail.journey.payments.model.PaymentPartyType
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/**
 * A view that allows the user to select the from and to payment party.
 */
internal class PaymentPartySelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialCardViewStyle,
) : MaterialCardView(context, attrs, defStyleAttr), PaymentFormHandler, ViewIdContract {

    /**
     * Child views of the inflated layout, in from/to pairs that setupFromAccount and
     * setupToAccount fill the same way; the ids must exist in
     * payments_journey_account_selector_view.
     */
    private val fromAccountIcon: AppCompatImageView by bindView(R.id.fromAccountIcon)

    private val toAccountIcon: AppCompatImageView by bindView(R.id.toAccountIcon)

    private val fromAccountCard: MaterialCardView by bindView(R.id.fromAccountCard)

    private val toAccountCard: MaterialCardView by bindView(R.id.toAccountCard)

    private val fromAccountIconCard: MaterialCardView by bindView(R.id.fromAccountIconCard)

    private val toAccountIconCard: MaterialCardView by bindView(R.id.toAccountIconCard)

    private val fromAccountTitle: MaterialTextView by bindView(R.id.fromAccountTitle)

    private val toAccountTitle: MaterialTextView by bindView(R.id.toAccountTitle)

    private val selectFromAccountMessage: MaterialTextView by bindView(R.id.selectFromAccountMessage)

    private val selectToAccountMessage: MaterialTextView by bindView(R.id.selectToAccountMessage)

    private val fromAccountSelectionError: MaterialTextView by bindView(R.id.fromAccountSelectionError)

    private val toAccountSelectionError: MaterialTextView by bindView(R.id.toAccountSelectionError)

    private val fromAccountName: MaterialTextView by bindView(R.id.fromAccountName)

    private val toAccountName: MaterialTextView by bindView(R.id.toAccountName)

    private val fromBalanceLabel: MaterialTextView by bindView(R.id.fromBalanceLabel)

    private val toBalanceLabel: MaterialTextView by bindView(R.id.toBalanceLabel)

    private val fromAccountAvailableBalance: AmountTextView by bindView(R.id.fromAccountAvailableBalance)

    private val toAccountAvailableBalance: AmountTextView by bindView(R.id.toAccountAvailableBalance)

    private val fromAccountSelectorArrow: AppCompatImageView by bindView(R.id.fromAccountSelectorArrow)

    private val toAccountSelectorArrow: AppCompatImageView by bindView(R.id.toAccountSelectorArrow)

    private val separatorGroup: Group by bindView(R.id.separatorGroup)

    /**
     * Set only by resolveField; updateVisibility, applySelectorLayout and the binding helpers read
     * it, so calling updatePaymentData before resolveField throws an uninitialized-property error.
     */
    private lateinit var paymentPartySelector: PaymentPartySelector

    private lateinit var configuration: PaymentJourneyConfiguration

    private lateinit var balanceConfiguration: BalanceConfiguration

    /**
     * Replaced by both resolveField and updatePaymentData; the click listeners pass it to the
     * selector steps, and the dialog clearer reads its toParty when its button is pressed.
     */
    private lateinit var paymentData: PaymentData

    /**
     * Emits only when postPaymentData runs, which happens only when the credit-card dialog clears
     * the destination; resolveField returns this same instance on every call.
     */
    private val paymentDataLiveData = MutableLiveData<PaymentData>()

    private val fromCardClickListener: View.OnClickListener = View.OnClickListener {
        // Recorded before navigating so that getViewId reports which card started the selection
        // step.
        lastClickedCardId = R.id.fromAccountCard

        // Does nothing if no action was set; the action is read at click time, so it may be
        // assigned after resolveField.
        fromPartyAction?.navigate(
            findNavController(),
            RetailPaymentsStepIds.fromPartySelectorStep,
            paymentData,
        )
    }

    private val toCardClickListener: View.OnClickListener = View.OnClickListener {
        lastClickedCardId = R.id.toAccountCard

        toPartyAction?.navigate(findNavController(), RetailPaymentsStepIds.toPartySelectorStep, paymentData)
    }

    private var fromPartyAction: FormSelectFromPartyNavigationAction? = null

    private var toPartyAction: FormSelectToPartyNavigationAction? = null

    /**
     * Read by applySelectorLayout and attachClickListeners during resolveField; changing it
     * afterwards has no effect until resolveField runs again.
     */
    private var fromPartyIsSelectable = true

    private var toPartyIsSelectable = true

    private var selectorArrowVisible = true

    /**
     * Null until a card is clicked, and it then keeps the id of the most recently clicked card.
     */
    @IdRes
    private var lastClickedCardId: Int? = null

    /**
     * Inflates the layout for the component
     */
    init {
        inflate(context, R.layout.payments_journey_account_selector_view, this)
        // The same two flags are used in getDefaultCardBackground, so a card reset there matches
        // this outer card.
        useCompatPadding = true
        preventCornerOverlap = false
    }

    override fun updatePaymentData(paymentData: PaymentData) {
        this.paymentData = paymentData
        // Shows or hides the whole view for the new data without rebinding names or balances.
        updateVisibility()
    }

    override fun validate(): Boolean {
        // Both parties are checked on every call, so both error messages can appear together.
        return checkPartiesSelected()
    }

    override fun resolveField(
        paymentData: PaymentData,
        formField: FormField,
        configuration: PaymentJourneyConfiguration,
    ): LiveData<PaymentData> {
        this.paymentData = paymentData
        // Throws ClassCastException if any other FormField kind is passed.
        this.paymentPartySelector = (formField as PaymentPartySelector)
        this.balanceConfiguration = configuration.balanceConfiguration
        this.configuration = configuration
        // Layout and flags are applied before binding, and visibility is decided last, against the
        // data just stored.
        applySelectorLayout()
        setupFromAccount(paymentData.fromParty)
        setupToAccount(paymentData.toParty, configuration.paymentOptionConfiguration)
        bindHeaders()
        bindPlaceholderTexts()
        attachClickListeners()
        setupIcons(configuration)
        updateVisibility()
        return paymentDataLiveData
    }

    /**
     * Returns the id of the card the user last tapped, not this view's own id.
     */
    override fun getViewId(): Int? {
        return lastClickedCardId
    }

    fun setFormSelectFromPartyNavigationAction(action: FormSelectFromPartyNavigationAction) {
        this.fromPartyAction = action
    }

    fun setFormSelectToPartyNavigationAction(action: FormSelectToPartyNavigationAction) {
        this.toPartyAction = action
    }

    fun setFromPartyIsSelectable(isSelectable: Boolean) {
        fromPartyIsSelectable = isSelectable
    }

    fun setToPartyIsSelectable(isSelectable: Boolean) {
        toPartyIsSelectable = isSelectable
    }

    fun setPartySelectorArrowVisibility(showArrow: Boolean) {
        selectorArrowVisible = showArrow
    }

    /**
     * The selector's displayCondition, given the current data and configuration, decides whether
     * the whole card is visible or gone.
     */
    private fun updateVisibility() {
        if (paymentPartySelector.displayCondition(paymentData, configuration)) {
            visible()
        } else {
            gone()
        }
    }

    private fun setupFromAccount(party: PaymentParty?) {
        val balancePrefix: CharSequence?

        if (party != null) {
            selectFromAccountMessage.gone()
            fromAccountName.visible()

            fromAccountName.text = party.name
            // A null prefix hides the balance label; a non-null one becomes its text.
            balancePrefix = party.paymentPartyType.getBalancePrefix(context, balanceConfiguration)
            balancePrefix?.let {
                fromBalanceLabel.visible()
                fromBalanceLabel.text = balancePrefix
            } ?: run {
                fromBalanceLabel.gone()
            }
            // If availableFunds is null, or the computed balance is null (which makes the inner
            // let yield null), the elvis branch hides both the amount and the label.
            party.availableFunds?.let { availableFunds ->
                getBalanceForPartyType(
                    availableFunds,
                    party.paymentPartyType,
                    balanceConfiguration,
                )?.let {
                    fromAccountAvailableBalance.visible()
                    fromAccountAvailableBalance.setAmount(it, party.currencyCode)
                }
            } ?: run {
                fromAccountAvailableBalance.gone()
                fromBalanceLabel.gone()
            }
        } else {
            // With no party, only the placeholder message stays visible; the icon card is hidden
            // too.
            selectFromAccountMessage.visible()
            fromAccountIconCard.gone()
            fromAccountName.gone()
            fromBalanceLabel.gone()
            fromAccountAvailableBalance.gone()
        }
    }

    private fun setupIcons(configuration: PaymentJourneyConfiguration) {
        val defaultIcon = configuration.defaultAccountIcon
        // loadDrawable is called once per icon; when no default icon is configured both images are
        // cleared.
        fromAccountIcon.setImageDrawable(defaultIcon?.loadDrawable(context))
        toAccountIcon.setImageDrawable(defaultIcon?.loadDrawable(context))
    }

    private fun postPaymentData() {
        paymentDataLiveData.value = paymentData
    }

    private fun applySelectorLayout() {
        // If selectors are not selectable, then remove the background
        if (!fromPartyIsSelectable || !selectorArrowVisible) {
            // Example: with fromPartyIsSelectable true but the arrow hidden, the card gets a plain
            // background and loses its arrow, yet attachClickListeners still makes it clickable.
            fromAccountCard.background = getDefaultCardBackground()
            fromAccountSelectorArrow.visibility = View.GONE
        }
        if (!toPartyIsSelectable || !selectorArrowVisible) {
            toAccountCard.background = getDefaultCardBackground()
            toAccountSelectorArrow.visibility = View.GONE
        }
        // FromAndTo flattens the two inner cards; From and To instead flatten this outer card and
        // hide the other side plus the separator group; any other type leaves the layout as is.
        when (paymentPartySelector.selectorType) {
            // Flatten both cards when both are present
            is PaymentPartySelector.SelectorType.FromAndTo -> {
                fromAccountCard.flattenCard()
                toAccountCard.flattenCard()
            }
            // Remove the other card when only from is present
            is PaymentPartySelector.SelectorType.From -> {
                flattenCard()
                toAccountCard.visibility = View.GONE
                separatorGroup.visibility = View.GONE
            }
            // Remove the other card when only to is present
            is PaymentPartySelector.SelectorType.To -> {
                flattenCard()
                fromAccountCard.visibility = View.GONE
                separatorGroup.visibility = View.GONE
            }
            else -> {}
        }
        // Applied after the when block, so this flag can hide the separator even for FromAndTo.
        if (!paymentPartySelector.showSeparatorAndArrow) {
            separatorGroup.visibility = View.GONE
        }
    }

    private fun attachClickListeners() {
        // A non-selectable side gets no listener, so tapping it neither navigates nor updates
        // lastClickedCardId.
        if (fromPartyIsSelectable) {
            fromAccountCard.setOnClickListener(fromCardClickListener)
        }
        if (toPartyIsSelectable) {
            toAccountCard.setOnClickListener(toCardClickListener)
        }
    }

    private fun getDefaultCardBackground(): Drawable? {
        // Builds a throwaway card with this view's style and padding flags only to borrow its
        // background.
        return MaterialCardView(context, null, R.attr.materialCardViewStyle).apply {
            useCompatPadding = true
            preventCornerOverlap = false
        }.background
    }

    private fun checkPartiesSelected(): Boolean {
        // Errors are only made visible here, never hidden; any missing party makes the result
        // false.
        var isValid = true
        if (paymentData.fromParty == null) {
            isValid = false
            fromAccountSelectionError.visibility = View.VISIBLE
        }
        if (paymentData.toParty == null) {
            isValid = false
            toAccountSelectionError.visibility = View.VISIBLE
        }
        return isValid
    }

    private fun bindPlaceholderTexts() {
        selectFromAccountMessage.text = paymentPartySelector.fromPlaceholder.resolve(context)
        selectToAccountMessage.text = paymentPartySelector.toPlaceholder.resolve(context)

        // Both sides show the same configured selection-error text.
        fromAccountSelectionError.text = paymentPartySelector.accountSelectionError.resolve(context)
        toAccountSelectionError.text = paymentPartySelector.accountSelectionError.resolve(context)
    }

    private fun bindHeaders() {
        fromAccountTitle.text = paymentPartySelector.fromHeader.resolve(context)
        toAccountTitle.text = paymentPartySelector.toHeader.resolve(context)
    }

    private fun setupToAccount(party: PaymentParty?, configuration: PaymentOptionConfiguration) {
        var balancePrefix: CharSequence?

        party?.let {
            selectToAccountMessage.gone()
            toAccountName.visible()
            // The label shown here is hidden again below if the prefix is null or no balance is
            // produced.
            toBalanceLabel.visible()

            toAccountName.text = party.name
            balancePrefix = party.paymentPartyType.getBalancePrefix(context, balanceConfiguration)
            balancePrefix?.let {
                toBalanceLabel.visible()
                toBalanceLabel.text = balancePrefix
            } ?: run {
                toBalanceLabel.gone()
            }
            // Same rule as the from side: a null availableFunds or a null computed balance hides
            // the amount and the label.
            party.availableFunds?.let { availableFunds ->
                getBalanceForPartyType(
                    availableFunds,
                    party.paymentPartyType,
                    balanceConfiguration,
                )?.let {
                    toAccountAvailableBalance.visible()
                    toAccountAvailableBalance.setAmount(it, party.currencyCode)
                }
            } ?: run {
                toAccountAvailableBalance.gone()
                toBalanceLabel.gone()
            }

            // show AlertDialog only for credit card
            if (party.paymentPartyType is PaymentPartyType.CreditCard) {
                // If both the payable amounts are null, check if another payment option is available
                if (hasOtherPaymentOption(party, configuration).not() &&
                    getPayableOptions(party, configuration).isEmpty()
                ) {
                    // The alert opens while the field is being bound; its positive button hands
                    // this view and the option configuration to PaymentPartyClearer.
                    MaterialAlertDialogBuilder(context)
                        .setMessage(paymentPartySelector.creditCardConfiguration.noDueAmountAlertMessage
                            .resolve(context))
                        .setPositiveButton(
                            paymentPartySelector.creditCardConfiguration.noDueAmountAlertActionText.resolve(context),
                            PaymentPartyClearer(
                                paymentPartySelectorView = this,
                                paymentOptionConfiguration = configuration,
                            ),
                        )
                        .setTitle(paymentPartySelector.creditCardConfiguration.noDueAmountAlertTitle.resolve(context))
                        .show()
                }
            }
        } ?: run {
            // Also reached when PaymentPartyClearer passes a null party, returning the destination
            // side to its placeholder state.
            selectToAccountMessage.visible()
            toAccountIconCard.gone()
            toAccountName.gone()
            toBalanceLabel.gone()
            toAccountAvailableBalance.gone()
        }
    }

    /**
     * Positive-button handler for the no-due-amount alert; it holds the view so it can rebind it
     * when pressed.
     */
    private class PaymentPartyClearer(
        private val paymentPartySelectorView: PaymentPartySelectorView,
        private val paymentOptionConfiguration: PaymentOptionConfiguration,
    ) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            // The condition is checked again against the data held when the button is pressed: the
            // destination must still be a credit card with no other payment option, and its
            // payable options must be empty.
            if (paymentPartySelectorView.paymentData.toParty?.paymentPartyType is PaymentPartyType.CreditCard &&
                paymentPartySelectorView.paymentData.toParty?.let { hasOtherPaymentOption(it, paymentOptionConfiguration) } == false &&
                paymentPartySelectorView.paymentData.toParty?.let { getPayableOptions(it, paymentOptionConfiguration) }
                    ?.isEmpty() != false
            ) {
                // Only the destination UI is reset; paymentData keeps its toParty, and that
                // unchanged object is what gets posted.
                paymentPartySelectorView.setupToAccount(party = null, configuration = paymentOptionConfiguration)
                paymentPartySelectorView.postPaymentData()
            }
            // The dialog is dismissed whether or not the condition held.
            dialog.dismiss()
        }
    }
}
