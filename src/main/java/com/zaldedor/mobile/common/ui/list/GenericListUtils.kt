/*
 * Adds a binder to a map under its modelClass, cast to the type GenericListAdapter takes; a later
 * binder for the same class replaces the earlier.
 */
package com.zaldedor.mobile.common.ui.list

import androidx.recyclerview.widget.RecyclerView

object GenericListUtils {
    fun MutableMap<Class<out Any>, ModelItemViewHolderBinder<Any, RecyclerView.ViewHolder>>.addBinder(
        itemBinder: ModelItemViewHolderBinder<Any, in RecyclerView.ViewHolder>
    ) {
        @Suppress("UNCHECKED_CAST")
        put(
            itemBinder.modelClass,
            itemBinder as ModelItemViewHolderBinder<Any, RecyclerView.ViewHolder>
        )
    }
}
