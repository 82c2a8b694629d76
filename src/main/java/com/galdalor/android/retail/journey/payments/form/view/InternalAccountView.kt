/*
 * Renders an internal account row with a balance. bindAccount writes the name and number, derives
 * a balance label and an amount from the party type and BalanceConfiguration, and shows or hides
 * each of them. It then applies the enabled flag and sets the text colors according to it.
 * setSelected marks selection through the row background, as the external row does.
 */
package com.galdalor.android.retail.journey.payments.form.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.galdalor.android.design.amount.AmountTextView
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.PaymentPartyUtilsKt
import com.galdalor.android.identity.setTextOrGone
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.BalanceConfiguration
import com.galdalor.android.retail.journey.payments.displayNumber
import com.galdalor.android.retail.journey.payments.getBalancePrefix
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.google.android.material.textview.MaterialTextView

/**
 * Displays an internal account.<br>
 * - Account title - Title of the account.<br>
 * - Account number - Account number of the account.<br>
 * - Balance title - The balance prefix for the account's party type.<br>
 * - Amount text - Available funds balance.
 */
class InternalAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractAccountView(context, R.layout.payments_journey_list_item_internal_account, attrs, defStyleAttr) {

    private val accountName: MaterialTextView by lazy { findViewById(R.id.accountName)!! }

    private val accountNumber: MaterialTextView by lazy { findViewById(R.id.accountNumber)!! }

    private val balanceTitle: MaterialTextView by lazy { findViewById(R.id.balanceTitle)!! }

    private val amountText: AmountTextView by lazy { findViewById(R.id.amountText)!! }

    override fun bindAccount(
        paymentParty: PaymentParty,
        balanceConfiguration: BalanceConfiguration,
        enabled: Boolean,
    ) {
        accountName.text = paymentParty.name
        accountNumber.setTextOrGone(paymentParty.displayNumber())

        // Balance title
        val balancePrefix = paymentParty.paymentPartyType.getBalancePrefix(context, balanceConfiguration)
        if (balancePrefix != null) {
            balanceTitle.text = balancePrefix
            balanceTitle.isVisible = true
        } else {
            // A null prefix hides the title; a non-null prefix sets the text and shows it.
            balanceTitle.isVisible = false
        }

        // AmountTextView text
        paymentParty.availableFunds?.let { availableFunds ->
            val balance = PaymentPartyUtilsKt.getBalanceForPartyType(availableFunds, paymentParty.paymentPartyType, balanceConfiguration)
            // A null availableFunds or a null balance for the party type hides amountText.
            if (balance != null) {
                // The amount is taken from availableFunds by party type and configuration and
                // shown in the party's currencyCode. The let block yields Unit, so the trailing
                // run executes only when availableFunds itself is null.
                amountText.setAmount(balance, paymentParty.currencyCode)
                amountText.isVisible = true
            } else {
                amountText.isVisible = false
            }
        } ?: run { amountText.isVisible = false }

        accountName.isEnabled = enabled
        accountNumber.isEnabled = enabled
        balanceTitle.isEnabled = enabled

        // The amount has no separate color for the enabled state; it always copies the name's
        // current text color.
        amountText.isEnabled = enabled
        amountText.setTextColor(accountName.currentTextColor)
        // When enabled, the number and label use the supporting text color. When disabled they
        // also copy the name's color, so enabled = false leaves the name, number, label and amount
        // all in one color.
        when {
            enabled -> {
                accountNumber.setTextColor(TextColor.AttributeColor(R.attr.colorTextSupport).resolveColor(context))
                balanceTitle.setTextColor(TextColor.AttributeColor(R.attr.colorTextSupport).resolveColor(context))
            }

            else -> {
                accountNumber.setTextColor(accountName.currentTextColor)
                balanceTitle.setTextColor(accountName.currentTextColor)
            }
        }
    }

    /**
     * Same background swap as the external row: true resolves colorSelected and any other value
     * resolves colorSurface, before the superclass records the state.
     */
    override fun setSelected(selected: Boolean) {
        when (selected) {
            true -> setBackgroundColor(TextColor.AttributeColor(R.attr.colorSelected).resolveColor(context))
            else -> setBackgroundColor(TextColor.AttributeColor(R.attr.colorSurface).resolveColor(context))
        }
        super.setSelected(selected)
    }
}
