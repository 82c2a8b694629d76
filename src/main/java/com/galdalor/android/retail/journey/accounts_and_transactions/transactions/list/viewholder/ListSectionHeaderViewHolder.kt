/*
 * Holds a section header row's text view and fills it by resolving the item's deferred text
 * against that view's context.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldedor.mobile.transactions.R

class ListSectionHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Fails when the holder is built if the layout has no view with the header id.
     */
    val textView = view.findViewById<TextView>(R.id.accountsTransactionsJourney_listView_sectionHeader)!!

    fun bind(model: ListSectionHeaderItem) {
        textView.text = model.headerText.resolve(textView.context)
    }
}
