/*
 * Adapter delegate for the lock row of the card details options list. It inflates the lock layout
 * into a CardLockViewHolder and binds each CardOption2 to it with the one shared switchListener.
 */
package com.galdalor.android.identity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.cardsmanagement.R

/**
 * The card details options list's lock row: the lock/unlock option ([CardOption2]) on a
 * [CardLockViewHolder], whose switch reports to [switchListener].
 */
@Suppress("UNCHECKED_CAST")
internal class CardOptionDelegate(
    private val switchListener: SwitchListener,
) : ModelItemCallback2(CardOption2::class.java as Class<Any>) {

    override fun getLayoutId(): Int = R.layout.card_management_journey_details_card_lock

    override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder =
        CardLockViewHolder(LayoutInflater.from(viewGroup.context).inflate(layoutId, viewGroup, false))

    override fun bind(obj: Any, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as CardLockViewHolder).bind(obj as CardOption2, switchListener)
    }

    /**
     * Compares by identity, not by cardId, so a rebuilt option object counts as a new item and the
     * diff replaces its row rather than updating it.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
