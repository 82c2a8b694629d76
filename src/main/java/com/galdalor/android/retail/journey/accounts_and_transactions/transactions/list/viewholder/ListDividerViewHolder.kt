/*
 * Holder for a divider row; bind makes no change to the inflated view.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ListDividerViewHolder(val view: View) :
    RecyclerView.ViewHolder(view) {

    fun bind(model: ListDividerItem) {
    }
}
