/*
 * Shows legal information items as clickable title rows in a RecyclerView. Lists are submitted
 * whole and diffed: two rows are the same item when their titles match, and unchanged when the
 * items are equal. Each row resolves its title text against the row's context. A tap on the title
 * hands the bound item to the adapter's listener, which the owner sets and may later clear to
 * null.
 */
package com.zaldedor.mobile.ui.legal

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zaldedor.mobile.R
import com.galdalor.android.identity.LegalInformationItem
import com.galdalor.android.identity.ViewProvider

internal class LegalInformationAdapter(
    diffCallback: LegalInformationAdapter.ItemDiffCallback = LegalInformationAdapter.ItemDiffCallback()
) : ListAdapter<LegalInformationItem, LegalInformationAdapter.LegalItemViewHolder>(diffCallback) {

    class ItemDiffCallback : DiffUtil.ItemCallback<LegalInformationItem>() {
        override fun areItemsTheSame(oldItem: LegalInformationItem, newItem: LegalInformationItem) =
            oldItem.title == newItem.title

        /**
         * Equality of the whole item decides whether an existing row is rebound, and the lint
         * warning about that equals check is suppressed.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: LegalInformationItem, newItem: LegalInformationItem) = oldItem == newItem
    }

    /**
     * Read at tap time, not at bind time, so a listener set or cleared after binding still takes
     * effect; while null, taps do nothing.
     */
    var listener: ((LegalInformationItem) -> Unit)? = null

    inner class LegalItemViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView), ViewProvider {
        override fun getView(): View = containerView

        fun bind(legalInformationItem: LegalInformationItem) {
            // The !! throws if the inflated row layout has no view with this id.
            containerView.findViewById<TextView>(R.id.legal_information_title)!!.text =
                legalInformationItem.title.resolve(containerView.context)

            containerView.findViewById<TextView>(R.id.legal_information_title)!!.setOnClickListener {
                listener?.invoke(legalInformationItem)
            }
        }
    }

    fun bind(holder: LegalItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegalItemViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.legal_information_item, parent, false)
        return LegalItemViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: LegalItemViewHolder, position: Int) {
          bind(holder, position)
    }
}
