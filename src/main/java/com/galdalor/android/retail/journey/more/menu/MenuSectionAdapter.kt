/*
 * Shows menu sections in a RecyclerView, with one MenuSectionView per row. Binding passes each row
 * its section, the shared configuration and the single MenuListViewModel, so all rows run their
 * actions through one view model. The diff callback matches sections by title and redraws a
 * matched row only when the two sections are not equal.
 */
package com.galdalor.android.retail.journey.more.menu

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.identity.MenuSection
import com.galdalor.android.retail.journey.more.MoreConfiguration
import com.galdalor.android.retail.journey.more.R

class MenuSectionAdapter(
    private val moreConfiguration: MoreConfiguration,
    private val listViewModel: MenuListViewModel,
    diffCallback: ItemDiffCallback = ItemDiffCallback()
) :
    ListAdapter<MenuSection, MenuSectionAdapter.MenuSectionViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuSectionViewHolder {
        // The cast throws ClassCastException if the layout root is not a MenuSectionView.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.menu_section_item, parent, false) as MenuSectionView
        return MenuSectionViewHolder(view)
    }

    override fun onBindViewHolder(holder: MenuSectionViewHolder, position: Int) {
        holder.bindMenuSection(getItem(position))
    }

    /**
     * It is inner so the row can reach the adapter's configuration and view model.
     */
    inner class MenuSectionViewHolder(itemView: MenuSectionView) : RecyclerView.ViewHolder(itemView) {
        fun bindMenuSection(menuSection: MenuSection) {
            (itemView as MenuSectionView).bindSection(menuSection, moreConfiguration, listViewModel)
        }
    }

    /**
     * [DiffUtil.ItemCallback] used by [MenuSectionAdapter] to determine difference between menu sections.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<MenuSection>() {
        override fun areItemsTheSame(oldItem: MenuSection, newItem: MenuSection): Boolean {
            return hasSameId(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: MenuSection, newItem: MenuSection): Boolean {
            return hasEqualContent(oldItem, newItem)
        }

        /**
         * Identity is the title alone, so two sections with the same title count as one item.
         */
        fun hasSameId(oldItem: MenuSection, newItem: MenuSection): Boolean = oldItem.title == newItem.title

        /**
         * This uses MenuSection's equals. The annotation silences the lint warning about equality
         * in diff callbacks.
         */
        @SuppressLint("DiffUtilEquals")
        fun hasEqualContent(oldItem: MenuSection, newItem: MenuSection): Boolean = oldItem == newItem
    }
}
