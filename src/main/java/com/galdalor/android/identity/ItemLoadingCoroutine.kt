/*
 * Binds a transaction row's icon view from the icon resolver's flow for the item, taking
 * background, tint and icon colour from the configured transaction styles according to whether the
 * item is pending.
 */
package com.galdalor.android.identity

import android.graphics.drawable.Drawable
import android.view.View

public suspend fun TransactionViewHolder2.bindItem(item: TransactionItem) {
    // Suspends until the icon flow completes; each drawable it emits becomes this item's icon,
    // styled for the item's billing state.
    TransactionViewHolder2.`access$getTransactionIconResolver`(this).create(item, itemView.context).collect { icon ->
        val iconView = TransactionViewHolder2.`access$getIconView`(this)
        val styles = TransactionViewHolder2.`access$getConfiguration`(this).transactions.transactionsStyleConfigurationsContainer
        // The same pending flag feeds all three selectors, so background, tint and icon colour
        // stay consistent.
        val pending = TransactionUtils.isPending(item)
        iconView.icon = icon as Drawable?
        iconView.background = TransactionUtils.selectBillingIcon(item, styles, pending)?.loadDrawable(iconView.context)
        iconView.backgroundTintList = TransactionUtils.selectBillingDetails(item, styles, pending).resolveColorStateList(iconView.context)
        iconView.iconColor = TransactionUtils.selectBillingTitle(item, styles, pending).resolveColor(iconView.context)
        iconView.visibility = View.VISIBLE
        TransactionViewHolder2.`access$getShimmerContainer`(this).visibility = View.VISIBLE
    }
}
