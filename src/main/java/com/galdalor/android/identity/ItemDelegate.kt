package com.galdalor.android.identity

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * One kind of row of a [DelegatingListAdapter]: the layout it inflates (which is also its view type), the binder of
 * an item into its row, and how items of the kind are found and compared. The row's click handlers are the ones its
 * list screen hands in ([onItemClick], [onItemLongClick]).
 */
class ItemDelegate(
    val layoutRes: Int,
    private val bind: ((DelegateViewHolder, Any) -> Unit)?,
    private val isSameItem: (Any, Any) -> Boolean,
    private val isForItem: (Any) -> Boolean,
    private val isSameContent: ((Any, Any) -> Boolean)? = null,
    private val bindSelected: ((DelegateViewHolder, Any) -> Unit)? = null,
    private val bindUnselected: ((DelegateViewHolder, Any) -> Unit)? = null,
    private val type: Int? = null,
) {
    /** The form the Java callers use: four arguments given, the last four left at their defaults. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(
        layoutRes: Int, bind: Function2<*, *, *>?, isSameItem: Function2<*, *, *>, isForItem: Function1<*, *>,
        isSameContent: Any?, bindSelected: Any?, bindUnselected: Any?, type: Any?, mask: Int, marker: Any?,
    ) : this(
        layoutRes, bind as ((DelegateViewHolder, Any) -> Unit)?, isSameItem as (Any, Any) -> Boolean,
        isForItem as (Any) -> Boolean,
    )

    var onItemClick: (Any?) -> Unit = {}
    var onItemLongClick: (Any?) -> Unit = {}

    val viewType: Int get() = type ?: layoutRes

    val createVH: (ViewGroup, Int) -> DelegateViewHolder = { parent, _ ->
        DelegateViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
    }

    fun isFor(item: Any): Boolean = isForItem(item)

    fun bindItem(holder: DelegateViewHolder, item: Any) {
        bind?.invoke(holder, item)
    }

    fun bindSelectedItem(holder: DelegateViewHolder, item: Any) = (bindSelected ?: bind)?.invoke(holder, item)

    fun bindUnselectedItem(holder: DelegateViewHolder, item: Any) = (bindUnselected ?: bind)?.invoke(holder, item)

    fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = isSameItem(oldItem, newItem)

    fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = isSameContent?.invoke(oldItem, newItem) ?: (oldItem == newItem)
}
