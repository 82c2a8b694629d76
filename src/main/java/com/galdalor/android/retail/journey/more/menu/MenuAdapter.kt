/*
 * Shows a list of MenuSection models as RecyclerView rows, each inflated from the
 * menu_section_item layout as a MenuSectionView. Every holder hands its section, together with the
 * adapter's shared MoreListViewModel and MoreConfiguration, to the view, which does the actual
 * rendering. DiffCallback treats sections with the same title as the same row and redraws one only
 * when the whole model is unequal.
 */
package com.galdalor.android.retail.journey.more.menu

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.more.MenuSection
import com.galdalor.android.retail.journey.more.MoreConfiguration
import com.galdalor.android.retail.journey.more.R

/**
 * Adapt presentation models representing menu sections into view holders.
 *
 * @param moreConfiguration More configuration.
 * @param listViewModel View model.
 * @param diffCallback Menu section diff callback.
 */
class MenuAdapter(
    private val moreConfiguration: MoreConfiguration,
    private val listViewModel: MoreListViewModel,
    diffCallback: DiffCallback = DiffCallback(),
) : ListAdapter<MenuSection, MenuAdapter.MenuSectionHolder>(diffCallback) {

    override fun onBindViewHolder(holder: MenuSectionHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The parent is passed only for layout params, with attachToRoot false because RecyclerView
     * attaches the row itself; the cast throws if the layout root is not a MenuSectionView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuSectionHolder {
        return MenuSectionHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.menu_section_item, parent, false)
                    as MenuSectionView
        )
    }

    /**
     * Bind a [MenuSection] to a view.
     *
     * @param itemView View item.
     */
    inner class MenuSectionHolder(itemView: MenuSectionView) : RecyclerView.ViewHolder(itemView) {
        /**
         * Being an inner class, the holder reads the adapter's view model and configuration, so
         * every row shares one instance of each.
         */
        fun bind(menuSection: MenuSection) {
            (itemView as MenuSectionView).bind(
                menuSection, listViewModel, moreConfiguration
            )
        }
    }

    /**
     * Diff [MenuSection] for adapter and list.
     */
    class DiffCallback : DiffUtil.ItemCallback<MenuSection>() {
        override fun areItemsTheSame(oldItem: MenuSection, newItem: MenuSection): Boolean {
            // Identity is the title, so a section whose title changes is diffed as one removal
            // plus one insertion.
            return oldItem.title == newItem.title
        }

        /**
         * Relies on MenuSection's own equals, and the lint check on that comparison is silenced.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: MenuSection, newItem: MenuSection): Boolean {
            return oldItem == newItem
        }
    }
}
