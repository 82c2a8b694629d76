package com.galdalor.android.identity

import android.view.View
import androidx.annotation.LayoutRes

/**
 * The loading placeholder of a ListRecyclerView: the layout inflated into the list container, and a block run on
 * the inflated view.
 */
class LoadingListView(
    @LayoutRes val layoutRes: Int,
    val initializer: View.() -> Unit = {}
)
