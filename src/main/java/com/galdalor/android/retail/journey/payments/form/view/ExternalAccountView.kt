/*
 * Renders an external account row with no balance. bindAccount writes the party's name and display
 * number and applies the enabled flag to both texts. setSelected marks selection by painting the
 * row background from the theme.
 */
package com.galdalor.android.retail.journey.payments.form.view

import android.content.Context
import android.util.AttributeSet
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.setTextOrGone
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.BalanceConfiguration
import com.galdalor.android.retail.journey.payments.displayNumber
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.google.android.material.textview.MaterialTextView

/**
 * Displays an external account.<br>
 * - Account title - Title of the account.<br>
 * - Account number - Account number of the account.
 */
class ExternalAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractAccountView(context, R.layout.payments_journey_list_item_external_account, attrs, defStyleAttr) {

    private val accountName: MaterialTextView by lazy { findViewById(R.id.accountName)!! }

    private val accountNumber: MaterialTextView by lazy { findViewById(R.id.accountNumber)!! }

    override fun bindAccount(
        paymentParty: PaymentParty,
        balanceConfiguration: BalanceConfiguration,
        enabled: Boolean,
    ) {
        accountName.text = paymentParty.name
        accountNumber.setTextOrGone(paymentParty.displayNumber())

        // Name and number share one enabled state, so they always change together.
        accountName.isEnabled = enabled
        accountNumber.isEnabled = enabled
    }

    /**
     * Each call resolves a theme attribute to a color. True paints colorSelected and false paints
     * colorSurface, so deselecting restores the plain surface instead of leaving the highlight.
     * The superclass records the selected state afterwards.
     */
    override fun setSelected(selected: Boolean) {
        when (selected) {
            true -> setBackgroundColor(TextColor.AttributeColor(R.attr.colorSelected).resolveColor(context))
            else -> setBackgroundColor(TextColor.AttributeColor(R.attr.colorSurface).resolveColor(context))
        }
        super.setSelected(selected)
    }
}
