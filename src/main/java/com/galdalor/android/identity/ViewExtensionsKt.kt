package com.galdalor.android.identity

import android.view.View
import com.galdalor.android.design.amount.AmountTextView
import com.galdalor.android.retail.journey.payment.upcoming.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

fun View.show() { this.visibility = View.VISIBLE }

/**
 * GONE drops the view from layout, unlike makeInvisible, which keeps its space.
 */
fun View.hide() { this.visibility = View.GONE }

fun View.makeInvisible() { this.visibility = View.INVISIBLE }

fun AmountTextView.setAmount(amount: Amount3) {
    setAmount(amount.value, amount.currency)
}

/** A payment order's amount ([PaymentOrderViewData.amount]). */
fun AmountTextView.setAmount(amount: com.galdalor.android.retail.journey.payments.model.Amount) {
    setAmount(amount.value, amount.currencyCode)
}

/**
 * Both fraction-digit bounds are 2, so every amount shows exactly two decimals.
 */
private fun AmountTextView.applyFixedTwoDecimalStyle() {
    enableAbbreviation(false)
    enableSignHighlight(false)
    setFractionDigits(2, 2)
}

internal fun AmountTextView.applyAmountConfig(config: UpcomingPaymentsAmountConfiguration) {
    enableIsoFormat(config.primary.isEnabled(context))
    enablePositiveSign(config.secondary.isEnabled(context))
    applyFixedTwoDecimalStyle()
}

internal fun AmountTextView.applyAmountConfig(config: AmountConfiguration) {
    enableIsoFormat(config.primary.isEnabled(context))
    enablePositiveSign(config.secondary.isEnabled(context))
    applyFixedTwoDecimalStyle()
}

/**
 * Utility method for collapsing an app bar title on scroll. It accepts the desired collapsed app
 * bar title and optionally text that will be displayed when the app bar is expanded.
 * This method is using the view with the id: [R.id.toolbar_layout].
 *
 * @param collapsedTitle - text to be displayed in the app bar title view when the app bar is
 * collapsed.
 * @param expandedTitle - text to be displayed in the app bar title view when the app bar is
 * expanded.
 */
fun AppBarLayout.collapseTitleOnScroll(collapsedTitle: String, expandedTitle: String? = null) {
    var isShow = true
    // A value of -1 means the range is not read yet. It is taken from the first offset callback,
    // once the layout is measured.
    var scrollRange = -1
    val layout = findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)
    addOnOffsetChangedListener(
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (scrollRange == -1) {
                scrollRange = appBarLayout.totalScrollRange
            }
            // The offset is 0 when expanded and -scrollRange when fully collapsed, so the sum is 0
            // only when collapsed.
            if (scrollRange + verticalOffset == 0) {
                layout?.title = collapsedTitle
                isShow = true
            } else if (isShow) {
                // Falls back to a single space when no expanded title is given.
                layout?.title = expandedTitle ?: " "
                isShow = false
            }
        },
    )
}
