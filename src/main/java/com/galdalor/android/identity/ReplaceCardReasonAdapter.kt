package com.galdalor.android.identity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.cardsmanagement.R

/** The replacement reasons of the select reason screen; a tap on a row hands its reason to the listener. */
@Suppress("UNCHECKED_CAST")
internal class ReplaceCardReasonAdapter : ListAdapter<ReplaceCardReasonItem, ReplaceCardReasonViewHolder>(
    // ItemDiffCallback4 compares replace card reasons (a raw ItemCallback in Java).
    ItemDiffCallback4() as DiffUtil.ItemCallback<ReplaceCardReasonItem>
) {

    private var onReasonSelected: (ReplaceCardReasonItem) -> Unit = {}

    fun setOnReasonSelected(listener: (ReplaceCardReasonItem) -> Unit) {
        onReasonSelected = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplaceCardReasonViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cards_management_journey_replace_card_reason_item, parent, false)
        return ReplaceCardReasonViewHolder(view).also { holder ->
            holder.itemView.setOnClickListener {
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onReasonSelected(getItem(position))
            }
        }
    }

    override fun onBindViewHolder(holder: ReplaceCardReasonViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
