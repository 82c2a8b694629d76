package com.galdalor.android.identity

import androidx.recyclerview.widget.DiffUtil

/** The address search results' diff: an address is the same row when all its values are ([TextValueSet.compareTo]). */
internal class AddressDiffCallback(
    private val oldList: List<TextValueSet>,
    private val newList: List<TextValueSet>,
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].compareTo(newList[newItemPosition]) == 0

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        areItemsTheSame(oldItemPosition, newItemPosition)
}
