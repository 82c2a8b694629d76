/*
 * Switches a list footer between a loading indicator, an end-of-list marker and nothing by setting
 * the visibility of two views from the footer item's state code.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldedor.mobile.transactions.R

class TransactionsFooterItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val listFooterProgressBarWrapper = view.findViewById<FrameLayout>(R.id.listFooterProgressBarWrapper)!!
    val listEndOfTheList = view.findViewById<View>(R.id.listEndOfTheList)!!

    // 0 shows the progress bar, 1 the end-of-list marker, 2 hides both
    fun bind(model: TransactionsFooterItem) {
        // Each branch sets both views, so a recycled holder does not keep the other view visible
        // from an earlier bind. A state outside 0 to 2 changes nothing and leaves the previous
        // visibility in place.
        when (model.state) {
            0 -> {
                listFooterProgressBarWrapper.visibility = View.VISIBLE
                listEndOfTheList.visibility = View.GONE
            }
            1 -> {
                listEndOfTheList.visibility = View.VISIBLE
                listFooterProgressBarWrapper.visibility = View.GONE
            }
            2 -> {
                listEndOfTheList.visibility = View.GONE
                listFooterProgressBarWrapper.visibility = View.GONE
            }
        }
    }
}
