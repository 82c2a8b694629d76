/*
 * Hosts one fragment per tile inside the holder's frame. A fragment is added when its view
 * attaches, under the container id with the tag "f" plus that id, and removed by the same tag when
 * the view is recycled. Binding therefore does nothing. Ids come from each TileItem, and
 * submitList appends to the tiles already held.
 */
package com.galdalor.android.identity

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

internal class TilesAdapter(private val fragmentManager: FragmentManager) :
    RecyclerView.Adapter<FrameLayoutViewHolder>() {
    private val tiles: MutableList<TileItem> = ArrayList()

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FrameLayoutViewHolder {
        return FrameLayoutViewHolder.create(parent)
    }

    @Suppress("MaxLineLength")
    override fun onBindViewHolder(holder: FrameLayoutViewHolder, position: Int) {
        /* Empty */
    }

    override fun onViewAttachedToWindow(holder: FrameLayoutViewHolder) {
        val absoluteAdapterPosition = holder.absoluteAdapterPosition
        // The holder may not be tied to an adapter position, and then no tile can be looked up.
        if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        val fragment = tiles[absoluteAdapterPosition].fragment as Fragment
        if (!fragment.isAdded) {

            // When every tile already has an attached fragment, remove them all first
            if (fragmentManager.fragments.size == tiles.size) {
                for (existingFragment in fragmentManager.fragments) {
                    fragmentManager.beginTransaction().remove(existingFragment).commitNowAllowingStateLoss()
                }
            }

            // The commit is synchronous, so the fragment is in its container before the method
            // returns.
            fragmentManager
                .beginTransaction()
                .add(holder.itemView.id, fragment, "f" + holder.itemView.id)
                .commitNow()
        }
    }

    override fun onViewRecycled(holder: FrameLayoutViewHolder) {
        val fragment =
            fragmentManager.findFragmentByTag("f" + holder.itemView.id)
        if (fragment != null) {
            // The removal is queued rather than run at once, and it is still allowed after state
            // has been saved.
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }

    override fun getItemCount(): Int = tiles.size

    override fun getItemId(position: Int): Long = tiles[position].id

    fun submitList(tilesList: List<TileItem>) {
        tiles.addAll(tilesList)
        notifyDataSetChanged()
    }
}
