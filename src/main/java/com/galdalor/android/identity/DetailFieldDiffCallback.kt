package com.galdalor.android.identity

import androidx.recyclerview.widget.DiffUtil

/** A payment's detail rows are the same row by label, and unchanged when their value is too. */
class DetailFieldDiffCallback : DiffUtil.ItemCallback<DescriptionItem>() {
    override fun areItemsTheSame(oldItem: DescriptionItem, newItem: DescriptionItem): Boolean = oldItem.label == newItem.label
    override fun areContentsTheSame(oldItem: DescriptionItem, newItem: DescriptionItem): Boolean =
        oldItem.label == newItem.label && oldItem.value == newItem.value
}
