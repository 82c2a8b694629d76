/*
 * Base for the account row views: the layout id a subclass passes in is inflated into this
 * ConstraintLayout during construction, so its children exist before any subclass property is
 * read, and each subclass fills them in through bindAccount.
 */
package com.galdalor.android.retail.journey.payments.form.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdalor.android.retail.journey.payments.configuration.BalanceConfiguration
import com.galdalor.android.retail.journey.payments.model.PaymentParty

/**
 * A base class for account view types.
 */
abstract class AbstractAccountView @JvmOverloads constructor(
    context: Context,
    @LayoutRes layout: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, layout, this)
    }

    abstract fun bindAccount(
        paymentParty: PaymentParty,
        balanceConfiguration: BalanceConfiguration,
        enabled: Boolean,
    )
}
