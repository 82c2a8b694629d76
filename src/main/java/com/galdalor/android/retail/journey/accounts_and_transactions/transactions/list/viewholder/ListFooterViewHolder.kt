/*
 * Holds a footer row's view and sets its background from the model on every bind.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class ListFooterViewHolder(
    val view: View
) : RecyclerView.ViewHolder(view) {

    fun bind(model: ListFooterItem) {
        // Setting the background on every bind means a recycled view always shows the current
        // model's drawable.
        val backgroundDrawable = ContextCompat.getDrawable(view.context, model.drawableRes)
        view.background = backgroundDrawable
    }
}
