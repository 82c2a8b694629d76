/*
 * Supplies the setup for the transactions list screens: a table of view-holder binders keyed by
 * model class, and brand-specific drawables for the empty states. createBinders folds six binders
 * into one mutable map, adding each through GenericListUtils.addBinder. Only the transaction item
 * binder is wired to the router, so a tapped transaction reaches onTransactionSelected.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.utils

import androidx.recyclerview.widget.RecyclerView
import com.zaldedor.mobile.common.ui.list.GenericListUtils
import com.zaldedor.mobile.common.ui.list.ModelItemViewHolderBinder
import com.zaldedor.mobile.common.utils.Brand
import com.zaldedor.mobile.transactions.R
import com.galdalor.android.retail.journey.accounts_and_transactions.navigation.TransactionsRouter
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder.ListDividerViewBinder
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder.ListFooterViewBinder
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder.ListHeaderViewBinder
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder.ListSectionHeaderViewBinder
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder.TransactionListItemViewBinder
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder.TransactionsFooterItemViewBinder

object OverviewUtils {

    /**
     * The binders have different type parameters, so each is cast to <Any,
     * RecyclerView.ViewHolder> to fit one map type. Generics are erased, so the cast is not
     * checked at runtime, and a mismatch would only surface when that binder is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun createBinders(
        router: TransactionsRouter,
    ): Map<Class<out Any>, ModelItemViewHolderBinder<Any, RecyclerView.ViewHolder>> =
        listOf<ModelItemViewHolderBinder<*, *>>(
            ListHeaderViewBinder(),
            ListSectionHeaderViewBinder(),
            TransactionListItemViewBinder { router.onTransactionSelected(it) },
            ListDividerViewBinder(),
            ListFooterViewBinder(),
            TransactionsFooterItemViewBinder(),
        ).fold(mutableMapOf<Class<out Any>, ModelItemViewHolderBinder<Any, RecyclerView.ViewHolder>>()) { map, binder ->
            map.apply {
                // with brings GenericListUtils into scope so its addBinder can be called on the
                // map taken from apply; fold then hands that same map to the next binder.
                with(GenericListUtils) {
                    addBinder(binder as ModelItemViewHolderBinder<Any, RecyclerView.ViewHolder>)
                }
            }
        }

    // Icons are picked by the brand's position in the Brand enum; anything past the fifth falls back to b2b.
    fun getNoTransactionsIcon(brand: Brand) = when (brand.ordinal) {
        0 -> R.drawable.ic_no_transactions_es
        1 -> R.drawable.ic_no_transactions_it
        2 -> R.drawable.ic_no_transactions_at
        3 -> R.drawable.ic_no_transactions_de
        4 -> R.drawable.ic_no_transactions_fr
        else -> R.drawable.ic_no_transactions_b2b
    }

    /**
     * Uses the same ordinal order as getNoTransactionsIcon, so reordering or adding Brand
     * constants shifts both mappings together.
     */
    fun getNoSearchResultsIcon(brand: Brand) = when (brand.ordinal) {
        0 -> R.drawable.ic_no_search_results_es
        1 -> R.drawable.ic_no_search_results_it
        2 -> R.drawable.ic_no_search_results_at
        3 -> R.drawable.ic_no_search_results_de
        4 -> R.drawable.ic_no_search_results_fr
        else -> R.drawable.ic_no_search_results_b2b
    }
}
