package com.galdalor.android.identity

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff of the CSD options list: a row is the same item when it starts the same flow.
 */
class CsdOptionItemDiffCallback : DiffUtil.ItemCallback<CsdOptionItem>() {
    override fun areItemsTheSame(oldItem: CsdOptionItem, newItem: CsdOptionItem): Boolean =
        oldItem.flowType == newItem.flowType

    override fun areContentsTheSame(oldItem: CsdOptionItem, newItem: CsdOptionItem): Boolean = oldItem == newItem
}
