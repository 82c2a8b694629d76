/*
 * Bundles one view type's binding, diffing and view holder creation as replaceable lambdas that
 * the bind and compare methods delegate to. The selected and unselected paths always run the
 * shared bind first and then the state-specific lambda. Because those lambdas default to bind
 * itself, a delegate built without them binds the same item twice. Contents compare by equality
 * unless another comparator is given.
 */
package com.galdalor.android.identity

import android.view.LayoutInflater
import android.view.ViewGroup

class AdapterDelegate @JvmOverloads constructor(
    val viewType: Int,
    val bind: (DelegateViewHolder, Any) -> Unit,
    val diffItemsTheSame: (Any, Any) -> Boolean,
    val belongsToItem: (Any) -> Boolean,
    val bindUnselected: (DelegateViewHolder, Any) -> Unit = bind,
    val bindSelected: (DelegateViewHolder, Any) -> Unit = bind,
    val diffContentsTheSame: (Any, Any) -> Boolean = DefaultEqualityComparator,
    val createVH: (ViewGroup, Int) -> DelegateViewHolder = DefaultViewHolderFactory,
) {
    fun bindItem(holder: DelegateViewHolder, item: Any) {
        bind(holder, item)
    }

    /**
     * bind runs first so that bindSelected can overwrite whatever the shared binding set on the
     * holder.
     */
    fun bindSelectedItem(holder: DelegateViewHolder, item: Any) {
        bind(holder, item)
        bindSelected(holder, item)
    }

    fun bindUnselectedItem(holder: DelegateViewHolder, item: Any) {
        bind(holder, item)
        bindUnselected(holder, item)
    }

    fun areItemsTheSame(old: Any, new: Any): Boolean {
        return diffItemsTheSame(old, new)
    }

    fun areContentsTheSame(old: Any, new: Any): Boolean {
        return diffContentsTheSame(old, new)
    }

    object DefaultEqualityComparator : (Any, Any) -> Boolean {
        override fun invoke(old: Any, new: Any): Boolean {
            return old == new
        }
    }

    object DefaultViewHolderFactory : (ViewGroup, Int) -> DelegateViewHolder {
        fun createViewHolder(parent: ViewGroup, viewType: Int): ContainerViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // viewType doubles as the layout resource id, and attachToRoot false uses parent only
            // for its layout params.
            val view = layoutInflater.inflate(viewType, parent, false)
            return ContainerViewHolder(view)
        }

        override fun invoke(parent: ViewGroup, viewType: Int): DelegateViewHolder {
            return createViewHolder(parent, viewType)
        }
    }
}
