package com.galdalor.android.identity

import androidx.recyclerview.widget.DiffUtil

/** Rows of the same pocket are the same item; they are redrawn when anything shown changes. */
class PocketItemDiffCallback : DiffUtil.ItemCallback<PocketItemModel>() {
    override fun areItemsTheSame(oldItem: PocketItemModel, newItem: PocketItemModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PocketItemModel, newItem: PocketItemModel): Boolean = oldItem == newItem
}
