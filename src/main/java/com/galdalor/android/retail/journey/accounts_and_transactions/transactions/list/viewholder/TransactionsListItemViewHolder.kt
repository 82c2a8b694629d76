/*
 * Renders one transaction row: bind fills the icon, remarks, category or pending label and amount,
 * then sends row clicks to the callback. Pending transactions use the companion's shared pending
 * icon, background, label and amount color. Settled transactions use their category's logo and
 * name. Each bind writes all four views again, so a recycled row shows only the current
 * transaction.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zaldedor.mobile.transactions.R
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionItem
import com.galdalor.deferredresources.DeferredColor
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText
import org.koin.core.component.KoinComponent
import shared.common.ui.transactions.list.item.amount.format.formatAmount

class TransactionsListItemViewHolder(
    private val block: (TransactionItem) -> Unit,
    view: View
) : RecyclerView.ViewHolder(view), KoinComponent {
    /**
     * All four lookups use !!, so a layout missing any of these ids fails when the holder is
     * built.
     */
    private val iconView: ImageView = view.findViewById(R.id.backbaseRetail_transactionView_icon)!!
    private val nameView: TextView = view.findViewById(R.id.backbaseRetail_transactionView_name)!!
    private val typeView: TextView = view.findViewById(R.id.backbaseRetail_transactionView_type)!!
    private val amountView: TextView = view.findViewById(R.id.backbaseRetail_transactionView_amount)!!

    fun bind(model: TransactionItem) {
        bindIcon(model, iconView)

        model.remarks?.let {
            nameView.text = it
        } ?: run {
            // Clears text left by a previous transaction when remarks are null.
            nameView.text = null
        }

        // Forces the name onto a single line on each bind.
        nameView.maxLines = 1

        bindType(model, typeView)
        model.instructedAmount?.let {
            // Restores visibility in case this recycled row last showed a transaction without an
            // amount.
            amountView.visibility = View.VISIBLE
            amountView.setTextColor(amountColor(model, amountView.context))
            amountView.text = formatAmount(model)
        } ?: run {
            amountView.visibility = View.GONE
        }

        // Set again on each bind, so a click reports the model currently shown and not one bound
        // earlier.
        itemView.setOnClickListener {
            block(model)
        }
    }

    private fun bindIcon(item: TransactionItem, view: ImageView) {
        // The pending state takes priority over the category: the shared pending icon is used even
        // when the category has a logo.
        val drawable = if (item.pending) pendingIcon.resolve(view.context) else item.category.transactionCategoryProperty.logo.resolve(view.context)

        if (drawable != null) {
            view.visibility = View.VISIBLE
            view.background = background(item.pending, view.context)
            view.setImageDrawable(drawable)
            // Tints the icon with the pending color or the iconTextColor theme attribute, matching
            // the choice made for the background.
            DrawableCompat.setTint(drawable, tintFor(item.pending, view.context))
        } else {
            // A null drawable hides the icon instead of showing an empty background.
            view.visibility = View.GONE
        }
    }

    private fun bindType(item: TransactionItem, view: TextView) {
        val type = if (item.pending) pendingDescription.resolve(view.context)
        else item.category.transactionCategoryProperty.name.resolve(view.context)

        view.text = type

        // Hides the label when the resolved text is empty, for example a category with a blank
        // name.
        view.isVisible = view.text != null && view.text.isNotEmpty()
    }

    private fun amountColor(item: TransactionItem, context: Context): Int =
        if (item.pending) grigettoColor.resolve(context) else {
            blackColor.resolve(context)
        }

    private fun background(isPending: Boolean, context: Context): Drawable? =
        if (isPending) pendingBackground.resolve(context)
        else DeferredDrawable.Resource(R.drawable.background_transaction_category).resolve(context)

    private fun tintFor(isPending: Boolean, context: Context): Int =
        if (isPending) DeferredColor.Resource(R.color.pedningTransactionColor).resolve(context)
        else iconTextColor.resolve(context)

    /**
     * Deferred resources shared by all holders. Each one is resolved on every call against the
     * view's context, so the current theme and configuration apply.
     */
    companion object {
        val pendingDescription: DeferredText.Resource = DeferredText.Resource(R.string.transactions_pending_description)
        val pendingIcon: DeferredDrawable.Resource = DeferredDrawable.Resource(R.drawable.ic_pending_transaction)
        val pendingBackground: DeferredDrawable.Resource = DeferredDrawable.Resource(R.drawable.background_transaction_pending)
        val blackColor: DeferredColor.Resource = DeferredColor.Resource(R.color.black_black)
        val grigettoColor: DeferredColor.Resource = DeferredColor.Resource(R.color.grigetto)
        val iconTextColor: DeferredColor.Attribute = DeferredColor.Attribute(R.attr.iconTextColor)
    }
}
