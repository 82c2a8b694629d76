/*
 * Renders one menu section as a title header above a nested list of item rows, each with an icon,
 * title, optional subtitle and optional switch. bindSection stores the configuration and view
 * model that the row holders read, so it must run before any row is bound, or the lateinit fields
 * throw. Row and switch taps are handed to the view model as actions or toggles. Rows are diffed
 * with plain equality on MenuItem2.
 */
package com.galdalor.android.retail.journey.more.menu

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.identity.MenuSection
import com.galdalor.android.retail.journey.more.MenuItem2
import com.galdalor.android.retail.journey.more.MoreConfiguration
import com.galdalor.android.retail.journey.more.R
import com.google.android.material.switchmaterial.SwitchMaterial

class MenuSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val menuItemList: RecyclerView
    private val sectionTitleView: TextView
    /**
     * Inner class, so its holders can reach this view's configuration and view model.
     */
    private val adapter = MenuItemAdapter()
    private lateinit var moreConfiguration: MoreConfiguration
    private lateinit var listViewModel: MenuListViewModel

    init {
        View.inflate(context, R.layout.menu_section_view, this)
        menuItemList = findViewById(R.id.menu_item_list)!!
        sectionTitleView = findViewById(R.id.section_title)!!
        menuItemList.adapter = adapter
        // With no item animator, rows that are changed or rebound are redrawn without animation.
        menuItemList.itemAnimator = null
    }

    fun bindSection(menuSection: MenuSection, moreConfiguration: MoreConfiguration, listViewModel: MenuListViewModel) {
        val sectionTitle = menuSection.title.resolve(context)
        // An empty title hides the header entirely (GONE), so no blank gap is left above the rows.
        if (sectionTitle.isNotEmpty()) {
            sectionTitleView.text = sectionTitle
            sectionTitleView.visibility = View.VISIBLE
        } else {
            sectionTitleView.visibility = View.GONE
        }
        this.moreConfiguration = moreConfiguration
        this.listViewModel = listViewModel
        // Handed to the adapter so each row's content description starts with the section name.
        adapter.sectionTitle = menuSection.title.resolve(context)

        // ListAdapter diffs this list against the previous one using MenuItemDiffCallback.
        adapter.submitList(menuSection.items)
    }

    inner class MenuItemAdapter(
        diffCallback: MenuItemDiffCallback = MenuItemDiffCallback()
    ) : ListAdapter<MenuItem2, MenuItemViewHolder>(diffCallback) {

        var sectionTitle: CharSequence = ""

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Passing false lets the RecyclerView attach the row itself.
            val view = inflater.inflate(R.layout.menu_item, parent, false)
            return MenuItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
            holder.bindMenuItem(sectionTitle, getItem(position))
        }
    }

    inner class MenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.title)!!
        private val subtitleView: TextView = itemView.findViewById(R.id.subtitle)!!
        private val iconView: IconView = itemView.findViewById(R.id.iconView)!!
        private val toggleButton: SwitchMaterial = itemView.findViewById(R.id.toggleButton)!!

        fun bindMenuItem(sectionTitle: CharSequence, menuItem: MenuItem2) {
            // listOfNotNull drops a null subtitle, and the parts are joined with ", ": section
            // "Settings", title "Profile" and no subtitle give "Settings, Profile".
            itemView.contentDescription = listOfNotNull(
                sectionTitle,
                menuItem.title.resolve(itemView.context),
                menuItem.subtitle?.resolve(itemView.context)
            ).joinToString()
            titleView.text = menuItem.title.resolve(itemView.context)
            val subtitle = menuItem.subtitle?.resolve(context)
            when {
                // A null or empty subtitle hides the subtitle view, so the title is shown on its
                // own.
                subtitle.isNullOrEmpty() -> subtitleView.visibility = GONE
                else -> {
                    subtitleView.visibility = View.VISIBLE
                    subtitleView.text = menuItem.subtitle?.resolve(subtitleView.context)
                }
            }
            iconView.icon = menuItem.icon.loadDrawable(iconView.context)
            iconView.backgroundTintList = menuItem.iconBackgroundColor.resolveColorStateList(iconView.context)
            iconView.contentDescription = menuItem.title.resolve(iconView.context)
            // Reads the lateinit configuration, so bindSection must already have run.
            iconView.visibility = if (moreConfiguration.showIcons) VISIBLE else GONE
            itemView.isClickable = !menuItem.hasToggleAction

            itemView.setOnClickListener {
                if (menuItem.hasToggleAction) {
                    // The switch is flipped before launchToggle, so it already shows the new state
                    // when it is passed in.
                    toggleButton.isChecked = !toggleButton.isChecked
                    menuItem.toggleAction?.also { toggle ->
                        listViewModel.launchToggle(toggle, toggleButton)
                    }
                } else {
                    listViewModel.launchAction(menuItem.actionBlock)
                }
            }

            toggleButton.visibility = if (menuItem.hasToggleAction) VISIBLE else GONE
            // Set again on every bind, so a recycled holder does not keep the previous item's
            // switch state. The listeners are click listeners, so this programmatic change starts
            // no toggle.
            toggleButton.isChecked = menuItem.initialToggleState.isEnabled(context)
            // By the time this runs, the switch has already changed its own checked state from the
            // tap.
            toggleButton.setOnClickListener {
                menuItem.toggleAction?.also { toggle ->
                    listViewModel.launchToggle(toggle, toggleButton)
                }
            }
        }
    }

    /**
     * Both checks use equals, so an item whose equals differs counts as a different item and is
     * removed and inserted again rather than rebound in place.
     */
    class MenuItemDiffCallback : DiffUtil.ItemCallback<MenuItem2>() {
        override fun areItemsTheSame(oldItem: MenuItem2, newItem: MenuItem2): Boolean {
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: MenuItem2, newItem: MenuItem2): Boolean {
            return oldItem == newItem
        }
    }
}
