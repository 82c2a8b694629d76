package com.galdalor.android.retail.journey.accounts_and_transactions.account_overview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The account overview's list rows, inset by [marginSides] on the left and right, so they sit
 * inside the list's rounded outline.
 */
class TransactionItemDecoration(private val marginSides: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = marginSides
        outRect.right = marginSides
    }
}

/** Whether the list shows its first row at the top (it cannot scroll further up). */
fun RecyclerView.isScrolledToTop(): Boolean = !canScrollVertically(-1)
